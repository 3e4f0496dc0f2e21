/*
 * Drives the wine-card exchange, its delete-code screen, the redemption list and detail, and the
 * two forgotten-password screens under Robolectric, checking what they show against the rule's
 * server. Each test either logs in through the rule or builds a screen directly. It then sets
 * EditText texts and clicks, and calls settle before reading views, toasts or server state. A
 * screen opened by another screen is fetched only after the click that starts it, either through
 * ServerRule.next or, for the delete screen, by building it from the started Intent. Clicks on
 * buttons the app guards against double taps go through tap.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrobex.pass.langjiu.ui.main.outs.DeleteCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.winecard.WineCardExchangeActivity;
import com.zalrobex.pass.langjiu.ui.main.winecard.WinecardHexiaoActivity;
import com.zalrobex.pass.login.ForgetPswActivity;
import com.zalrobex.pass.login.VerifyUserNameActivity;
import com.zalrobex.pass.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static com.zalrobex.pass.ServerRule.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wine-card redemption (酒卡) and the forgotten password, on the screens no button reaches. */
@RunWith(RobolectricTestRunner.class)
public class WineCardAndPasswordTest {

    /**
     * The same card is scanned twice: first it is exchanged, and at the end of the test a fresh
     * exchange screen must refuse it.
     */
    private static final String CARD = "JK202405000001";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aWineCardIsCheckedRedeemedByScanningListedAndRefusedTheSecondTime() {
        // Login comes before the exchange screen is built, so that screen starts as a logged-in
        // user.
        rule.login("zhangsan", "123456");
        ActivityController<WineCardExchangeActivity> screen = Robolectric.buildActivity(WineCardExchangeActivity.class).setup();
        Activity exchange = screen.get();
        ServerRule.settle();
        // The scan fills recycle_product, which is laid out before its texts are read, because
        // unlaid rows have no child views.
        ServerRule.scanHead(exchange, CARD);
        laidOut(exchange.findViewById(R.id.recycle_product));
        assertTrue(ServerRule.visibleTexts(exchange).containsAll(List.of("华酿十年品鉴酒卡", "华酿十年 53度 500ml", "华酿特曲T3 50度 500ml")));
        // Two product codes are scanned; the first delete screen then removes X5010002 by typing
        // it, leaving one code.
        ServerRule.scanHead(exchange, "X5010002");
        ServerRule.scanHead(exchange, "X5010001");
        // Each iv_rubbish tap starts a DeleteCodeActivity, which deleteScreen builds from the
        // Intent that was started.
        tap(exchange, R.id.iv_rubbish);
        Activity delete = deleteScreen(exchange);
        ((EditText) delete.findViewById(R.id.username_et)).setText("X5010002");
        tap(delete, R.id.dalog_tv_sure);   // hands back the one code left
        // The second delete screen is opened after the removal, so its delete-all label counts
        // what is left: 2 scanned minus 1 removed gives 1.
        tap(exchange, R.id.iv_rubbish);
        delete = deleteScreen(exchange);
        ServerRule.click(delete.findViewById(R.id.rb_delete_all));
        assertEquals("确认删除（1)", ((TextView) delete.findViewById(R.id.dalog_tv_sure)).getText().toString());
        // Confirming the exchange finishes the screen; the controller is then driven through
        // pause, stop and destroy so its lifecycle ends before other screens open.
        tap(exchange, R.id.bt_ensure_exchange);
        assertTrue(exchange.isFinishing());
        screen.pause().stop().destroy();
        // The server's stock for the ids 1001 and 501 must read 12 after the exchange.
        assertEquals(12, rule.server.stock(1001, 501));

        Activity list = open(WinecardHexiaoActivity.class);
        RecyclerView rows = laidOut(list.findViewById(R.id.recyclerView));
        // The flow number is read from the server's record of the card, so the list must show the
        // number the exchange stored.
        String flowNo = rule.server.wineCard(CARD).flowNo;
        assertTrue(ServerRule.visibleTexts(list).contains("兑换流水号：" + flowNo));
        ServerRule.click(rows.getChildAt(0));
        // The first row's tap starts the detail screen, and next returns the activity the list
        // started.
        Activity detail = ServerRule.next(list);
        laidOut(detail.findViewById(R.id.recycle_product));
        assertTrue(ServerRule.visibleTexts(detail).containsAll(List.of(flowNo, "华酿十年 53度 500ml", "兑换提:6")));

        // A new exchange screen is opened because the old one has finished.
        ServerRule.scanHead(open(WineCardExchangeActivity.class), CARD);
        assertEquals("该酒卡已兑换，不能重复兑换：" + CARD, ServerRule.lastToast());
    }

    @Test
    public void aPasswordIsResetWithTheSentCodeAndTheNewOneLogsIn() {
        Activity verify = open(VerifyUserNameActivity.class);
        ((EditText) verify.findViewById(R.id.et_login_user)).setText("wanggang");
        ServerRule.click(verify.findViewById(R.id.btn_next));
        Activity two = ServerRule.next(verify);
        assertTrue(ServerRule.visibleTexts(two).contains("验证码将发送至：13800003333"));
        // The code is read back from the server's record for the user, so the test enters the code
        // that was actually issued.
        setNewPassword(two, rule.server.smsCode("wanggang"), "wg2024");
        assertTrue(two.isFinishing());
        // login returns the screen it lands on; a MainActivity means the new password was
        // accepted.
        assertTrue(rule.login("wanggang", "wg2024") instanceof MainActivity);
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() {
        Activity forget = open(ForgetPswActivity.class);
        ((EditText) forget.findViewById(R.id.et_username)).setText("zhangsan");
        ServerRule.click(forget.findViewById(R.id.btn_next));
        assertTrue(ServerRule.visibleTexts(forget).contains("13800001111"));
        // The code is chosen to differ from the issued one: if the server issued 000000 the test
        // enters 000001, otherwise it enters 000000.
        setNewPassword(forget, "000000".equals(rule.server.smsCode("zhangsan")) ? "000001" : "000000", "zs2024");
        assertEquals("验证码错误或已失效", ServerRule.lastToast());
        // The stored password must still be the one the user had before.
        assertEquals("123456", rule.server.passwordOf("zhangsan"));
    }

    /** Two different new passwords are not sent, and the one tap on Next asks for one code only. */
    @Test
    public void twoDifferentNewPasswordsLeaveThePasswordAsItWas() {
        Activity forget = open(ForgetPswActivity.class);
        ((EditText) forget.findViewById(R.id.et_username)).setText("zhangsan");
        ServerRule.click(forget.findViewById(R.id.btn_next));
        ((EditText) forget.findViewById(R.id.et_verify_code)).setText(rule.server.smsCode("zhangsan"));
        ((EditText) forget.findViewById(R.id.et_password)).setText("zs2024");
        ((EditText) forget.findViewById(R.id.et_agin_password)).setText("zs2025");
        tap(forget, R.id.btn_ensure);
        assertEquals("两次输入的密码不一致", ServerRule.lastToast());
        assertEquals("123456", rule.server.passwordOf("zhangsan"));
        // The call log holds each request as method and path. Exactly one sendSMS entry means the
        // mismatched confirmation sent no further code request.
        assertEquals(1, Collections.frequency(rule.server.calls(), "POST api/v1/api-user/forgetpwd/sendSMS"));
    }

    private static Activity open(Class<? extends Activity> type) {
        // An explicit Intent naming the type is passed, so the screen's getIntent() carries its
        // component; settle then runs whatever setup posted.
        Activity activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        ServerRule.settle();
        return activity;
    }

    /** The delete screen the exchange opened, its extras sent through a Parcel as on a phone: a copy of the codes. */
    private static Activity deleteScreen(Activity exchange) {
        // Robolectric's getNextStartedActivity removes the intent from the started queue, so the
        // second call after the second rubbish tap gets the new intent and not the first one.
        Intent intent = shadowOf(exchange).getNextStartedActivity();
        ServerRule.parcelExtras(intent);
        Activity screen = Robolectric.buildActivity(DeleteCodeActivity.class, intent).setup().get();
        ServerRule.settle();
        return screen;
    }

    /**
     * The verify-code and password field ids are shared by both password screens, so either screen
     * can be passed; the same password fills both fields so they match.
     */
    private static void setNewPassword(Activity screen, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_agin_password)).setText(password);
        tap(screen, R.id.btn_ensure);
    }

    /** Clicks after a second has passed, so the app's double-click guard lets it through. */
    private static void tap(Activity activity, int id) {
        // idleFor also runs any main-looper tasks that fall due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.click(activity.findViewById(id));
    }
}
