/*
 * Shows the start layout for 2000 ms, then opens LoginActivity through JumperUtils. It finishes
 * itself so that Back does not return to this screen.
 */
package com.zalrobex.pass.login;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.utils.JumperUtils;

public class StartActivity extends BaseActivity {

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

        postDelayed(new Runnable() {
            @Override
            public void run() {
                JumperUtils.JumpTo(StartActivity.this,LoginActivity.class);
                finish();
            }
        },2000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void setListener() {

    }
}
