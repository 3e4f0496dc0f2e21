/*
 * Builds a text-input dialog on the package's BaseDialog and wires its buttons once, in the
 * Builder constructor. The setters only change the shown views, and create and show return the
 * same dialog. Both buttons go through close, which hides the keyboard before dismissing, and only
 * then call the listener. The listener field is read at click time, so setListener may come after
 * show. onCancel has an empty default, so a caller need only implement onConfirm.
 */
package com.zalrobex.pass.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrobex.pass.R;

/**
 * Text input dialog: a title, one edit field (optionally prefilled) and 取消 / 确定 buttons.
 * 确定 dismisses the dialog and hands the typed text, as typed, to onConfirm; 取消, the back key
 * or an outside touch call onCancel.
 */
public final class InputDialog {

    private InputDialog() {
    }

    public static final class Builder {

        private final BaseDialog dialog;
        private final TextView titleView;
        private final EditText inputView;
        private OnListener listener;

        public Builder(Context context) {
            dialog = new BaseDialog(context, R.layout.dialog_edit_input);
            dialog.setCanceledOnTouchOutside(true);
            titleView = dialog.findViewById(R.id.tv_input_title);
            inputView = dialog.findViewById(R.id.et_input_message);
            if (dialog.getWindow() != null) {
                // Opens the keyboard with the dialog, and keeps the buttons above it.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            dialog.findViewById(R.id.tv_input_confirm).setOnClickListener(v -> {
                // The text is read before close dismisses the dialog, and it is passed untrimmed,
                // so an empty field gives an empty string.
                String content = inputView.getText().toString();
                close();
                if (listener != null) {
                    listener.onConfirm(dialog, content);
                }
            });
            dialog.findViewById(R.id.tv_input_cancel).setOnClickListener(v -> {
                close();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            // dismiss does not fire the cancel listener, so a button press reaches the listener
            // once; only the back key and outside touches arrive here.
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            // A null or empty title hides the view, and GONE takes no space, so no blank line is
            // left above the field.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setHint(CharSequence hint) {
            inputView.setHint(hint);
            return this;
        }

        /** Prefills the field; the cursor goes to the end. */
        public Builder setContent(CharSequence content) {
            inputView.setText(content);
            inputView.setSelection(inputView.getText().length());
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public BaseDialog create() {
            return dialog;
        }

        public BaseDialog show() {
            dialog.show();
            // Focus is requested after show, once the window exists; together with the soft input
            // mode this brings the keyboard up on the field.
            inputView.requestFocus();
            return dialog;
        }

        private void close() {
            InputMethodManager imm = (InputMethodManager) inputView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // This uses the field's window token while the dialog is still attached, which is
                // why dismiss comes only after it.
                imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            }
            dialog.dismiss();
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
