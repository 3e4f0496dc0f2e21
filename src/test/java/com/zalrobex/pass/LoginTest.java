/*
 * Tests logging in, choosing a dealer for an account that serves several, the server address
 * setting, changing the password, logging out and the update prompt, under Robolectric against the
 * server held by ServerRule. Each test starts from rule.login or newLogin, clicks through
 * ServerRule.click, follows each started activity with ServerRule.next and reads messages with
 * ServerRule.lastToast. Effects on the server are checked through rule.server: its recorded calls,
 * where TOKEN marks a login request, and the passwords it stores. The private helpers fill the
 * login and password fields and find rows in the dealer list and the Mine function grid, laying
 * out each RecyclerView first so its rows exist as children.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.LoginActivity;
import com.zalrobex.pass.login.ModifyPassWordActivity;
import com.zalrobex.pass.login.StartSelectDealerActivity;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.main.SettingServiceActivity;
import com.zalrobex.pass.server.StubServer;
import com.zhouyou.http.EasyHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, choose the dealer, server setting, change password, log out, update check. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The entry that rule.server.calls() records for a login request; tests check whether it
     * appears.
     */
    private static final String TOKEN = "POST api/v1/api-umm/oauth/user/token";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void logInOpensMain() {
        assertTrue(rule.login("zhangsan", "123456") instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        LoginActivity login = typeLogin(newLogin(), "zhangsan", "654321");
        assertEquals("用户名或密码错误", ServerRule.lastToast());
        // No screen was started, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyUserNameIsRefusedBeforeAnyCall() {
        typeLogin(newLogin(), "", "123456");
        assertEquals("请输入用户名", ServerRule.lastToast());
        // The empty name is caught before any request, so no login call is recorded.
        assertFalse(rule.server.calls().contains(TOKEN));
    }

    @Test
    public void userLimitsDecideTheTabs() {
        MainActivity main = rule.login("wanggang", "wg123456");
        // This user's limits hide the data tab while the terminal and mine tabs stay shown.
        assertEquals(View.GONE, main.findViewById(R.id.main_ll_data).getVisibility());
        assertTrue(main.findViewById(R.id.main_ll_terminal).isShown());
        assertTrue(main.findViewById(R.id.main_ll_mine).isShown());
    }

    @Test
    public void delegatePicksADealerAndLaterCallsRunForIt() {
        StartSelectDealerActivity picker = rule.login("lisi", "888888");
        assertTrue(ServerRule.visibleTexts(picker).containsAll(Arrays.asList(
                "【JXS1001】北京顺达酒业有限公司", "【JXS1002】通州鑫源商贸有限公司")));
        // Row 1 is the second dealer listed, 通州鑫源商贸有限公司.
        MainActivity main = pick(picker, 1);
        assertEquals("通州鑫源商贸有限公司", mineChannelName(main));

        // Mine → change login offers the list again.
        ServerRule.click(main.findViewById(R.id.btn_change_login));
        assertEquals("北京顺达酒业有限公司", mineChannelName(pick(ServerRule.next(main), 0)));
    }

    @Test
    public void changeLoginWithoutOtherDealersSaysSo() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.btn_change_login));
        assertEquals("没有下级经销商！", ServerRule.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void badServerAddressIsRefusedAndAGoodOneIsUsed() {
        // A second server; it is stopped in finally, so it does not outlive a failed assertion.
        StubServer other = StubServer.start();
        try {
            LoginActivity login = newLogin();
            ServerRule.click(login.findViewById(R.id.tv_set_ser));
            SettingServiceActivity setting = ServerRule.next(login);
            EditText address = setting.findViewById(R.id.et_packing);

            // An address without a scheme is refused first.
            address.setText("127.0.0.1:" + other.port() + "/");
            ServerRule.click(setting.findViewById(R.id.cb_to));
            assertEquals("必须以http或https开头", ServerRule.lastToast());
            // The trailing slash is stripped with the regex /$ to trigger the second check.
            address.setText(other.url().replaceAll("/$", ""));
            ServerRule.click(setting.findViewById(R.id.cb_to));
            assertEquals("必须以/结尾", ServerRule.lastToast());
            assertFalse(setting.isFinishing());

            address.setText(other.url());
            ServerRule.click(setting.findViewById(R.id.cb_to));
            assertTrue(setting.isFinishing());
            // The accepted address is stored under service_host, where the login below picks it
            // up.
            assertEquals(other.url(), SPUtils.getInstance().getString("service_host"));

            // The call count is taken before login; an unchanged count afterwards shows the
            // request went only to the other server.
            int before = rule.server.calls().size();
            typeLogin(login, "zhangsan", "123456");
            assertTrue(ServerRule.next(login) instanceof MainActivity);
            assertTrue(other.calls().contains(TOKEN));
            assertEquals(before, rule.server.calls().size());
        } finally {
            other.stop();
        }
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneWorks() {
        MainActivity main = rule.login("zhangsan", "123456");
        ModifyPassWordActivity change = openChangePassword(main);
        typePasswords(change, "123456", "abcd1234");
        assertEquals("密码修改成功", ServerRule.lastToast());
        assertEquals("abcd1234", rule.server.passwordOf("zhangsan"));

        // A successful change finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
        LoginActivity login = ServerRule.next(main);
        typeLogin(login, "zhangsan", "abcd1234");
        assertTrue(ServerRule.next(login) instanceof MainActivity);
    }

    @Test
    public void wrongOldPasswordShowsServerMessage() {
        ModifyPassWordActivity change = openChangePassword(rule.login("zhangsan", "123456"));
        typePasswords(change, "111111", "abcd1234");
        assertEquals("原密码错误", ServerRule.lastToast());
        assertFalse(change.isFinishing());
        assertEquals("123456", rule.server.passwordOf("zhangsan"));
    }

    @Test
    public void newPasswordWithoutDigitsIsRefusedBeforeAnyCall() {
        ModifyPassWordActivity change = openChangePassword(rule.login("zhangsan", "123456"));
        typePasswords(change, "123456", "abcdefgh");
        assertEquals("密码必须是长度为8且同时包含数字和字母的组合", ServerRule.lastToast());
        // The new password is refused by the app, so the update call never reaches the server.
        assertFalse(rule.server.calls().contains("PUT api/v1/api-user/userInfo/updatePwd"));
    }

    @Test
    public void logOutAsksThenClearsTheTokenAndOpensLogin() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.bt_exit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", ((TextView) confirm.findViewById(R.id.tv_message_message)).getText().toString());
        ServerRule.click(confirm.findViewById(R.id.tv_message_confirm));

        assertTrue(ServerRule.next(main) instanceof LoginActivity);
        // Logging out empties the common headers that EasyHttp sends with later requests.
        assertTrue(EasyHttp.getInstance().getCommonHeaders().isEmpty());
    }

    @Test
    public void updateDialogShowsOnlyWhenTheServerHoldsANewerVersion() {
        // With version code 22 on the server no offer is shown; after 23 is set, it is looked for
        // again once the change-password screen has opened.
        rule.server.setAppVersion(22, "1.21.0", false);
        MainActivity main = rule.login("zhangsan", "123456");
        assertNull(updateOffer());

        rule.server.setAppVersion(23, "1.22.0", false);
        openChangePassword(main);
        Dialog offer = updateOffer();
        assertEquals("版本升级", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void checkUpdateFromMineWhenUpToDateSaysSo() {
        rule.server.setAppVersion(22, "1.21.0", false);
        MainActivity main = rule.login("zhangsan", "123456");
        clickMineFunction(main, "检测更新");
        assertEquals("已经是最新版本！", ServerRule.lastToast());
    }

    @Test
    public void cancellingAForcedUpdateClosesTheScreen() {
        // true marks the update as forced, so cancelling closes the login screen.
        rule.server.setAppVersion(23, "1.22.0", true);
        LoginActivity login = newLogin();
        ServerRule.click(updateOffer().findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertEquals("取消升级", ServerRule.lastToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void acceptedUpdateSavesThePackageTheServerOffers() throws Exception {
        // No version is set here, so the offer comes from what the server holds at the start of
        // the test.
        LoginActivity login = newLogin();
        ServerRule.click(updateOffer().findViewById(R.id.versionchecklib_version_dialog_commit));
        File apk = new File(Utils.getStoragePath(login), "mengniu/app/pass-1.22.0.apk");
        // The saved file must match the resource byte for byte.
        try (InputStream kept = StubServer.class.getResourceAsStream("/files/pass-1.22.0.apk")) {
            assertArrayEquals(kept.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    /** The update prompt being shown, or null. */
    private static Dialog updateOffer() {
        // getShownDialogs can still list dismissed dialogs, so isShowing filters them, and the
        // commit button marks the update dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.versionchecklib_version_dialog_commit) != null) {
                return d;
            }
        }
        return null;
    }

    private static LoginActivity newLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ServerRule.settle();
        return login;
    }

    private static LoginActivity typeLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_login_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        ServerRule.click(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Taps the dealer in the given row of the picker. */
    private static MainActivity pick(Activity picker, int row) {
        // The row index counts laid-out children, so only rows within the measured height can be
        // picked.
        RecyclerView list = picker.findViewById(R.id.rlv_select_dealer);
        ServerRule.click(laidOut(list).getChildAt(row).findViewById(R.id.rly_select));
        return ServerRule.next(picker);
    }

    private static String mineChannelName(MainActivity main) {
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        return ((TextView) main.findViewById(R.id.tv_channel_name)).getText().toString();
    }

    private static ModifyPassWordActivity openChangePassword(MainActivity main) {
        clickMineFunction(main, "修改密码");
        return ServerRule.next(main);
    }

    private static void typePasswords(ModifyPassWordActivity change, String old, String fresh) {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_password)).setText(fresh);
        ((EditText) change.findViewById(R.id.et_agin_password)).setText(fresh);
        ServerRule.click(change.findViewById(R.id.btn_next));
    }

    /** Opens Mine and taps the function of the grid with this label. */
    private static void clickMineFunction(MainActivity main, String label) {
        // Opens the Mine tab, then searches only the laid-out children of its grid for the label.
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        RecyclerView grid = laidOut(main.findViewById(R.id.rlv_mine_function));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.fc_tv_btnitem)).getText().toString())) {
                ServerRule.click(item.findViewById(R.id.fc_lly_btnitem));
                return;
            }
        }
        // No grid item carries the label, so the test fails here with the label named.
        throw new AssertionError("no function " + label);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Width is exactly 1080 and height at most 1920; for example, a list 2400 tall is measured
        // at 1920, so rows below that point are not children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
