/*
 * Checks an account name with the server. On a next-button click, a non-empty name is sent to
 * postVerifyUserName. When the response carries data, it becomes a VerifyUserBean, and its phone
 * number plus the typed account go in a Bundle to VerifyUserNameTwoActivity before this screen
 * closes. Otherwise, or on a request error, the message is shown in a long toast.
 */
package com.zalrobex.pass.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.login.bean.VerifyUserBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

public class VerifyUserNameActivity extends BaseActivity {


    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    /**
     * The same Bundle is reused. Each success writes the same two keys, so earlier values are
     * overwritten.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_user_name;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initViews() {
        initTitleBar("忘记密码");
    }

    @Override
    protected void initData() {

    }

    private void verifyUser(String user) {

        HttpUtils.getInstance().apiClass.postVerifyUserName(user, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    //成功
                    VerifyUserBean verifyUserBean = GsonUtil.getRealBeanFromT(bean.getData(), VerifyUserBean.class);
                    bundle.putString("phone", verifyUserBean.getPhoneNum());
                    // The name is read again when the response arrives, so any edit made while
                    // waiting is what gets passed on, not the name that was sent.
                    bundle.putString("user", etLoginUser.getText().toString());
                    JumperUtils.JumpTo(activity, VerifyUserNameTwoActivity.class, bundle);
                    finish();
                } else {
                    //弹出msg
                    ToastUtils.showLong(bean.getMsg() + "");
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showLong(e.getMessage() + "");
            }
        });
    }

    @OnClick({R.id.et_login_user, R.id.btn_next})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) {
            return;
        }
        // et_login_user is also bound to this handler but matches no branch, so taps on the field
        // only pass through the fast-click check.
        if (view.getId() == R.id.btn_next) {
            String userName = etLoginUser.getText().toString();
            // The name is not trimmed, so a name made only of spaces is sent.
            if (ObjectUtils.isEmpty(userName)) {
                ToastUtils.showShort("请输账户");
                return;
            }else {
                verifyUser(userName);
            }
        }
    }
}
