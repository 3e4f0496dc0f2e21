package com.zalrobex.pass.camera;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The photo picker's presenter: shows the picker's messages as toasts.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String msg) {
        ToastUtils.showShort(msg);
    }
}
