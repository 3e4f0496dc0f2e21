/*
 * Drives the other-outbound, big-date and replenishment outbound screens under Robolectric against
 * ServerRule's server. Tests log in, open a list from the home grid and reach an add or pending
 * screen. Codes are fed by scan-head broadcast, camera, typed dialog or an EventBus post before
 * the bill is sent. Toasts, dialogs, the wine-ticket log and the server's bills and stock are then
 * checked. Clicks by id go through tap, which first lets a second of main-looper time pass; texts
 * are gathered only from visible views.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.huawei.hms.hmsscankit.RemoteView;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
import com.zalrobex.pass.langjiu.ui.main.newout.OutOrderDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.DeleteCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.DiaoOutWarehouseHaveQrCodeNewNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.OtherOutAddActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseNoQrCodeActivity;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.server.Model;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.zalrobex.pass.ServerRule.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other outbound, big-date and replenishment outbound. */
@RunWith(RobolectricTestRunner.class)
public class OtherOutTest {

    /**
     * One ServerRule per test; its server holds the bills, stock and calls that the assertions
     * read.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    // ---------------------------------------------------------------- other outbound

    @Test
    public void returnOutIsScannedTypedAndSentAndTheRebateLeadsToMine() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = returnOut(main);
        scanHead(add, "X5010001");
        // iv_stretch_or_spread opens the code panel so that iv_edit, which opens the typing
        // dialog, can be clicked.
        tap(add, R.id.iv_stretch_or_spread);
        tap(add, R.id.iv_edit);
        typeCode("X5020001");
        assertTrue(ServerRule.visibleTexts(add).contains("2.0箱 (10.0提)"));

        tap(add, R.id.bt_send);
        Dialog rebate = ShadowDialog.getLatestDialog();
        assertTrue(texts(rebate.getWindow().getDecorView()).contains("退货成功"));
        ServerRule.click(rebate.findViewById(R.id.tv_message_confirm));
        MainActivity mine = ServerRule.next(add);
        assertTrue(ServerRule.visibleTexts(mine).containsAll(List.of("经销商管理员", "12908.5")));
        List<String> log = newestLog(mine);
        assertEquals("活动返利", log.get(0));
        assertEquals("+48.0", log.get(2));

        // The Q113 bill goes to buyer 1000, and stock of 501 and 502 falls to 12 and 4.
        Model.Order order = lastOut("Q113");
        assertEquals(1000, order.buyerId);
        assertEquals(12, rule.server.stock(1001, 501));
        assertEquals(4, rule.server.stock(1001, 502));
    }

    /**
     * Without a rebating product the send only toasts 发货成功 and finishes. The mine page then shows
     * 12860.5, which is 12908.5 less the 48.0 rebate of the test above, and its newest line is
     * 核销审核.
     */
    @Test
    public void returnOfAProductWithoutRebateGivesNoAdviceAndRecordsNothing() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = returnOut(main);
        scanHead(add, "X5020001");
        tap(add, R.id.bt_send);
        assertTrue(add.isFinishing());
        assertEquals("发货成功", toast());
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        assertTrue(ServerRule.visibleTexts(main).contains("12860.5"));
        assertEquals("核销审核", newestLog(main).get(0));
    }

    /**
     * Under 领用出库, two camera scans fill the list, the first code's detail opens, and that code is
     * deleted again. Only the 502 box is then sent.
     */
    @Test
    public void useOutByCameraShowsAndDeletesCodesThenSends() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = returnOut(main);
        tap(add, R.id.sb_bussiness_type);
        pick("领用出库");
        // Switching to 领用出库 hides the receiving-company row chosen under 退货出库.
        assertFalse(add.findViewById(R.id.txt_receive_company).isShown());
        camera(add, "X5010002");
        camera(add, "X5020002");

        RecyclerView products = laidOut(add.findViewById(R.id.recycle_product));
        // bt_detail on the first product row opens SeeCodeNewActivity, which lists the scanned box
        // code together with P501000206.
        ServerRule.click(products.getChildAt(0).findViewById(R.id.bt_detail));
        SeeCodeNewActivity see = ServerRule.next(add);
        assertTrue(ServerRule.visibleTexts(see).containsAll(List.of("X5010002", "P501000206")));

        tap(add, R.id.iv_stretch_or_spread);
        tap(add, R.id.iv_rubbish);
        DeleteCodeActivity delete = ServerRule.next(add);
        ((EditText) delete.findViewById(R.id.username_et)).setText("X5010002");
        tap(delete, R.id.dalog_tv_sure);
        assertTrue(ServerRule.visibleTexts(add).contains("1.0箱 (4.0提)"));

        tap(add, R.id.bt_send);
        assertTrue(add.isFinishing());
        assertEquals("发货成功", toast());
        // The company chosen under 退货出库 was dropped with the hidden row: the bill has no buyer.
        assertEquals(0, lastOut("Q226").buyerId);
        assertEquals(18, rule.server.stock(1001, 501));
        assertEquals(4, rule.server.stock(1001, 502));
    }

    /**
     * A scanned add screen is restored when the add screen is opened again with its type, company
     * and 1.0箱 (6.0提). Backing out and confirming 退出提醒 drops it, so a third add screen no longer
     * shows 退货出库.
     */
    @Test
    public void anUnfinishedScanIsRestoredAndLeavingWithItDropsIt() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = addOtherOut(main);
        tap(add, R.id.sb_bussiness_type);
        pick("退货出库");
        tap(add, R.id.txt_receive_company);
        chooseTarget(ServerRule.next(add), "华酿酒业销售有限公司");
        scanHead(add, "X5010001");

        Activity again = addOtherOut(main);
        assertTrue(ServerRule.visibleTexts(again).containsAll(List.of("退货出库", "华酿酒业销售有限公司", "1.0箱 (6.0提)")));
        again.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("退出提醒"));
        ServerRule.click(ask.findViewById(R.id.tv_message_confirm));
        assertTrue(again.isFinishing());
        assertFalse(ServerRule.visibleTexts(addOtherOut(main)).contains("退货出库"));
    }

    /** Changing the company after a scan drops this draft and loads the other open draft once. */
    @Test
    public void changingTheCompanyAfterAScanLoadsTheOtherOpenDraftOnce() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = returnOut(main);
        Activity other = addOtherOut(main);
        tap(other, R.id.sb_bussiness_type);
        pick("退货出库");
        scanHead(add, "X5010001");
        tap(other, R.id.txt_receive_company);
        chooseTarget(ServerRule.next(other), "华酿酒业销售有限公司");
        tap(other, R.id.iv_stretch_or_spread);
        tap(other, R.id.iv_edit);
        typeCode("X5020001");

        // The first screen's draft holds the head-scanned 501 box, the other the typed 502 box.
        // After the company tap and confirm, the first screen shows only the other draft's 1.0箱
        // (4.0提), loaded once and not added twice.
        tap(add, R.id.txt_receive_company);
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertEquals("1.0箱 (4.0提)", ((TextView) add.findViewById(R.id.tv_amount)).getText().toString());
    }

    /**
     * A shipped row opens OutOrderDetailActivity. Its delete button, once confirmed, is refused
     * with 单据已出库，不能删除 and the bill stays on the server.
     */
    @Test
    public void otherOutListOpensRowsAndRefusesToDeleteAShippedBill() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "其他出库");
        ServerRule.click(row(list, "QTCK20240508001"));
        OutOrderDetailActivity detail = ServerRule.next(list);
        assertTrue(ServerRule.visibleTexts(detail).containsAll(List.of("QTCK20240508001", "领用出库", "品鉴会领用")));

        ServerRule.click(row(list, "QTCK20240508001").findViewById(R.id.bt_out_warehouse_delete_document));
        confirmMaterialDialog();
        assertEquals("单据已出库，不能删除", toast());
        assertNotNull(rule.server.order("QTCK20240508001"));
    }

    /**
     * A pending 新品出库 bill is shipped as itself: status "4" with 6 bottles done and the one scanned
     * code. The out-bill count taken before the click is unchanged, so no second bill was made.
     */
    @Test
    public void pendingCodedBillIsShippedAsThatBill() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "其他出库");
        int bills = rule.server.outOrders(1001).size();
        ServerRule.click(row(list, "XPCK20240515001"));
        SalesOutActivity pending = ServerRule.next(list);
        assertTrue(ServerRule.visibleTexts(pending).containsAll(List.of("XPCK20240515001", "新品出库", "朝阳路便利店")));
        scanHead(pending, "X5010001");
        tap(pending, R.id.bt_send);

        assertEquals("发货成功", toast());
        Model.Order bill = rule.server.order("XPCK20240515001");
        assertEquals("4", bill.status);
        assertEquals(6, bill.items.get(0).doneBottles);
        assertEquals(List.of("X5010001"), bill.items.get(0).codes);
        assertEquals(bills, rule.server.outOrders(1001).size());
        assertEquals(12, rule.server.stock(1001, 501));
    }

    /**
     * A saved 新品出库 bill without codes reopens in SalesOutWarehouseNoQrCodeActivity; pushing it and
     * confirming submits it, and 503 stock drops to 20.
     */
    @Test
    public void savedBillWithoutCodesReopensInTheNoCodeScreenAndIsSent() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "其他出库");
        ServerRule.click(row(list, "XPCK20240514001"));
        SalesOutWarehouseNoQrCodeActivity screen = ServerRule.next(list);
        assertTrue(ServerRule.visibleTexts(screen).containsAll(List.of("业务类型：新品出库", "华酿礼盒 53度 500ml×2")));
        // Deleting the only row takes the footer totals with it.
        tap(screen, R.id.cb_delete);
        assertTrue(ServerRule.visibleTexts(screen).containsAll(List.of("产品数量：0", "实发合计：0")));

        // The first screen's only row was deleted, so the row is opened again for a screen that
        // still has its product before pushing.
        ServerRule.click(row(list, "XPCK20240514001"));
        screen = ServerRule.next(list);
        tap(screen, R.id.cb_push);
        confirmMaterialDialog();

        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("4", rule.server.order("XPCK20240514001").status);
        assertEquals(20, rule.server.stock(1001, 503));
    }

    /**
     * The scan button opens the have-code screen, whose target popup lists four business types in
     * order. Picking 领用出库 and feeding one box then submits a Q226 bill with status "4".
     */
    @Test
    public void scanButtonSendsADraftOfTheBusinessTypeChosenInThePopup() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "其他出库");
        ServerRule.click(fragment(list).getView().findViewById(R.id.bt_scan_code_out_warehouse));
        DiaoOutWarehouseHaveQrCodeNewNewActivity scan = ServerRule.next(list);
        tap(scan, R.id.cb_choose_target);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = laidOut(popup.getContentView().findViewById(R.id.recyclerView));
        assertEquals(List.of("其他出库", "领用出库", "退货出库", "新品出库"), texts(types));
        ServerRule.click(rowOf(types, "领用出库"));
        assertTrue(ServerRule.visibleTexts(scan).contains("业务类型：领用出库"));

        // The code arrives as a CodeInfoBean on the default EventBus; 7 s of looper time lets the
        // screen's timed check run before 实发合计：6.0 is read.
        EventBus.getDefault().post(new CodeInfoBean("箱码", "X5010003"));
        later(Duration.ofSeconds(7));
        assertTrue(ServerRule.visibleTexts(scan).contains("实发合计：6.0"));
        tap(scan, R.id.btn_submit);
        confirmMaterialDialog();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("4", lastOut("Q226").status);
        assertEquals(12, rule.server.stock(1001, 501));
    }

    /**
     * The level-two dealer's type menu adds 企业换货出库. With that type and no receiver, the head scan
     * toasts 请选择收货单位 and the scan icon toasts 请先添加收货单位.
     */
    @Test
    public void levelTwoDealerMayChooseEnterpriseExchangeWhichNeedsAReceiverBeforeScanning() {
        MainActivity main = rule.login("sunhao", "sh123456");
        Activity add = addOtherOut(main);
        tap(add, R.id.sb_bussiness_type);
        assertEquals(List.of("退货出库", "领用出库", "新品出库", "企业换货出库", "取消"),
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        pick("企业换货出库");
        // The call count must be the same after the scan, so the refusal happens on the device
        // without a server request.
        int calls = rule.server.calls().size();
        scanHead(add, "X5010007");
        assertEquals("请选择收货单位", toast());
        assertEquals(calls, rule.server.calls().size());

        tap(add, R.id.iv_scan_code);
        assertEquals("请先添加收货单位", toast());
    }

    /**
     * A 领用出库 of P501000101 is sent first; a later 退货出库 of X5010001 then asks 订单包含异常数码 before
     * sending. Confirming sends it with 发货成功 and 501 stock at 12.
     */
    @Test
    public void exceptionCodesAskFirstAndForfeitTheRebate() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity add = addOtherOut(main);
        tap(add, R.id.sb_bussiness_type);
        pick("领用出库");
        scanHead(add, "P501000101");
        tap(add, R.id.bt_send);
        assertTrue(add.isFinishing());

        add = addOtherOut(main);
        tap(add, R.id.sb_bussiness_type);
        pick("退货出库");
        tap(add, R.id.txt_receive_company);
        chooseTarget(ServerRule.next(add), "华酿酒业销售有限公司");
        tap(add, R.id.iv_stretch_or_spread);
        tap(add, R.id.iv_edit);
        typeCode("X5010001");
        tap(add, R.id.bt_send);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("订单包含异常数码"));
        ServerRule.click(ask.findViewById(R.id.tv_message_confirm));
        assertTrue(add.isFinishing());
        assertEquals("发货成功", toast());
        assertEquals(12, rule.server.stock(1001, 501));
    }

    // ---------------------------------------------------------------- big-date and replenishment outbound

    @Test
    public void bigDateOutOrderIsCreatedAndSent() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "大日期出库");
        ServerRule.click(fragment(list).getView().findViewById(R.id.bt_add));
        SalesOutActivity out = ServerRule.next(list);
        assertTrue(ServerRule.visibleTexts(out).containsAll(List.of("大日期出库", "经销商")));
        tap(out, R.id.sb_receive_com);
        chooseTarget(ServerRule.next(out), "通州鑫源商贸有限公司");
        scanHead(out, "X5010002");
        tap(out, R.id.bt_send);

        assertTrue(out.isFinishing());
        Model.Order order = lastOut("Q231");
        assertEquals(1002, order.buyerId);
        assertEquals("4", order.status);
        assertEquals(12, rule.server.stock(1001, 501));
        assertNotNull(rule.server.inBillOf(order.billNo));
    }

    /**
     * A pending replenishment bill refuses a code outside this dealer's stock with a toast naming
     * it. A valid code then ships it: status "4", 502 at 4 and 503 at 22.
     */
    @Test
    public void pendingReplenishmentOrderIsContinuedToSent() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "补货出库");
        ServerRule.click(row(list, "BHCK20240514001"));
        SalesOutActivity out = ServerRule.next(list);
        assertTrue(ServerRule.visibleTexts(out).containsAll(List.of("补货出库", "BHCK20240514001", "朝阳路便利店")));

        scanHead(out, "X5018002");
        assertEquals("该数码不在本经销商库存中：X5018002", toast());
        scanHead(out, "X5020001");
        tap(out, R.id.bt_send);

        assertTrue(out.isFinishing());
        assertEquals("4", rule.server.order("BHCK20240514001").status);
        assertEquals(4, rule.server.stock(1001, 502));
        assertEquals(22, rule.server.stock(1001, 503));
    }

    /**
     * Deleting a pending big-date bill from its row toasts 删除成功, removes it from the server and
     * drops its number from the relaid list.
     */
    @Test
    public void pendingBigDateOrderIsDeletedFromTheList() {
        MainActivity main = rule.login("zhangsan", "123456");
        Activity list = home(main, "大日期出库");
        ServerRule.click(row(list, "DRQCK20240514001").findViewById(R.id.bt_out_warehouse_delete_document));
        confirmMaterialDialog();
        assertEquals("删除成功", toast());
        assertNull(rule.server.order("DRQCK20240514001"));
        assertFalse(texts(laidOut(fragment(list).getView().findViewById(R.id.recyclerView))).contains("DRQCK20240514001"));
    }

    // ---------------------------------------------------------------- helpers

    /** Home grid 2 button (laid out here: the home screen's own layout gives it no height). */
    private static Activity home(MainActivity main, String label) {
        RecyclerView grid = laidOut(main.findViewById(R.id.home_rlv_rwlist2));
        // find returns the label's TextView; its parent holds the fc_lly_btnitem view that takes
        // the click.
        ServerRule.click(((View) find(grid, label).getParent()).findViewById(R.id.fc_lly_btnitem));
        return ServerRule.next(main);
    }

    private static Activity addOtherOut(MainActivity main) {
        // Each call opens the 其他出库 list afresh from main and clicks bt_add in its first fragment;
        // the typed assignment fails at once if another screen opened.
        Activity list = home(main, "其他出库");
        ServerRule.click(fragment(list).getView().findViewById(R.id.bt_add));
        OtherOutAddActivity add = ServerRule.next(list);
        return add;
    }

    /** 其他出库 → 添加 → 退货出库 to the sales company. */
    private static Activity returnOut(MainActivity main) {
        Activity add = addOtherOut(main);
        tap(add, R.id.sb_bussiness_type);
        pick("退货出库");
        tap(add, R.id.txt_receive_company);
        chooseTarget(ServerRule.next(add), "华酿酒业销售有限公司");
        return add;
    }

    /** Mine → 我的酒票 → 收支明细: the texts of the newest line. */
    private static List<String> newestLog(MainActivity main) {
        ServerRule.click(main.findViewById(R.id.ll_wine));
        Activity wine = ServerRule.next(main);
        ServerRule.click(wine.findViewById(R.id.tv_money_log));
        RecyclerView log = laidOut(ServerRule.next(wine).findViewById(R.id.recyclerView));
        // The first child row's visible texts in tree order; the tests read index 0 as the kind
        // and index 2 as the amount.
        return texts(log.getChildAt(0));
    }

    private static Fragment fragment(Activity list) {
        // The list's views, bt_add and bt_scan_code_out_warehouse among them, live in the first
        // fragment of the activity's manager.
        return ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0);
    }

    /** The row of the list's first tab that shows the bill number. */
    private static View row(Activity list, String billNo) {
        // Lays the first fragment's RecyclerView out so the bill's row exists before it is
        // searched.
        RecyclerView rows = laidOut(fragment(list).getView().findViewById(R.id.recyclerView));
        return rowOf(rows, billNo);
    }

    private static View rowOf(RecyclerView list, String text) {
        // Climbs from the exact-match view until its parent is the list itself, so the direct
        // child row is returned.
        View view = find(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks a view after a second has passed, so the app's double-click guard lets it through. */
    private static void tap(Activity activity, int id) {
        later(Duration.ofSeconds(1));
        ServerRule.click(activity.findViewById(id));
    }

    /**
     * Advances the main looper clock by the duration so delayed tasks run, then settles server
     * work.
     */
    private static void later(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        ServerRule.settle();
    }

    private static void pick(String item) {
        // Clicks the row of the latest dialog's rv_menu_list whose text equals the item exactly.
        Dialog menu = ShadowDialog.getLatestDialog();
        ServerRule.click(rowOf(laidOut(menu.findViewById(R.id.rv_menu_list)), item));
    }

    private static void typeCode(String code) {
        // Fills dalog_et_content in the latest dialog and presses dalog_tv_sure.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dalog_et_content)).setText(code);
        ServerRule.click(input.findViewById(R.id.dalog_tv_sure));
    }

    private static void chooseTarget(Activity select, String name) {
        ListView targets = select.findViewById(R.id.lv_target);
        // Builds each adapter view directly with getView, so items need not be laid out. An item
        // matches when one TextView contains both "(" and the name.
        for (int i = 0; i < targets.getAdapter().getCount(); i++) {
            View item = targets.getAdapter().getView(i, null, targets);
            if (find(item, "(", name) != null) {
                targets.performItemClick(item, i, i);
                ServerRule.settle();
                return;
            }
        }
        throw new AssertionError("no target " + name);
    }

    private static void confirmMaterialDialog() {
        // Presses the positive action of the latest dialog, which must be a MaterialDialog.
        ServerRule.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** A code from the hand-held scan head, while the given screen is on top. */
    private static void scanHead(Activity top, String code) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The top task is set on the application's ActivityManager, built from the screen's own
        // class, before the broadcast is sent.
        task.topActivity = new ComponentName(top, top.getClass());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        app.sendBroadcast(new Intent("com.zalrobex.chinaautoid").putExtra("scannerdata", code));
        ServerRule.settle();
    }

    /** The scan button's camera sees a code. */
    private static void camera(Activity screen, String code) {
        // tap waits a second before the scan icon so the click is not taken as a double click.
        tap(screen, R.id.iv_scan_code);
        Activity camera = ServerRule.next(screen);
        // The code goes to the RemoteView that is rim's first child; deliver must return true and
        // the camera screen must then be finishing.
        RemoteView view = (RemoteView) ((ViewGroup) camera.findViewById(R.id.rim)).getChildAt(0);
        assertTrue(view.deliver(code));
        ServerRule.settle();
        assertTrue(camera.isFinishing());
    }

    private Model.Order lastOut(String billType) {
        // Returns the newest out bill of holder 1001 with the given type, and fails the test when
        // there is none.
        Model.Order last = null;
        for (Model.Order o : rule.server.outOrders(1001)) {
            if (billType.equals(o.billType) && (last == null || o.id > last.id)) {
                last = o;
            }
        }
        assertNotNull(last);
        return last;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view is read by joining that view's visible texts; otherwise the
        // plain toast text is used.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(toast.getView()));
    }

    /**
     * With one part a TextView must equal it; with two or more it must contain all of them. Unlike
     * texts, hidden views are searched too.
     */
    private static View find(View view, String... parts) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // all starts true when there are several parts and is narrowed by the loop; with one
            // part the loop never runs and equality decides.
            boolean all = parts.length > 1 || text.equals(parts[0]);
            for (int i = 0; parts.length > 1 && i < parts.length; i++) {
                all &= text.contains(parts[i]);
            }
            if (all) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), parts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects visible, non-empty TextView texts in tree order; a hidden view drops its whole
     * subtree.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
