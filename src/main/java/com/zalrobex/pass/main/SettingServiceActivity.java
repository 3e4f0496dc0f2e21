/*
 * Screen for editing the server root URL. It prefills the field with the current root, checks the
 * entry, stores it, reapplies the EasyHttp setup and closes. It also brings up the keyboard
 * shortly after opening and hides it on back.
 */
package com.zalrobex.pass.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zhouyou.http.EasyHttp;

import java.util.Timer;
import java.util.TimerTask;

public class SettingServiceActivity extends BaseActivity {

    @BindView(R.id.et_packing)
    EditText et_packing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_service;
    }

    @Override
    protected void initData() {
        // The TimerTask runs on the Timer's own thread, so showing the keyboard is posted back to
        // the UI thread, and cancelling inside the task ends the timer after its single run 100 ms
        // later.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                SettingServiceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            KeyboardUtils.showSoftInput(et_packing);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 100);
    }

    @Override
    protected void initViews() {
        initTitleBar("设置服务器地址");
        if (!TextUtils.isEmpty(NetworkConstants.getRootUrlString())) {
            et_packing.setText(NetworkConstants.getRootUrlString());
            // Puts the cursor after the last character so typing continues at the end of the URL.
            et_packing.setSelection(et_packing.getText().length());
        }
    }

    @OnClick(R.id.cb_to)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_to:
                if (TextUtils.isEmpty(et_packing.getText())) {
                    ToastUtils.showLong("请输入服务器地址");
                } else if (!(et_packing.getText().toString().startsWith("http") || et_packing.getText().toString().startsWith("https"))) {
                    ToastUtils.showShort("必须以http或https开头");
                } else if (!et_packing.getText().toString().endsWith("/")) {
                    ToastUtils.showShort("必须以/结尾");
                } else {
                    // Saved before initHttp, which reads the root from
                    // NetworkConstants.getRootUrlString when setting EasyHttp's base URL;
                    // setBaseUrl below then applies the field text directly.
                    NetworkConstants.setRootUrlString(et_packing.getText().toString());
                    MyApplication.getInstance().initHttp();
                    ToastUtils.showShort("设置成功");
                    EasyHttp.getInstance()
                            .setBaseUrl(et_packing.getText().toString());
                    activity.finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(et_packing);
        super.onBackPressed();
    }

    @Override
    protected void sannerData(String data) {

    }
}
