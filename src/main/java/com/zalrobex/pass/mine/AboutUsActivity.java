/*
 * Shows the app name from resources and the installed version name in the title-bar screen. Both
 * are set in initViews, and initData has nothing to load.
 */
package com.zalrobex.pass.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

/**
 * 关于我们 (Mine tab): the app name and its version name. Nothing is fetched.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        initTitleBar("关于我们");
        tvAppName.setText(R.string.app_name);
        // The version name is read from the installed package. A version name of 1.2 shows as
        // "版本号：V1.2".
        tvVersion.setText("版本号：V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {
    }
}
