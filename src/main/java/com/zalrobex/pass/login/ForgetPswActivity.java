/*
 * Runs a two-step password reset screen. Step one takes a user name; once it is non-empty, the
 * next button asks the server whether the user exists. A non-empty reply is parsed into a
 * VerifyUserBean, the first panel is swapped for the second showing the phone number, and a
 * verification code is requested automatically. Step two checks the code and both password fields
 * locally, then sends them with the stored phone and account, and closes the screen on code 200.
 * mVerifyUserBean is the shared state that both network steps after the lookup read.
 */
package com.zalrobex.pass.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.view.CountdownView;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.login.bean.VerifyUserBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_password)
    EditText etPsw;
    @BindView(R.id.et_agin_password)
    EditText etAgainPsw;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.countDownView)
    CountdownView countdownView;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Set only by a successful user lookup. getVerifyCode and saveNewPsw dereference it, so both
     * assume step one has already succeeded.
     */
    private VerifyUserBean mVerifyUserBean;

    @Override
    protected void initData() {
    }

    /**
     * Requests a code for the stored phone number and login account, both trimmed. A reply whose
     * code is not 200, or a network error, resets the countdown view so the user can ask again. A
     * 200 reply leaves it as it is.
     */
    private void getVerifyCode() {
        HttpUtils.getInstance().apiClass
                .postSendVerifyCode(mVerifyUserBean.getPhoneNum().trim(), mVerifyUserBean.getLoginAccount().trim(), new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        ToastUtils.showShort(response.getMsg());
                        if (response.getCode() != 200) {
                            countdownView.resetState();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        countdownView.resetState();
                    }
                });
    }

    /**
     * Sends the typed new password and code with the stored phone and account. The activity
     * finishes only when the server answers 200; otherwise the message is shown and the user stays
     * on step two to retry.
     */
    private void saveNewPsw() {
        HttpUtils.getInstance().apiClass.postValidateAndUpdatePsw(etPsw.getText().toString(),
                mVerifyUserBean.getPhoneNum(),
                mVerifyUserBean.getLoginAccount(),
                etVerifyCode.getText().toString(),
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        ToastUtils.showShort(response.getMsg());
                        if (response.getCode() == 200) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * True while the user name field is non-empty. The next button checks this flag rather than
     * reading the field.
     */
    private boolean isNextEnable = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void initViews() {
        initTitleBar("忘记密码");

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here; the button stays clickable. That is why
                // onViewClicked must test isNextEnable before sending anything.
                if (!StringUtils.isEmpty(s)) {
                    isNextEnable = true;
                    btnNext.setBackground(getResources().getDrawable(R.drawable.selector_button));
                } else {
                    isNextEnable = false;
                    btnNext.setBackground(getResources().getDrawable(R.drawable.selector_button_stroke));
                }
            }
        });
    }


    @OnClick({R.id.btn_next, R.id.btn_ensure, R.id.countDownView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (isNextEnable) {
                    HttpUtils.getInstance().apiClass.postVerifyIfExistUserByName(etUsername.getText().toString(),
                            new SimpleCallBack<HttpResultBean>() {
                                @Override
                                public void onSuccess(HttpResultBean response) {
                                    // An empty data payload means no matching user, so only the
                                    // server message is shown and the screen stays on step one.
                                    if (!ObjectUtils.isEmpty(response.getData())) {
                                        mVerifyUserBean = GsonUtil.getRealBeanFromT(response.getData(), VerifyUserBean.class);
                                        ll1.setVisibility(View.GONE);
                                        ll2.setVisibility(View.VISIBLE);
                                        tvPhone.setText(mVerifyUserBean.getPhoneNum());
                                        // Fires the countdown view's click listener, so
                                        // onViewClicked runs its countDownView case and requests
                                        // the first code without a tap.
                                        countdownView.performClick();
                                    } else {
                                        ToastUtils.showShort(response.getMsg());
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            });
                }

                break;
            case R.id.btn_ensure:
                // Checks run in order: code, new password, repeated password, then match. The
                // first failure shows its toast and stops, so one tap produces at most one
                // message.
                if (!StringUtils.isEmpty(etVerifyCode.getText())) {
                    if (!StringUtils.isEmpty(etPsw.getText())) {
                        if (!StringUtils.isEmpty(etAgainPsw.getText())) {
                            // Compares exact strings, so "abc " and "abc" count as different
                            // passwords.
                            if (etPsw.getText().toString().equals(etAgainPsw.getText().toString())) {
                                saveNewPsw();
                            } else {
                                ToastUtils.showShort("两次输入的密码不一致");
                            }
                        } else {
                            ToastUtils.showShort("请再次输入新密码");
                        }
                    } else {
                        ToastUtils.showShort("请输入新密码");
                    }
                } else {
                    ToastUtils.showShort("请输入验证码");
                }
                break;
            case R.id.countDownView:
                getVerifyCode();
                break;
        }
    }

}
