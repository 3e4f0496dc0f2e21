/*
 * Drives the goods-receiving screens the way a person would: it taps, scans and picks entries,
 * then checks both what the screens show and what the server recorded (order status, conclusion,
 * reason, stock, code holders). Before each test, the server's app version is set and the user
 * logs in, and `main` is kept as the starting point for every path. The step helpers open the
 * purchase-receipt list, a pending bill or the exchange screen from the home grid. Codes arrive
 * either through the scan-head broadcast or through the capture screen's view. Dialog and toast
 * helpers read the texts of whatever is in front. `ServerRule.next` picks up the screen a step has
 * just started, so each step has to run before the screen it opens is read.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
import com.zalrobex.pass.langjiu.ui.main.in.PurchaseInCommitHaveDetailsNewActivity;
import com.zalrobex.pass.langjiu.ui.main.in.PurchaseInVerifyandInActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InOrderLogActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.DeleteCodeActivity;
import com.zalrobex.pass.PurchaseOrder.SelectTargetPActivity;
import com.zalrobex.pass.server.Model;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving goods: purchase receipt by scanning, by the bill number, near-expiry exchange. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveGoodsTest {

    /**
     * This is the pending purchase-receipt bill most tests sign. Its status stays "1" until a
     * signing is accepted and becomes "4" afterwards.
     */
    private static final String PENDING = "CGRK20240510001";

    /**
     * The rule supplies the server whose state the assertions read, the login, and the static UI
     * helpers (`click`, `next`, `settle`, `find`, `visibleTexts`).
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private Activity main;

    @Before
    public void logIn() {
        // The version the server reports is set before logging in, so the login already meets it.
        rule.server.setAppVersion(22, "1.21.0", false);
        main = rule.login("zhangsan", "123456");
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void purchaseOrderReceivedByScanningAllItsCodes() {
        // A pending bill opens in whole-order signing, so each test that counts single codes first
        // switches to 扫码签收 through the sign-type dialog.
        Activity sign = openPending();
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("扫码签收");
        scan(sign, "X5010004");
        // Expanding the panel brings up its edit icon, which opens a dialog for typing a code by
        // hand.
        ServerRule.click(sign.findViewById(R.id.iv_stretch_or_spread));
        ServerRule.click(sign.findViewById(R.id.iv_edit));
        Dialog typed = topDialog();
        ((EditText) typed.findViewById(R.id.dalog_et_content)).setText("X5010005");
        ServerRule.click(typed.findViewById(R.id.dalog_tv_sure));
        ServerRule.click(sign.findViewById(R.id.iv_scan_code));
        // The third code comes from the camera screen. That screen closes itself after reading one
        // code.
        Activity camera = ServerRule.next(sign);
        camera(camera, "X5020003");
        assertTrue(camera.isFinishing());
        // The three codes together make up the whole bill: 12 提 of product 501 and 4 of 502, 16 提
        // in all, shown here as 3.0箱.
        assertTrue(ServerRule.visibleTexts(sign).contains("3.0箱 (16提)"));

        ServerRule.click(sign.findViewById(R.id.bt_sure));

        assertTrue(sign.isFinishing());
        assertEquals("签收成功", toast());
        assertEquals("4", rule.server.order(PENDING).status);
        // Each expected stock is written as the dealer's stock before the receipt plus what the
        // bill brings. Here that is 12 提 of 501 and 4 of 502 into dealer 1001.
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(8 + 4, rule.server.stock(1001, 502));
        // The list is opened again from home, so the row's status comes from a fresh server
        // answer.
        assertTrue(rowTexts(openList(), PENDING).contains("已收货"));
    }

    /** A phone whose language writes 1,5 shows the case difference of a scan instead of crashing. */
    @Test
    @Config(qualifiers = "de")
    public void aScanOnAPhoneWritingDecimalCommasShowsTheDifference() {
        // The "de" qualifier makes the phone's language write decimal commas. The expected text
        // still uses a point, so the difference must be formatted independently of the locale.
        Activity sign = openPending();
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("扫码签收");
        scan(sign, "X5010004");
        // One box code counts 6 提. The bill's 16 提 minus 6 leaves 10 提, and 3 箱 minus 1 leaves
        // 2.0箱.
        assertEquals(" 2.0箱（10提）", ((TextView) sign.findViewById(R.id.tv_diff_sum)).getText().toString());
    }

    @Test
    public void receivedOrderFoundByItsNumberOpensReadOnlyWithItsLog() {
        Activity list = openList();
        EditText search = list.findViewById(R.id.et_search_view);
        // The search text matches only the received bill's number, so the pending bill's row must
        // drop out of the list.
        search.setText("20240420");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.settle();
        assertNull(row(list, PENDING));

        // A received bill opens the read-only verify screen instead of the signing screen. Its
        // right-hand title text leads to the bill's log.
        ServerRule.click(row(list, "CGRK20240420001"));
        Activity view = ServerRule.next(list);
        assertTrue(view instanceof PurchaseInVerifyandInActivity);
        List<String> texts = ServerRule.visibleTexts(view);
        assertTrue(texts.contains("已收货"));
        assertTrue(texts.contains("【HN10-500】华酿十年 53度 500ml"));
        ServerRule.click(view.findViewById(R.id.tv_right_text));
        Activity log = ServerRule.next(view);
        assertTrue(log instanceof InOrderLogActivity);
        assertTrue(ServerRule.visibleTexts(log).contains("创建单据,操作人华酿酒业销售有限公司"));
    }

    @Test
    public void mainScanOfAPendingBillNumberOpensItsSigningScreen() {
        ServerRule.click(main.findViewById(R.id.main_ll_scan));
        Activity camera = ServerRule.next(main);
        // The first code read is a bill that is already received. It is refused with a toast and
        // starts no screen, and the same capture screen then takes the pending bill.
        camera(camera, "CGRK20240420001");
        assertEquals("该单据已收货，请勿重复签收", toast());
        // `getNextStartedActivity` also consumes the entry, so the `next` call below sees only the
        // screen started by the pending bill.
        assertNull(shadowOf(camera).getNextStartedActivity());

        camera(camera, PENDING);
        Activity sign = ServerRule.next(camera);
        assertTrue(sign instanceof InHouseSignActivity);
        List<String> texts = ServerRule.visibleTexts(sign);
        assertTrue(texts.contains("采购入库签收"));
        assertTrue(texts.contains(PENDING));
        assertTrue(texts.contains("华酿特曲T3 50度 500ml"));
    }

    @Test
    public void nearExpiryExchangeFromAPickedSenderAddsItsCodesToStock() {
        Activity sign = openExchange();
        // The exchange screen is checked by its title before a sender is chosen, because codes are
        // checked against the chosen sender's stock.
        assertTrue(ServerRule.visibleTexts(sign).contains("临期换货入库"));
        pickSender(sign, "(ZD3001)朝阳路便利店");
        scan(sign, "X5018004");

        ServerRule.click(sign.findViewById(R.id.bt_sure));

        assertTrue(sign.isFinishing());
        // An accepted exchange code moves its 6 提 from the sender 3001 to dealer 1001. The code's
        // holder changes to 1001 with it.
        assertEquals(18 + 6, rule.server.stock(1001, 501));
        assertEquals(24 - 6, rule.server.stock(3001, 501));
        assertEquals(Long.valueOf(1001), rule.server.holderOf("X5018004"));
    }

    @Test
    public void spotCheckFlagsACodeOffTheBillThenTheReceiptWithDetailsReceivesTheBill() {
        // As a pending coded bill's row in QueryInWarehouseOrderActivity (进货入库) opens it.
        Activity details = Robolectric.buildActivity(PurchaseInCommitHaveDetailsNewActivity.class, new Intent()
                .putExtra("classType", 1).putExtra("billNo", PENDING).putExtra("inWarehouseType", 300)).setup().get();
        ServerRule.settle();
        // The bill asks for 3.0件 and 16.0提 (12 of 501 plus 4 of 502) before anything is counted.
        assertEquals("应收总数：3.0件（16.0提）", ((TextView) details.findViewById(R.id.tv_want_recive_num)).getText().toString());
        RecyclerView lines = ServerRule.laidOut(details.findViewById(R.id.rlv_product_list));
        String[][] counted = {{"1", "12"}, {"1", "4"}};   // 501 one 件 short, 502 as the bill sent it
        for (int i = 0; i < counted.length; i++) {
            ((EditText) lines.getChildAt(i).findViewById(R.id.et_real_jian)).setText(counted[i][0]);
            ((EditText) lines.getChildAt(i).findViewById(R.id.et_real_box)).setText(counted[i][1]);
        }
        // The result popup's third entry is picked and a reason typed, so the test can show that a
        // later recount overrides both.
        ServerRule.click(details.findViewById(R.id.lly_select_result));
        PopupWindow results = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ServerRule.click(results.getContentView().findViewById(R.id.rl_execute_three));
        ((EditText) details.findViewById(R.id.et_select_result)).setText("少到一箱");
        // Counted again, nothing is missing: the 短少 and its reason go with the difference.
        ((EditText) ServerRule.laidOut(lines).getChildAt(0).findViewById(R.id.et_real_jian)).setText("2");
        assertEquals("整单相符", ((TextView) details.findViewById(R.id.tv_select_result)).getText().toString());
        ServerRule.click(details.findViewById(R.id.btn_next));
        Activity check = ServerRule.next(details);

        // Codes reach the spot-check screen as `CodeInfoBean` events on the default EventBus, the
        // same path a scan would take.
        EventBus.getDefault().post(new CodeInfoBean("箱码", "X5010004"));
        EventBus.getDefault().post(new CodeInfoBean("箱码", "X5010006"));   // on another bill
        EventBus.getDefault().post(new CodeInfoBean("箱码", "X5020003"));   // each product's least count
        // Idling the main looper six seconds ahead lets any delayed work the check screen posted
        // after the events run before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ServerRule.settle();
        RecyclerView checked = ServerRule.laidOut(check.findViewById(R.id.rv_scan_send));
        // The code from another bill is listed as 非实发数码. Tapping its row explains why in a dialog,
        // which `pick` then closes.
        ServerRule.click(ServerRule.find(checked, "非实发数码"));
        assertTrue(String.join("", dialogTexts()).contains("本产品的实发数码中没有此数码！"));
        pick("确定");

        // Submitting asks for confirmation and then shows a result dialog that names the bill.
        ServerRule.click(check.findViewById(R.id.btn_submit));
        pick("确定");
        assertTrue(dialogTexts().contains("入库单号：" + PENDING));
        Model.Order order = rule.server.order(PENDING);
        assertEquals("4", order.status);
        assertEquals("1", order.qianResult);   // 整单相符
        // Because the recount ended in a full match, the typed reason is not stored.
        assertNull(order.resultReason);
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(8 + 4, rule.server.stock(1001, 502));
        // The code from another bill is not given to any holder, so the submission moved only the
        // bill's own codes.
        assertNull(rule.server.holderOf("X5010006"));
    }

    /** The receipt with details hands its bill to the spot check through a Parcel, as on a phone. */
    @Test
    public void theReceiptWithDetailsOpensTheSpotCheckWithItsBillParcelled() {
        Activity details = Robolectric.buildActivity(PurchaseInCommitHaveDetailsNewActivity.class, new Intent()
                .putExtra("classType", 1).putExtra("billNo", PENDING).putExtra("inWarehouseType", 300)).setup().get();
        ServerRule.settle();
        RecyclerView lines = ServerRule.laidOut(details.findViewById(R.id.rlv_product_list));
        // The counts equal the bill (2 件 and 12 提 of 501, 1 件 and 4 提 of 502), so no result has to
        // be picked before going on.
        String[][] counted = {{"2", "12"}, {"1", "4"}};
        for (int i = 0; i < counted.length; i++) {
            ((EditText) lines.getChildAt(i).findViewById(R.id.et_real_jian)).setText(counted[i][0]);
            ((EditText) lines.getChildAt(i).findViewById(R.id.et_real_box)).setText(counted[i][1]);
        }
        ServerRule.click(details.findViewById(R.id.btn_next));
        // The started intent's extras are round-tripped through a Parcel before `next` builds the
        // screen from it. This only works while the intent is still unconsumed, which is why
        // `peek` is used.
        ServerRule.parcelExtras(shadowOf(details).peekNextStartedActivity());

        Activity check = ServerRule.next(details);

        List<String> texts = ServerRule.visibleTexts(check);
        assertTrue(texts.contains("抽查验货"));
        assertTrue(texts.contains(PENDING));
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void wrongOrRepeatedCodesAreRefusedWithTheServersMessage() {
        Activity sign = openPending();
        // The first scan of X5010004 is accepted and counts 6 提. Each later scan must be refused
        // with the server's exact message.
        scan(sign, "X5010004");
        scan(sign, "X5010004");
        assertEquals("该数码已扫描，请勿重复扫码：X5010004", toast());
        scan(sign, "X5099999");
        assertEquals("数码不存在：X5099999", toast());
        scan(sign, "X5010006");
        assertEquals("该数码不属于本单据：X5010006", toast());
        // The refusals leave the count at the 6 from the one accepted code.
        assertEquals("6", productRow(sign, 0, R.id.tv_real_box_per_bottle));
    }

    @Test
    public void deletingAScannedCodeLowersTheCount() {
        Activity sign = openPending();
        scan(sign, "X5010004");
        scan(sign, "X5020003");
        ServerRule.click(sign.findViewById(R.id.iv_stretch_or_spread));
        // The rubbish icon appears only in the expanded panel. It opens the delete screen, where a
        // code is typed and removed.
        ServerRule.click(sign.findViewById(R.id.iv_rubbish));
        Activity delete = ServerRule.next(sign);
        assertTrue(delete instanceof DeleteCodeActivity);
        ((EditText) delete.findViewById(R.id.username_et)).setText("X5010004");

        ServerRule.click(delete.findViewById(R.id.dalog_tv_sure));

        assertEquals("删除成功", toast());
        assertTrue(delete.isFinishing());
        // Removing the box code takes product 501 back to 0. The 4 from X5020003 on product 502
        // stays.
        assertEquals("0", productRow(sign, 0, R.id.tv_real_box_per_bottle));
        assertEquals("4", productRow(sign, 1, R.id.tv_real_box_per_bottle));
    }

    @Test
    public void pastTenScannedCodesTheScreenStillHoldsEveryCode() {
        Activity sign = openPending();
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("扫码签收");
        // Eleven bottle codes go over the count of ten that the test name refers to.
        for (String bottle : new String[]{"P501000401", "P501000402", "P501000403", "P501000404", "P501000405",
                "P501000406", "P501000501", "P501000502", "P501000503", "P501000504", "P501000505"}) {
            scan(sign, bottle);
        }
        ServerRule.click(sign.findViewById(R.id.iv_stretch_or_spread));
        ServerRule.click(sign.findViewById(R.id.iv_rubbish));
        Activity delete = ServerRule.next(sign);
        ServerRule.click(delete.findViewById(R.id.rb_delete_all));
        // "Delete all" must count all 11 codes, which shows that none were dropped from the
        // screen's list.
        assertEquals("确认删除（11)", ((TextView) delete.findViewById(R.id.dalog_tv_sure)).getText().toString());
    }

    @Test
    public void signingShortNeedsAConclusionAndAReasonAndIsRecordedWithItsPhoto() throws Exception {
        Activity sign = openPending();
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("扫码签收");
        // The camera's code reloads the screen, which keeps 扫码签收.
        ServerRule.click(sign.findViewById(R.id.iv_scan_code));
        camera(ServerRule.next(sign), "X5010004");
        // Submitting a short count without a conclusion is refused with a dialog, and so is
        // submitting with the conclusion 其他 but no reason.
        ServerRule.click(sign.findViewById(R.id.bt_sure));
        assertTrue(dialogTexts().contains("签收结论未选择"));
        pick("确定");
        ServerRule.click(sign.findViewById(R.id.tv_sign_result));
        pick("其他");
        ServerRule.click(sign.findViewById(R.id.bt_sure));
        assertTrue(dialogTexts().contains("差异原因未填写"));
        pick("确定");
        // Neither refusal reached the server, so the bill is still pending.
        assertEquals("1", rule.server.order(PENDING).status);

        ((EditText) sign.findViewById(R.id.tv_diff_reason)).setText("少到一箱");
        addPhoto(sign);
        ServerRule.click(sign.findViewById(R.id.bt_sure));

        Model.Order order = rule.server.order(PENDING);
        assertEquals("4", order.status);
        // 其他 is stored as conclusion "5" with the typed reason. The bill's file URL ends with the
        // name of the one picture uploaded.
        assertEquals("5", order.qianResult);
        assertEquals("少到一箱", order.resultReason);
        assertEquals(1, rule.server.uploads().size());
        assertTrue(order.fileUrls.endsWith(rule.server.uploads().get(0)));
        // Only the scanned box is received: 6 提 of 501. Product 502's stock is unchanged.
        assertEquals(18 + 6, rule.server.stock(1001, 501));
        assertEquals(8, rule.server.stock(1001, 502));
    }

    @Test
    public void wholeOrderSigningAfterScanningReceivesTheWholeOrderAsAFullMatch() {
        Activity sign = openPending();
        // A conclusion picked while scan signing goes when 整单签收 is chosen again.
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("扫码签收");
        scan(sign, "X5010004");
        ServerRule.click(sign.findViewById(R.id.tv_sign_result));
        // 破损 is chosen as the conclusion during scan signing, so the test can show that it is
        // dropped when the sign type goes back to 整单签收.
        pick("破损");
        ServerRule.click(sign.findViewById(R.id.tv_sign_type));
        pick("整单签收");
        scan(sign, "X5020003");
        // In whole-order signing, an accepted code asks whether to receive the whole bill. 是
        // finishes the screen with the full bill and the full-match conclusion "1".
        pick("是");
        assertTrue(sign.isFinishing());
        assertEquals("1", rule.server.order(PENDING).qianResult);
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(8 + 4, rule.server.stock(1001, 502));
    }

    @Test
    public void aCodeAcceptedInWholeOrderSigningAsksOnceWhetherToReceiveTheWholeOrder() {
        Activity sign = openPending();
        scan(sign, "X5010004");
        int asking = 0;
        // `getShownDialogs` also keeps dialogs that were shown before, so only showing dialogs
        // with the question text are counted. Exactly one must be counted.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> texts = new ArrayList<>();
            texts(d.getWindow().getDecorView(), texts);
            asking += d.isShowing() && texts.contains("是否整单签收") ? 1 : 0;
        }
        assertEquals(1, asking);
    }

    @Test
    public void anUnfinishedScanSessionIsRestoredWhenTheOrderIsOpenedAgain() {
        Activity list = openList();
        ServerRule.click(row(list, PENDING));
        // The first signing screen is left unfinished after one code. The list screen stays open
        // underneath, so its row can be tapped again.
        scan(ServerRule.next(list), "X5010004");

        ServerRule.click(row(list, PENDING));
        Activity again = ServerRule.next(list);

        // The reopened screen shows the earlier box code's 6 提 on product 501 and nothing on 502.
        assertEquals("6", productRow(again, 0, R.id.tv_real_box_per_bottle));
        assertEquals("0", productRow(again, 1, R.id.tv_real_box_per_bottle));
    }

    @Test
    public void changingTheSenderAfterScanningClearsTheCodes() {
        Activity sign = openExchange();
        pickSender(sign, "(ZD3001)朝阳路便利店");
        scan(sign, "X5018004");
        assertTrue(ServerRule.visibleTexts(sign).contains("1.0箱 (6提)"));

        // Tapping the sender again after scanning asks first. Confirming opens the sender picker
        // and empties the scanned codes.
        ServerRule.click(sign.findViewById(R.id.sb_send_com));
        assertTrue(dialogTexts().contains("该操作会导致已扫数码被清空，是否继续？"));
        pick("确定");

        assertTrue(ServerRule.next(sign) instanceof SelectTargetPActivity);
        assertTrue(ServerRule.visibleTexts(sign).contains("0.0箱 (0提)"));
        // No product row is laid out once the codes are cleared.
        assertNull(((RecyclerView) sign.findViewById(R.id.recycle_product)).getChildAt(0));
    }

    @Test
    public void aCodeOutsideTheSendersStockIsTakenOnlyAfterConfirming() {
        Activity sign = openExchange();
        pickSender(sign, "(ZD3001)朝阳路便利店");
        // X5018003 is held by 3002, not by the chosen sender 3001, so it is taken only after a
        // warning.
        scan(sign, "X5018003");

        ServerRule.click(sign.findViewById(R.id.bt_sure));
        // The first submit stops at the 订单包含异常数码 dialog and leaves the screen open.
        assertFalse(sign.isFinishing());
        assertTrue(dialogTexts().contains("订单包含异常数码"));
        pick("继续");

        assertTrue(sign.isFinishing());
        assertEquals(Long.valueOf(1001), rule.server.holderOf("X5018003"));
        // After 继续, the code's 6 提 leave 3002's stock, which goes to 0, and the code's holder
        // becomes 1001.
        assertEquals(6 - 6, rule.server.stock(3002, 501));
    }

    // ---------------------------------------------------------------- steps

    private Activity openList() {
        RecyclerView grid = main.findViewById(R.id.home_rlv_rwlist1);
        // The list is reached through the home grid's 采购入库 button, the same way the app's menu
        // leads there.
        ServerRule.click(homeButton(grid, "采购入库"));
        return ServerRule.next(main);
    }

    private Activity openPending() {
        Activity list = openList();
        // The pending bill's row is tapped in the list, and the signing screen it starts is
        // returned.
        ServerRule.click(row(list, PENDING));
        return ServerRule.next(list);
    }

    private Activity openExchange() {
        ServerRule.click(homeButton(main.findViewById(R.id.home_rlv_rwlist1), "临期换货入库"));
        return ServerRule.next(main);
    }

    /** The home grid button with this label (the grid is laid out first if the page gave it no room). */
    private static View homeButton(RecyclerView grid, String label) {
        // A grid that was never measured has no child views. Laying it out at 720×1200 makes the
        // RecyclerView bind its items so they can be searched.
        if (grid.getChildCount() == 0) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1200);
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // `contentEquals` compares with any CharSequence the label view holds, not only with a
            // String.
            if (label.contentEquals(((TextView) item.findViewById(R.id.fc_tv_btnitem)).getText())) {
                // The item's `fc_lly_btnitem` view is returned rather than the item itself,
                // because that is the view tapped.
                return item.findViewById(R.id.fc_lly_btnitem);
            }
        }
        throw new AssertionError("no home button " + label);
    }

    /** The list row showing this bill number, or null. */
    private static View row(Activity list, String billNo) {
        // The search starts at the text view holding the bill number and climbs to the view whose
        // parent is the RecyclerView, which is the whole row. It is null when the number is not
        // shown.
        View v = ServerRule.find(list.getWindow().getDecorView(), billNo);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static List<String> rowTexts(Activity list, String billNo) {
        List<String> texts = new ArrayList<>();
        texts(row(list, billNo), texts);
        return texts;
    }

    /**
     * `index` counts the laid-out children of the product list, so it matches the adapter position
     * only while the first row is on screen.
     */
    private static String productRow(Activity sign, int index, int id) {
        RecyclerView products = sign.findViewById(R.id.recycle_product);
        return ((TextView) products.getChildAt(index).findViewById(id)).getText().toString();
    }

    /** A code from the scan head, which reports to the screen in front. */
    private static void scan(Activity screen, String code) {
        // The scan receiver is told which screen is in front by making the ActivityManager's only
        // running task report that screen as its top activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = screen.getComponentName();
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The code travels as the `scannerdata` extra of the scan head's broadcast, and settling
        // lets the screen's answer arrive.
        screen.sendBroadcast(new Intent("com.zalrobex.chinaautoid").putExtra("scannerdata", code));
        ServerRule.settle();
    }

    /** The camera of CaptureAnotherActivity sees a code. */
    private static void camera(Activity capture, String code) {
        // The capture screen puts its camera view first in the `rim` frame, and the code is handed
        // to that view.
        ViewGroup frame = capture.findViewById(R.id.rim);
        ((RemoteView) frame.getChildAt(0)).deliver(code);
        ServerRule.settle();
    }

    private static void pickSender(Activity sign, String name) {
        ServerRule.click(sign.findViewById(R.id.sb_send_com));
        Activity picker = ServerRule.next(sign);
        ListView list = picker.findViewById(R.id.lv_target);
        View item = ServerRule.find(list, name);
        // The picker's matched text is climbed up to the ListView's direct child.
        // `getPositionForView` needs that child, and the item click is sent through the list as a
        // tap would be.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        list.performItemClick(item, list.getPositionForView(item), 0);
        ServerRule.settle();
        // The picker must close itself once a sender is chosen.
        assertTrue(picker.isFinishing());
    }

    /** Picks a picture in the system picker the photo tile opens. */
    private static void addPhoto(Activity sign) throws Exception {
        // A four-byte temporary file serves as the picked picture. The first photo tile must ask
        // the system for content, and the file's Uri is returned as the result.
        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        RecyclerView tiles = sign.findViewById(R.id.rlv_select_pic);
        ServerRule.click(tiles.getChildAt(0).findViewById(R.id.shop_visit_iv_img));
        ShadowActivity.IntentForResult picker = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(sign).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ServerRule.settle();
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search runs from the newest shown dialog to the oldest and skips any that are no
        // longer showing, because `getShownDialogs` keeps dismissed ones too.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog");
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        texts(topDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the entry or button with this text in the dialog in front. */
    private static void pick(String text) {
        // The dialog text must exist, and the assertion message lists what the dialog does show.
        // The tap goes to its nearest clickable ancestor, since labels inside rows often take no
        // clicks themselves.
        View v = ServerRule.find(topDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + dialogTexts(), v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        ServerRule.click(v);
    }

    private static String toast() {
        List<String> texts = new ArrayList<>();
        // A toast's texts are read from its view and joined with no separator.
        texts(ShadowToast.getLatestToast().getView(), texts);
        return String.join("", texts);
    }

    private static void texts(View view, List<String> out) {
        // Views that are GONE or INVISIBLE are skipped together with their whole subtree, and
        // empty texts are left out. The walk is depth-first in child order, parent first.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
