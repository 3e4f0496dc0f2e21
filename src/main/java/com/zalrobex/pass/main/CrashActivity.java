/*
 * Shows a crash screen fed by the CustomActivityOnCrash library, which passes its config and error
 * details in the intent that launched this activity. initViews stores the config so that the
 * restart button can hand it to restartApplication. The log button opens a dialog with the full
 * error text, and the dialog's neutral button copies that same text to the clipboard. Both buttons
 * reach onClick through the generated binding class.
 */
package com.zalrobex.pass.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

public class CrashActivity extends BaseActivity {

    //配置类
    private CaocConfig mConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    protected void initViews() {
        mConfig = CustomActivityOnCrash.getConfigFromIntent(getIntent());
    }

    @Override
    protected void initData() {

    }

    // 复制错误信息到系统剪贴板
    private void copyErrorToClipboard() {
        // The details are read from the intent again, not from the dialog, but the source is the
        // same as the dialog message, so the copied text matches what was shown.
        String errorInformation = CustomActivityOnCrash
                .getAllErrorDetailsFromIntent(this, getIntent());
        ClipboardManager clipboardManager = ContextCompat.getSystemService(this, ClipboardManager.class);
        ClipData clipData = ClipData.newPlainText(getString(R.string.crash_error_info), errorInformation);
        clipboardManager.setPrimaryClip(clipData);
    }

    @OnClick({R.id.btn_crash_restart, R.id.btn_crash_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_crash_restart:
                CustomActivityOnCrash.restartApplication(this, mConfig);
                break;
            case R.id.btn_crash_log:
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.crash_error_details)
                        .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                        .setPositiveButton(R.string.crash_close, null)
                        .setNeutralButton(R.string.crash_copy_log, (d, which) -> copyErrorToClipboard())
                        .show();
                // The message view exists only after show() has built the dialog; the null check
                // skips resizing when the layout has no such view, and 12sp is applied otherwise.
                TextView textView = dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                break;
        }
    }

}
