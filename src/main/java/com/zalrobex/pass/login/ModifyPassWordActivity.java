/*
 * Lets a user change their password. Three fields hold the old password, the new one and its
 * repeat, and each has an eye icon that switches its text between shown and hidden. A click on the
 * next button runs params(), which trims and checks the three inputs and stores the old and new
 * passwords in fields. Only when params() returns true does the same handler send them to the
 * server with postChangePassWord. On success it toasts the server's message, posts the string
 * "changePassWord" on the default EventBus and closes the screen. The view fields are filled by
 * the ButterKnife binding class, so they can be used only after binding has run.
 */
package com.zalrobex.pass.login;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.StringUtil;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class ModifyPassWordActivity extends BaseActivity {


    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.iv_show_old_pwd)
    ImageView ivShowOldPwd;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.et_agin_password)
    EditText etAginPassword;
    @BindView(R.id.iv_show_agin_pwd)
    ImageView ivShowAginPwd;
    /**
     * Set by params() and read by the btn_next handler right after params() returns true. Both
     * hold trimmed text, so leading or trailing spaces are never sent.
     */
    private String oldpassStr, passwordStr;


    @Override
    protected void initViews() {
        initTitleBar("修改密码");
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a short toast: old
     * password empty, new password empty, repeat empty, new and repeat differ, then the content
     * rule. Emptiness is tested after trim(), so a field of only spaces counts as empty.
     */
    private boolean params() {
        // Both fields are assigned before any check, so a failed validation still leaves the
        // latest trimmed input in them.
        oldpassStr = EdtStringUtil.getString(etOldPassword).trim();
        passwordStr = EdtStringUtil.getString(etPassword).trim();
        String confirmPwdStr = EdtStringUtil.getString(etAginPassword).trim();

        if (TextUtils.isEmpty(oldpassStr)) {
            ToastUtils.showShort("请输入旧密码");
            return false;
        }
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(confirmPwdStr)) {
            ToastUtils.showShort("请再次输入密码");
            return false;
        }
        // Both sides are trimmed, so "abc12345 " and "abc12345" count as equal.
        if (!passwordStr.equals(confirmPwdStr)) {
            ToastUtils.showShort("两次密码不相同");
            return false;
        }
        // The length must be exactly 8. A 7- or 9-character mix of letters and digits fails, and
        // "abcd1234" passes only if StringUtil.isContainInAll also accepts it.
        if (!StringUtil.isContainInAll(passwordStr) || passwordStr.length() != 8) {
            ToastUtils.showShort("密码必须是长度为8且同时包含数字和字母的组合");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass_word;
    }

    @OnClick({R.id.iv_show_old_pwd,R.id.iv_show_pwd,R.id.iv_show_agin_pwd,R.id.btn_next})
    public void onViewClicked(View view) {
        // Returns early when BaseActivity judges this a fast repeat click. This check comes on top
        // of the binding's own debouncing listener.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_show_old_pwd:
                //密码
                if (etOldPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowOldPwd.setImageResource(R.mipmap.pass_visit);
                } else {
                    etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowOldPwd.setImageResource(R.mipmap.pass_gone);
                }
                // 切换后将EditText光标置于末尾
                String oldPwd = etOldPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(oldPwd))
                    etOldPassword.setSelection(oldPwd.length());
                break;
            // Same toggle and cursor handling, applied to the new-password field.
            case R.id.iv_show_pwd:
                //密码
                if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowPwd.setImageResource(R.mipmap.pass_visit);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowPwd.setImageResource(R.mipmap.pass_gone);
                }
                // 切换后将EditText光标置于末尾
                String pwd = etPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd))
                    etPassword.setSelection(pwd.length());
                break;
            // Same toggle and cursor handling, applied to the repeat field.
            case R.id.iv_show_agin_pwd:
                //密码
                if (etAginPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    etAginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowAginPwd.setImageResource(R.mipmap.pass_visit);
                } else {
                    etAginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowAginPwd.setImageResource(R.mipmap.pass_gone);
                }
                // 切换后将EditText光标置于末尾
                String agpwd = etAginPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(agpwd))
                    etAginPassword.setSelection(agpwd.length());
                break;
            case R.id.btn_next:
                if (params()) {
                    // The new password is passed first, then the old one. On error nothing here
                    // runs and the screen stays open.
                    HttpUtils.getInstance().apiClass.postChangePassWord(passwordStr,oldpassStr, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean bean) {
                            ToastUtils.showShort(bean.getMsg());
                            // Subscribers to String events on the default EventBus receive this
                            // exact text. It is posted before finish().
                            EventBus.getDefault().post("changePassWord");
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
                }
                break;
        }
    }
}
