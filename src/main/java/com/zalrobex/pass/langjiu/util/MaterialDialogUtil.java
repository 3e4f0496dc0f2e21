/*
 * Builds and shows MaterialDialog popups from static helpers: alerts and confirms with one or two
 * buttons, item pickers, adapter-backed lists, a progress spinner, a text input dialog and a
 * custom numeric input layout. Every helper except showAdapterList returns the dialog it has
 * already shown, so the caller can dismiss it or attach more handlers later. Button presses reach
 * the caller only through the SingleButtonCallback, InputCallback or list callback passed in.
 * Where message, title or button text is an int it is a string resource id, and where it is a
 * String it is literal text. No state is shared between calls; each call creates its own builder.
 */
package com.zalrobex.pass.langjiu.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MaterialDialog弹框对话框
 */

public class MaterialDialogUtil {


    /**
     * Back presses and outside taps are ignored, so the user leaves through the negative button.
     * The dialog is not returned, so the caller cannot close it from code.
     */
    public static void showAdapterList(Context context, String title, int titleColorRes, String negativeMessage,
                                       @NonNull RecyclerView.Adapter<?> adapter, @Nullable RecyclerView.LayoutManager layoutManager) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(title).titleColorRes(titleColorRes)
                .cancelable(false).canceledOnTouchOutside(false)
                .negativeText(negativeMessage)
                .adapter(adapter, layoutManager).show();
    }


    /**
     * Only the positive press reaches singleButtonCallback; a negative press just closes the
     * dialog.
     */
    public static MaterialDialog showAlert(final Context context, int message, int positiveText, int negativeText,
                                           SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(singleButtonCallback)
                .show();
    }


    /**
     * Same as the overload above, but a negative press is also forwarded, to negativeCallback.
     */
    public static MaterialDialog showAlert(final Context context, int message, int positiveText, int negativeText,
                                           SingleButtonCallback positiveCallback, SingleButtonCallback negativeCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .show();
    }

    /**
     * The message is literal text, but both button labels are still string resource ids.
     */
    public static MaterialDialog showAlert(final Context context, String message, int positiveText, int negativeText,
                                           SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(singleButtonCallback)
                .show();
    }

    /**
     * Every text argument is literal, and only the positive press is forwarded.
     */
    public static MaterialDialog showAlert(final Context context, String message, String positiveText, String negativeText,
                                           SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(singleButtonCallback)
                .show();
    }

    /**
     * Literal-text version that forwards the positive and negative presses to separate callbacks.
     */
    public static MaterialDialog showAlert(final Context context, String message, String positiveText, String negativeText,
                                           SingleButtonCallback positiveCallback, SingleButtonCallback negativeCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .show();
    }


    /**
     * Single-button notice. The cancel flag controls both the back key and outside taps, and
     * autoDismiss(true) closes the dialog when the button is pressed. No callback is attached.
     */
    public static MaterialDialog showAlert(final Context context, String message, String positiveText, boolean cancel) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .canceledOnTouchOutside(cancel)
                .cancelable(cancel)
                .autoDismiss(true)
                .show();
    }


    /**
     * Unlike the single-button version, autoDismiss(false) keeps the dialog open when either
     * button is pressed. No callbacks are set here, so the caller must handle the buttons on the
     * returned dialog and close it itself.
     */
    public static MaterialDialog showAlert(final Context context, String message, String positiveText, String negativeText, boolean cancel) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .canceledOnTouchOutside(cancel)
                .cancelable(cancel)
                .autoDismiss(false)
                .show();
    }

    /**
     * Same as the single-button notice above, with a title added over the message.
     */
    public static MaterialDialog showAlertT(final Context context, String title, String message, String positiveText, boolean cancel) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .canceledOnTouchOutside(cancel)
                .cancelable(cancel)
                .autoDismiss(true)
                .show();
    }


    /**
     * Title, message and button label are all string resource ids, and there is no callback.
     */
    public static MaterialDialog showConfirm(final Context context, int title, int message, int positiveText) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .show();
    }


    /**
     * The colour arguments are colour resource ids. The fourth one is passed to
     * backgroundColorRes, and there is no negative button. Back presses and outside taps are
     * ignored, so the positive button is how the user leaves.
     */
    public static MaterialDialog showConfirm(final Context context,
                                             int titleColor, int contentColor, int positiveTextColor, int negativeTextColor,
                                             String title, String message, String positiveText) {
        return new MaterialDialog.Builder(context)
                .titleColorRes(titleColor)
                .contentColorRes(contentColor)
                .positiveColorRes(positiveTextColor)
                .backgroundColorRes(negativeTextColor)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    /**
     * Two-button form of the coloured confirm. Only the positive press is forwarded; the negative
     * button just closes the dialog, which back presses and outside taps cannot dismiss.
     */
    public static MaterialDialog showConfirm(final Context context,
                                             int titleColor, int contentColor, int positiveTextColor, int negativeTextColor,
                                             String title, String message, String positiveText, String negativeText,
                                             SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .titleColorRes(titleColor)
                .contentColorRes(contentColor)
                .positiveColorRes(positiveTextColor)
                .backgroundColorRes(negativeTextColor)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(singleButtonCallback)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }


    /**
     * Minimal confirm built from resource ids, with no title and no callback.
     */
    public static MaterialDialog showConfirm(final Context context, int message, int positiveText) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .show();
    }

    /**
     * Same as above, but the message is literal text and the button label is a resource id.
     */
    public static MaterialDialog showConfirm(final Context context, String message, int positiveText) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .show();
    }


    /**
     * Resource-id confirm whose single button press is forwarded to singleButtonCallback.
     */
    public static MaterialDialog showConfirm(final Context context, int message, int positiveText,
                                             SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .onPositive(singleButtonCallback)
                .show();
    }


    /**
     * Shows quickAdapter as a vertical list under a title in the main colour. The negativeMessage
     * argument becomes red body text, not a button label. The negative button always has the same
     * fixed label, and it is the way out because back presses and outside taps are ignored.
     */
    public static MaterialDialog showCustomList(Context context, String title, String negativeMessage,
                                                BaseQuickAdapter quickAdapter) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(negativeMessage)
                .titleColorRes(R.color.mainColor).contentColorRes(R.color.red)
                .cancelable(false).canceledOnTouchOutside(false).negativeText("确定")
                .adapter(quickAdapter, new LinearLayoutManager(context)).show();
    }

    /**
     * Same list, with the fixed negative button's press forwarded to singleButtonCallback.
     */
    public static MaterialDialog showCustomList(Context context, String title, String negativeMessage,
                                                BaseQuickAdapter quickAdapter, SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(negativeMessage)
                .titleColorRes(R.color.mainColor).contentColorRes(R.color.red)
                .cancelable(false).canceledOnTouchOutside(false).negativeText("确定")
                .onNegative(singleButtonCallback)
                .adapter(quickAdapter, new LinearLayoutManager(context)).show();
    }

    /**
     * @param inputType    输入框的类型 text number password
     * @param callback     输入回调
     */
    public static MaterialDialog showInput(final Context context,
                                           String title,
                                           String message,
                                           String positiveText,
                                           int inputType,
                                           MaterialDialog.InputCallback callback) {
        // message becomes the input hint, and positiveText becomes the prefilled text, not a
        // button label; both buttons get fixed labels. autoDismiss(false) keeps the dialog open
        // after the positive press, so callback must dismiss it once the input is accepted. For
        // the same reason the negative handler below closes it explicitly.
        return new MaterialDialog.Builder(context)
                .title(title)
                .inputType(inputType)
                .input(message, positiveText, callback)
                .positiveText("确定")
                .negativeText("取消")
                .onNegative(new SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .autoDismiss(false)
                .show();
    }

    public static MaterialDialog showProgress(final Context context,
                                              int content) {
        // progress(true, 0) shows an indeterminate spinner, so the max of 0 has no effect. The
        // spinner stays until the returned dialog is dismissed.
        return new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .show();
    }

    /**
     * Same spinner, with literal text instead of a resource id.
     */
    public static MaterialDialog showProgress(final Context context,
                                              String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .show();
    }

    public static MaterialDialog showList(final Context context,
                                          String[] content, MaterialDialog.ListCallback listener) {
        // Tapping an item passes its position and text to listener.
        return new MaterialDialog.Builder(context)
                .items(content)
                .itemsCallback(listener)
                .show();
    }

    public static MaterialDialog showListError(final Context context,
                                               String title, String content,
                                               String okBtn, List<String> disabledList) {
        // Lists disabledList under the message with a single OK-style button. itemsDisabledIndices
        // is called with no indices.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(okBtn)
                .items(disabledList)
                .itemsDisabledIndices()
                .show();
    }

    public static MaterialDialog showList(final Context context,
                                          String[] content, int selectedIndex,
                                          MaterialDialog.ListCallbackSingleChoice listener) {
        // selectedIndex is the item shown as checked when the dialog opens; the chosen index is
        // reported to listener.
        return new MaterialDialog.Builder(context)
                .items(content)
                .itemsCallbackSingleChoice(selectedIndex, listener)
                .show();
    }

    /**
     * Builds a numeric input dialog from dialog_input_layout. isNetCode controls both editability
     * and the OK behaviour. When it is true, an empty field shows a toast and leaves the dialog
     * open; any other text goes to callback, the keyboard is hidden and the dialog is cancelled.
     * When it is false, the field is read-only and its prefilled text is handed to callback as the
     * dialog closes. A null or empty title, okBtn or codeEdt leaves the layout's own text in
     * place.
     */
    @SuppressLint("NewApi")
    public static MaterialDialog showCustomInput(Context context, boolean isNetCode, String title, String okBtn,
                                                 String codeEdt, MaterialDialog.InputCallback callback) {
        // The second customView argument wraps the layout in a scroll view. cancelable(false)
        // means only the layout's own OK and cancel views close it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_input_layout, true)
                .cancelable(false)
                .show();
        TextView tvTitle = dialog.getCustomView().findViewById(R.id.tv_title);
        if (!(title == null || title.length() <= 0)) {
            tvTitle.setText(title);
        }
        final EditText editText = dialog.getCustomView().findViewById(R.id.et_code);
        // Input is forced to digits, whatever the layout declares.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!(codeEdt == null || codeEdt.length() <= 0)) {
            editText.setText(codeEdt);
        }
        // With isNetCode false the field only displays codeEdt and cannot be edited.
        editText.setEnabled(isNetCode);

        TextView tvOk = dialog.getCustomView().findViewById(R.id.ct_save);
        if (!(okBtn == null || okBtn.length() <= 0)) {
            tvOk.setText(okBtn);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetCode) {
                    // Empty input returns before the cancel call at the end, so the dialog stays
                    // open for another try.
                    if (editText.getText().length() <= 0) {
                        ToastUtils.showShort("请输入数码");
                        return;
                    }
                    if (CheckCodeUtils.inputCodeIsBottleCode(editText.getText().toString())) {
                        callback.onInput(dialog, editText.getText());
                        KeyboardUtils.hideSoftInput(editText);
                    } else if (CheckCodeUtils.inputCodeIsBoxCode(editText.getText().toString())) {
                        callback.onInput(dialog, editText.getText());
                        KeyboardUtils.hideSoftInput(editText);
                    } else {
                        callback.onInput(dialog, editText.getText());
                        KeyboardUtils.hideSoftInput(editText);
                    }
                } else {
                    dialog.cancel();
                    callback.onInput(dialog, editText.getText());
                }
                // Reached on every path except the empty-input return, so the dialog closes after
                // callback has run.
                dialog.cancel();
            }
        });
        // Cancel closes the dialog without calling callback. The keyboard is hidden only in
        // editable mode, because that is the only mode that opens it.
        dialog.getCustomView().findViewById(R.id.ct_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetCode) {
                    KeyboardUtils.hideSoftInput(editText);
                }
                dialog.cancel();
            }
        });


        // A one-shot timer opens the keyboard 100 ms after show(). TimerTask runs on the timer's
        // own thread, so the work is moved to the UI thread through the Activity.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside run ends the timer thread after this single task.
                timer.cancel();
                // A non-null context must be an Activity, because the cast below would otherwise
                // throw on the timer thread.
                if (context == null) {
                    return;
                }
                // 在UI线程中执行的代码
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Any exception while showing the keyboard is printed and ignored, so it
                        // cannot crash the UI thread.
                        try {
                            if (isNetCode) {
                                KeyboardUtils.showSoftInput(editText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }, 100);
        // Returned right away, while the keyboard timer may still be pending.
        return dialog;
    }

    /**
     * Shows content as the dialog's text under a title, with one button that closes it. The back
     * key can close it, but outside taps cannot.
     */
    public static MaterialDialog showCustomWebView(Context context, String title, CharSequence content, String btnname) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(btnname)
                .canceledOnTouchOutside(false)
                .cancelable(true)
                .autoDismiss(true)
                .show();
    }

}
