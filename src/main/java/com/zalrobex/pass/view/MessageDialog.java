/*
 * Builds a two-button confirm dialog on the package's BaseDialog. The Builder constructor finds
 * the layout's views and wires both buttons and the cancel listener once, and each setter updates
 * a view and returns the builder for chaining. create and show hand back the same dialog. A button
 * click dismisses first and then calls the listener held at click time, so setListener may follow
 * show. dismiss does not trigger the cancel listener, so each path reaches the listener once.
 */
package com.zalrobex.pass.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;

/**
 * Confirm dialog: optional title, a message, and 取消 / 确定 buttons.
 * Either button dismisses the dialog and then calls the listener; the back key or an outside
 * touch counts as 取消.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static final class Builder {

        private final BaseDialog dialog;
        private final TextView titleView;
        private final TextView messageView;
        private final TextView cancelView;
        private final TextView confirmView;
        private final View lineView;
        private OnListener listener;

        public Builder(Context context) {
            dialog = new BaseDialog(context, R.layout.dialog_message);
            // Outside touches cancel by default; the builder's setCanceledOnTouchOutside can turn
            // that off for a dialog that must be answered by a button.
            dialog.setCanceledOnTouchOutside(true);
            titleView = dialog.findViewById(R.id.tv_message_title);
            messageView = dialog.findViewById(R.id.tv_message_message);
            cancelView = dialog.findViewById(R.id.tv_message_cancel);
            confirmView = dialog.findViewById(R.id.tv_message_confirm);
            lineView = dialog.findViewById(R.id.v_message_line);

            confirmView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            });
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            // A null or empty title hides the view, so a dialog without a title has no blank
            // header.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        /**
         * Shows or hides a view of the dialog's layout, e.g. R.id.tv_message_cancel for a
         * single-button dialog.
         */
        public Builder setVisibility(int id, int visibility) {
            // The id is looked up in the dialog's whole layout, and an id it does not hold is
            // ignored; the divider is recomputed either way.
            View view = dialog.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
            // The line between the buttons only makes sense when both are shown.
            boolean bothShown = cancelView.getVisibility() == View.VISIBLE
                    && confirmView.getVisibility() == View.VISIBLE;
            // Example: hiding tv_message_cancel leaves only confirm visible, so bothShown is false
            // and the divider goes GONE; showing it again brings the divider back.
            lineView.setVisibility(bothShown ? View.VISIBLE : View.GONE);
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
            return dialog;
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
