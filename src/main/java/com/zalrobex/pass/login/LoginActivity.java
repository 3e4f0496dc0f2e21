/*
 * Runs the login screen: it checks the typed username and password and the runtime permissions,
 * posts the credentials to the token endpoint, and then chains two more requests before leaving
 * this screen. On a good token, the bearer header is added to EasyHttp's common headers.
 * userLimit() then sorts the returned menu entries into the UserConfig collections, and
 * haveDealer() chooses between the dealer picker and MainActivity. Credentials saved in SPUtils
 * prefill the fields in initViews(), and login() writes them back. Permissions are checked in
 * onStart() and again before each login, and refusals are handled in onPermissionsDenied().
 */
package com.zalrobex.pass.login;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.login.bean.SelectDealerBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.main.SettingServiceActivity;
import com.zalrobex.pass.main.UserConfig;
import com.zalrobex.pass.main.bean.UserLimitBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity {
    /**
     * These view fields are assigned by LoginActivity_ViewBinding and set back to null by its
     * unbind(), so they are usable only while the binding is live.
     */
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.iv_clean_username)
    ImageView ivCleanUsername;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_clean_pwd)
    ImageView ivCleanPwd;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.ll_psw)
    LinearLayout llPsw;
    @BindView(R.id.tv_set_ser)
    TextView tvSetService;

    /**
     * The full set that checkPermissions() tests and requestPermissions() asks for in one go.
     * onPermissionsDenied() compares the denied count with this array's length of seven to tell a
     * full refusal from a partial one.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Filled by params() from the input fields and read by login(), so they hold the last checked
     * input rather than the live text.
     */
    private String username;
    private String password;

    /**
     * True only when every permission in the array is already granted; one missing permission
     * makes it false.
     */
    private boolean checkPermissions() {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * 查询当前账号绑定的经销商
     */
    private void haveDealer() {
        // Posts with id 0L and maps a non-empty data field to SelectDealerBean. An empty data
        // field does nothing, and the user stays on this screen; login() has already closed the
        // loading indicator by then.
        HttpUtils.getInstance().apiClass.postSelectDealer(0L, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    SelectDealerBean bean = GsonUtil.getRealBeanFromT(response.getData(), SelectDealerBean.class);
                    // At least one bound dealer is needed to go on. With an empty list a toast is
                    // shown and the login screen stays open.
                    if (bean.getChannelArchivesVoList().size() > 0) {
                        // When isDelegate is the string "1", the whole list goes to
                        // StartSelectDealerActivity so the user can pick one. The cast needs the
                        // list object to be an ArrayList of Parcelable items.
                        if("1".equals(bean.getIsDelegate())){
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("bean", (ArrayList<? extends Parcelable>) bean.getChannelArchivesVoList());
                            JumperUtils.JumpTo(activity, StartSelectDealerActivity.class, bundle);
                            // finish() removes the login screen, so going back from the next
                            // screen does not return here.
                            finish();
                        }else{
                            // Otherwise the first dealer in the list becomes the session's dealer.
                            // Its channel, organisation and contact fields are copied into the
                            // User singleton before MainActivity opens.
                            User.getInstance().setChannelId(bean.getChannelArchivesVoList().get(0).getPId());
                            User.getInstance().setChannelCode(bean.getChannelArchivesVoList().get(0).getChannelCode());
                            User.getInstance().setChannelName(bean.getChannelArchivesVoList().get(0).getChannelName());
                            User.getInstance().setChannelType(bean.getChannelArchivesVoList().get(0).getChannelType());
                            User.getInstance().setOrgId(bean.getChannelArchivesVoList().get(0).getOrgId());
                            User.getInstance().setContacts(bean.getChannelArchivesVoList().get(0).getContacts());
                            User.getInstance().setPhone(bean.getChannelArchivesVoList().get(0).getPhone());
                            User.getInstance().setChannelLevelId(bean.getChannelArchivesVoList().get(0).getChannelLevelId());
                            User.getInstance().setChannelLevelName(bean.getChannelArchivesVoList().get(0).getChannelLevelName());
                            JumperUtils.JumpTo(activity, MainActivity.class);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("当前账号尚未绑定经销商");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 登录请求
     */
    private void login() {
        // Every callback of this request calls closeLoading() first, so the indicator never
        // outlives the call.
        showLoading();
        EasyHttp.clearCache();
        // The credentials are saved before the request goes out, so initViews() refills them on
        // the next visit even if this attempt fails.
        SPUtils.getInstance().put("username", username);
        SPUtils.getInstance().put("password", password);
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("username", username);
        jsonObject1.addProperty("password", password);
        // The body is {"username": ..., "password": ...}. Read, write and connect timeouts are
        // each 30 * 1000 = 30000 ms, and the client and sotype headers apply to this request only.
        EasyHttp.post("api/v1/api-umm/oauth/user/token")
                .baseUrl(NetworkConstants.getRootUrlString())
                .readTimeOut(30 * 1000)//局部定义读超时
                .writeTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .headers("client-id","YOUR_CLIENT_ID")
                .headers("client-secret","YOUR_CLIENT_SECRET")
                .headers("sotype","APP_JXS")
                .upJson(jsonObject1.toString())
                .timeStamp(true)
                .execute(new com.zhouyou.http.callback.SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeLoading();
                        // When the device has a connection, the library's error message is shown;
                        // when it has none, a generic network message is shown.
                        if (NetworkUtils.isConnected()) {
                            ToastUtils.showShort(e.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        closeLoading();
                        JSONObject jsonObject;
                        try {
                            // The reply is parsed by hand. Code 0 means success, and any other
                            // code shows the server's msg. A reply that is not JSON, or has no int
                            // code, falls into the catch and shows the generic failure toast.
                            jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            } else {
                                // The token is added to EasyHttp's common headers before
                                // userLimit() is called, so later EasyHttp requests carry
                                // "Authorization: Bearer <token>".
                                String token = jsonObject.optString("access_token");
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("Authorization", "Bearer " + token);
                                EasyHttp.getInstance().addCommonHeaders(headers);
                                userLimit();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("登录失败, 请稍候再试");
                        }
                    }
                });
    }

    /**
     * 校验输入的用户名和密码
     *
     * @return 都已输入时为 true
     */
    private boolean params() {
        // Both values go through EdtStringUtil into the fields that login() reads. The username is
        // checked first, so with both fields empty only the username toast appears.
        username = EdtStringUtil.getString(etLoginUsername);
        password = EdtStringUtil.getString(etLoginPwd);
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Uses request code 0. The answer comes back through onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void requestPermissions() {
        EasyPermissions.requestPermissions(this, "此应用需要以下权限，请允许", 0, permissions);
    }


    private void userLimit(){
        // Fetches the menu entries this account may use and matches each entry's resourceUrl
        // against the UserConfig constants. SY, KC, TJ and WD go to oneLevl, CGDD through XJCK go
        // to twoLevl, and YGGL and JSQX go to twoMeLevl; any other url is ignored. For example,
        // entries equal to UserConfig.SY and UserConfig.CGDD add one item to oneLevl and one to
        // twoLevl. Nothing here clears those collections before adding to them.
        HttpUtils.getInstance().apiClass.postUserlimit(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    UserLimitBean userLimitBean = GsonUtil.getRealBeanFromT(response.getData(), UserLimitBean.class);
                    List<UserLimitBean.MenuBean> list=userLimitBean.getMenu();
                    if (!ObjectUtils.isEmpty(list)) {
                        for (int i=0;i<list.size();i++){
                            if(UserConfig.SY.equals(list.get(i).getResourceUrl())){
                                UserConfig.oneLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.KC.equals(list.get(i).getResourceUrl())){
                                UserConfig.oneLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.TJ.equals(list.get(i).getResourceUrl())){
                                UserConfig.oneLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.WD.equals(list.get(i).getResourceUrl())){
                                UserConfig.oneLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.CGDD.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.CGRK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.CGTH.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.XSCK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.XSTH.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.DBRK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.DBCK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.QCRK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.QTRK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.QTCK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.CPCK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.XJCK.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.YGGL.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoMeLevl.add(list.get(i).getResourceUrl());
                            }
                            if(UserConfig.JSQX.equals(list.get(i).getResourceUrl())){
                                UserConfig.twoMeLevl.add(list.get(i).getResourceUrl());
                            }
                        }
                        int n=UserConfig.oneLevl.size();
                        // haveDealer() is called in every success branch, with or without menu
                        // data, so the dealer step follows any successful limits reply.
                        haveDealer();
                    }else{
                        haveDealer();
                    }
                }else{
                    haveDealer();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // If another activity sits below this one in the task, this instance closes at once and
        // the rest of initViews is skipped.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Gives the username and password rows rounded backgrounds with radius 10.
        Utils.setBgRadius(llUsername, 10);
        Utils.setBgRadius(llPsw, 10);

        setStatusColor(false);
        // Restores the credentials that login() saved. Each cursor is then moved to the end of its
        // field.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("username"))) {
            etLoginUsername.setText(SPUtils.getInstance().getString("username"));
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("password"))) {
            etLoginPwd.setText(SPUtils.getInstance().getString("password"));
        }
        etLoginUsername.setSelection(etLoginUsername.getText().length());
        etLoginPwd.setSelection(etLoginPwd.getText().length());

        // The server-setting link is visible only in debuggable builds.
        if (AppUtils.isAppDebug()) {
            tvSetService.setVisibility(View.VISIBLE);
        } else {
            tvSetService.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes every activity and ends the process, rather than returning to an earlier
        // screen.
        ActivityUtils.finishAllActivities();
        System.exit(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框非空按钮可见，否则不可见
                if (!TextUtils.isEmpty(s) && ivCleanUsername.getVisibility() == View.GONE) {
                    ivCleanUsername.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivCleanUsername.setVisibility(View.GONE);
                }
            }
        });
        etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clear-button rule as the username field: it is shown when text appears and
                // hidden when the field is empty.
                if (!TextUtils.isEmpty(s) && ivCleanPwd.getVisibility() == View.GONE) {
                    ivCleanPwd.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivCleanPwd.setVisibility(View.GONE);
                }
                // An empty field returns here, because the pattern below needs at least one
                // character.
                if (s.toString().isEmpty()) {
                    return;
                }
                // Strips any character outside A–Z, a–z and 0–9. For example, "ab#1" becomes "ab1"
                // with the cursor at the end. s.replace runs this watcher again, but the new text
                // matches (or is empty), so the watcher stops after the second pass.
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    ToastUtils.showShort("请输入数字或字母");
                    s.replace(0, s.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    etLoginPwd.setSelection(s.length());
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusColor(false);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_set_ser, R.id.btn_login, R.id.iv_clean_username, R.id.iv_clean_pwd, R.id.iv_show_pwd, R.id.tv_forgot_password})
    public void onViewClicked(View view) {
        // A second tap that comes too soon after the first is dropped by isFastTwiceClick.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_set_ser:
                //设置网络请求地址
                JumperUtils.JumpTo(activity, SettingServiceActivity.class);
                break;
            case R.id.btn_login:
                KeyboardUtils.hideSoftInput(this);
                // Login goes ahead only when both fields are filled and every permission is
                // granted. If a permission is missing, the request is shown instead, and the user
                // must tap login again after granting.
                if (params()) {
                    if (!checkPermissions()) {
                        requestPermissions();
                        return;
                    }
                    login();
                }
                break;
            case R.id.iv_clean_username:
                etLoginUsername.setText("");
                break;
            case R.id.iv_clean_pwd:
                etLoginPwd.setText("");
                break;
            case R.id.iv_show_pwd:
                // Switches between visible and hidden password input by comparing the exact
                // input-type flags, and swaps the eye icon to match. The cursor is then put at the
                // end; the trimmed length equals the full length because the watcher lets through
                // only letters and digits.
                if (etLoginPwd.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowPwd.setImageResource(R.mipmap.pass_visit);
                } else {
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowPwd.setImageResource(R.mipmap.pass_gone);
                }
                String pwd = etLoginPwd.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd)) {
                    etLoginPwd.setSelection(pwd.length());
                }
                break;
            case R.id.tv_forgot_password:
                ToastUtils.showShort("短信验证功能尚未开通，请联系系统管理员");
                break;
            default:
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen without having granted everything
        // asks again.
        if (!checkPermissions()) {
            requestPermissions();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.i("-----权限允许----onPermissionsGranted--------");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.i("-----权限拒接----onPermissionsDenied--------");
        // If all seven permissions were denied, the screen closes. If only some were denied,
        // permanently denied ones go to the base class's handling with code 0; otherwise the
        // request is shown again.
        if (perms.size() == permissions.length) {
            ToastUtils.showLong("此应用需要权限，请允许");
            finish();
        } else {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                super.onPermissionsDenied(0, perms);
            } else {
                requestPermissions();
            }
        }
    }

}
