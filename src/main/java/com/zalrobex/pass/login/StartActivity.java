package com.zalrobex.pass.login;

import android.os.Handler;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.utils.JumperUtils;

public class StartActivity extends BaseActivity {

    private final Handler mHandler = new Handler();

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

        // After a fixed 2000 ms delay, opens LoginActivity. finish() then keeps Back from
        // returning to this screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JumperUtils.JumpTo(StartActivity.this,LoginActivity.class);
                finish();
            }
        },2000);

    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void setListener() {

    }
}
