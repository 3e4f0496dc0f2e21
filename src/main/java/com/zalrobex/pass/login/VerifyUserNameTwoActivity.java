/*
 * Runs the second step of a password reset: initViews reads and normalises the "phone" and "user"
 * extras, and initData then clicks the countdown view in code so that the first SMS request goes
 * out without a tap. Every countdown click, real or simulated, passes through onViewClicked to
 * sendVerifyCode, which resets the countdown on any failure. The confirm button checks the three
 * fields in a fixed order and passes the code and new password to saveNewPsw, which sends them
 * with the stored phone and user. Only a successful save finishes the activity.
 */
package com.zalrobex.pass.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.view.CountdownView;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * Second step of "忘记密码", after VerifyUserNameActivity found the account: a code is sent by SMS
 * to the account's phone (extras "phone" and "user"), and the code with the new password, typed
 * twice, resets the password. Success closes the screen, back to the login screen.
 */
public class VerifyUserNameTwoActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.countDownView)
    CountdownView countdownView;
    @BindView(R.id.et_password)
    EditText etPsw;
    @BindView(R.id.et_agin_password)
    EditText etAgainPsw;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;

    private String phone;
    private String user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_user_name_two;
    }

    @Override
    protected void initViews() {
        initTitleBar("忘记密码");
        phone = getIntent().getStringExtra("phone");
        user = getIntent().getStringExtra("user");
        // A missing extra becomes "" rather than null, so later isEmpty checks and string
        // concatenation never see null. For example, extra " 13800000000 " becomes "13800000000".
        phone = phone == null ? "" : phone.trim();
        user = user == null ? "" : user.trim();
        tvPhone.setText("验证码将发送至：" + phone);
    }

    @Override
    protected void initData() {
        // The first code goes out at once; the tap also starts the countdown.
        if (!TextUtils.isEmpty(phone)) {
            // performClick runs the click listener attached by the view binding, so the request
            // takes the same path as a real tap through onViewClicked.
            countdownView.performClick();
        }
    }

    /**
     * Any failure lets the user ask again at once.
     */
    private void sendVerifyCode() {
        // The phone is empty only when the extra was missing or blank. The user is told instead,
        // and no request is made.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("该账户未绑定手机号");
            countdownView.resetState();
            return;
        }
        HttpUtils.getInstance().apiClass.postSendVerifyCode(phone, user, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean response) {
                // The server's own message is preferred, and the fixed text is used only when that
                // message is empty.
                ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "验证码已发送" : response.getMsg());
            }

            @Override
            public void onFail(HttpResultBean response, Object code, Object msg) {
                // The base class handles the failure first, then the countdown is reset.
                super.onFail(response, code, msg);
                countdownView.resetState();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("验证码发送失败，请重试");
                countdownView.resetState();
            }
        });
    }

    private void saveNewPsw(String code, String newPsw) {
        // The argument order is new password, phone, user, then code. Failure handling comes from
        // SimpleCallBack, and the screen stays open so the user can try again.
        HttpUtils.getInstance().apiClass.postValidateAndUpdatePsw(newPsw, phone, user, code, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean response) {
                ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "密码修改成功" : response.getMsg());
                finish();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("密码修改失败，请重试");
            }
        });
    }

    @OnClick({R.id.countDownView, R.id.btn_ensure})
    public void onViewClicked(View view) {
        // Countdown taps skip the fast-double-click check, so only the confirm button is guarded
        // by it.
        if (view.getId() == R.id.countDownView) {
            sendVerifyCode();
            return;
        }
        if (isFastTwiceClick(view)) {
            return;
        }
        // Only the code is trimmed. Passwords keep their spaces, so "abc " and "abc" count as
        // different and fail the match below.
        String code = etVerifyCode.getText().toString().trim();
        String newPsw = etPsw.getText().toString();
        String againPsw = etAgainPsw.getText().toString();
        // The checks run in this order, so only the first problem found is shown. For example, an
        // empty code with mismatched passwords reports only the missing code.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showShort("请输入新密码");
        } else if (TextUtils.isEmpty(againPsw)) {
            ToastUtils.showShort("请再次输入新密码");
        } else if (!newPsw.equals(againPsw)) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            saveNewPsw(code, newPsw);
        }
    }
}
