/*
 * Displays the fields of a UserInfo object passed in under the intent extra "bean", one value per
 * SettingBar row. Nothing is fetched, so initData and setListener do nothing. Each value goes
 * through TextCN.changeNull before it is set as the row's right-hand text.
 */
package com.zalrobex.pass.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.mine.bean.UserInfo;
import com.zalrobex.pass.utils.TextCN;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_dealer_id)
    SettingBar tvDealerId;
    @BindView(R.id.tv_dealer_name)
    SettingBar tvDealerName;
    @BindView(R.id.tv_accaut)
    SettingBar tvAccaut;
    @BindView(R.id.tv_name)
    SettingBar tvName;
    @BindView(R.id.tv_jiaose)
    SettingBar tvJiaose;
    @BindView(R.id.tv_phone)
    SettingBar tvPhone;
    @BindView(R.id.tv_email)
    SettingBar tvEmail;
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the fields are set only once the base class's own
        // onCreate work has finished.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        initTitleBar("用户信息");
        userInfo = getIntent().getParcelableExtra("bean");
        // ObjectUtils.isEmpty is true for a missing extra, which leaves every row with its layout
        // defaults.
        if (!ObjectUtils.isEmpty(userInfo)) {
            tvDealerId.setRightText(TextCN.changeNull(userInfo.getChannelCode()));
            tvDealerName.setRightText(TextCN.changeNull(userInfo.getChannelName()));
            tvAccaut.setRightText(TextCN.changeNull(userInfo.getLoginAccount()));
            tvName.setRightText(TextCN.changeNull(userInfo.getUserName()));
            tvJiaose.setRightText(TextCN.changeNull(userInfo.getRoleName()));
            tvPhone.setRightText(TextCN.changeNull(userInfo.getPhoneNum()));
            tvEmail.setRightText(TextCN.changeNull(userInfo.getEmail()));
        }

    }

    @Override
    protected void setListener() {

    }
}
