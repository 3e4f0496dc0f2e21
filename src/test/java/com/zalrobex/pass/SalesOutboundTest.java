/*
 * Robolectric tests that drive the outbound-order screens from login onward against the fake
 * server held by ServerRule, then check the server's stock, order status and code holders
 * alongside the texts shown on screen. Each step acts as a person would: it finds a view by its
 * visible text, clicks it, and then lets the rule settle the queued work. Screens opened by a
 * click are picked up from the Intent their parent last started and are built with an
 * ActivityController. openList stores the list screen's controller in a shared field, which
 * page(), row() and listScreen() read, so it must run before them.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrobex.pass.server.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;

import static com.zalrobex.pass.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sales outbound in all its ways and the terminal-exchange list, from login on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SalesOutboundTest {

    /**
     * JUnit makes a new test instance per method, so every test gets a fresh rule and server
     * state, and the stock baselines asserted below hold per test.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Set only by openList and null until then; page(), row() via page(), and listScreen() all
     * read the list screen through it.
     */
    private ActivityController<Activity> listScreen;

    // ------------------------------------------------------------------ the ways

    @Test
    public void scanOutSendsTheCodesAndListsTheOrderAsSent() {
        Activity out = start(openList("销售出库"), R.id.bt_add);
        assertTrue(texts(out).contains("经销商"));
        // The receiver picker opens as its own screen; start(out) builds it from the Intent that
        // out last started.
        click(out.findViewById(R.id.sb_receive_com));
        tap(start(out), "(JXS1002)通州鑫源商贸有限公司");
        // Sent while out is the reported top task, which mirrors a hand-held scanner read.
        scanHead(out, "X5010001");
        // Expands the panel so the manual-entry icon can be reached, and types the second code in
        // the dialog it opens.
        click(out.findViewById(R.id.iv_stretch_or_spread));
        click(out.findViewById(R.id.iv_edit));
        ((EditText) dialog().findViewById(R.id.dalog_et_content)).setText("X5020001");
        click(dialog().findViewById(R.id.dalog_tv_sure));
        // The view screen reports 6 提 for the first code, and stock 502 falls from 8, as the
        // untouched server shows in aProductOutsideTheContinuedOrderIsNotSent, to 4, so the second
        // code carries 4 提 and the total reads 10.
        assertTrue(texts(out).contains("2.0箱 (10.0提)"));
        Activity see = start(out, find(out.getWindow().getDecorView(), "查看数码"));
        assertTrue(texts(see).containsAll(List.of("X5010001", "P501000106", "实扫(提)：6.0")));

        click(out.findViewById(R.id.bt_send));
        assertTrue(out.isFinishing());
        assertEquals(12, rule.server.stock(1001, 501));
        assertEquals(4, rule.server.stock(1001, 502));
        // The order just sent is taken to be the last one in the dealer's outbound list.
        Model.Order sent = rule.server.outOrders(1001).get(rule.server.outOrders(1001).size() - 1);
        assertEquals("4", sent.status);
        assertEquals(1002, sent.buyerId);
        // Takes the list screen through pause and resume before the tab is read, so a refresh tied
        // to resuming can run.
        listScreen.pause().resume();
        // page(1) is the tab reached by tapping this label.
        tap(listScreen(), "已出库");
        assertTrue(texts(row(page(1), sent.billNo)).contains("全部出库"));
    }

    @Test
    public void aCodeNotInTheDealersStockIsRefused() {
        Activity out = start(openList("销售出库"), R.id.bt_add);
        click(out.findViewById(R.id.sb_receive_com));
        tap(start(out), "(JXS1002)通州鑫源商贸有限公司");
        scanHead(out, "X5010007");
        assertEquals("该数码不在本经销商库存中：X5010007", toast());
        // A refused code adds nothing to the totals, and the send is then rejected for having no
        // products.
        assertTrue(texts(out).contains("0.0箱 (0.0提)"));
        click(out.findViewById(R.id.bt_send));
        assertEquals("请扫描产品", toast());
        // The code stays with the dealer that holds it.
        assertEquals(Long.valueOf(1002), rule.server.holderOf("X5010007"));
    }

    @Test
    public void aPendingOrderIsContinuedByScanningUntilSent() {
        // The order count is taken first so that 115 can prove a single new order (the receiving
        // bill) was made by the send.
        int orders = rule.server.orders().size();
        openList("销售出库");
        Activity out = start(listScreen(), find(page(0), "XSCK20240513001"));
        assertTrue(texts(out).containsAll(List.of("XSCK20240513001", "计划提:6", "通州鑫源商贸有限公司")));
        Activity camera = start(out, R.id.iv_scan_code);
        // remoteView searches the camera screen's tree for the scan-kit view, and the code is fed
        // through it as a camera read.
        remoteView(camera.getWindow().getDecorView()).deliver("X5010002");
        rule.settleUntilQuiet();
        assertTrue(camera.isFinishing());
        assertTrue(texts(out).contains("1.0箱 (6.0提)"));

        click(out.findViewById(R.id.bt_send));
        assertEquals("发货成功", toast());
        assertEquals("4", rule.server.order("XSCK20240513001").status);
        assertEquals(orders + 1, rule.server.orders().size());
        // The receiving bill made by the send points back to the outbound order through outNo.
        assertEquals("XSCK20240513001", rule.server.inBillOf("XSCK20240513001").outNo);
        assertEquals(12, rule.server.stock(1001, 501));
    }

    @Test
    public void aDeviceDraftIsSavedReopenedWithItsCodesAndSubmitted() {
        Activity draft = openDraft(R.id.bt_scan_code_out_warehouse);
        chooseReceiverAndSalesman(draft);
        typeDraftCode(draft, "X5010001");
        // The typed code is only checked when the draft's 6 s timer fires.
        waitForTheCheck();
        assertTrue(texts(draft).containsAll(List.of("已校验产品", "实发：6.0瓶")));
        click(draft.findViewById(R.id.btn_save));
        // The save takes two confirmations before the draft closes.
        dialogTap("确定");
        dialogTap("确定");
        assertTrue(draft.isFinishing());
        Model.Order saved = rule.server.outOrders(1001).get(rule.server.outOrders(1001).size() - 1);
        assertEquals("1", saved.status);
        // The salesman id is the one for the person chosen by chooseReceiverAndSalesman.
        assertEquals(Long.valueOf(5102), saved.salesmanId);

        listScreen.pause().resume();
        rule.settleUntilQuiet();
        // Opens the saved order through the pending-status label in its own row.
        Activity reopened = start(listScreen(), find(row(page(0), saved.billNo), "待提交"));
        waitForTheCheck();
        assertTrue(texts(reopened).containsAll(List.of("朝阳路便利店", "1 提码：X5010001")));
        click(reopened.findViewById(R.id.btn_submit));
        dialogTap("确定");
        assertTrue(texts(dialog()).contains("3.出库数量:6提"));
        // saved is the object read before the submit, so this check passes only if the server
        // changes that same object in place.
        assertEquals("4", saved.status);
        assertEquals(12, rule.server.stock(1001, 501));
        // The receiving shop's stock of the product rises as the dealer's falls.
        assertEquals(30, rule.server.stock(3001, 501));
    }

    @Test
    public void aDraftMadeFromAnOpenOrderShipsThatOrder() {
        Activity choose = start(openList("销售出库"), R.id.bt_scan_code_out_warehouse);
        // Choosing an open order in the draft flow opens that order's summary, and bt_out then
        // opens the draft tied to it.
        Activity order = start(choose, find(choose.getWindow().getDecorView(), "XSCK20240513001"));
        assertTrue(texts(order).containsAll(List.of("收货单位：通州鑫源商贸有限公司", "数量：6提")));
        Activity draft = start(order, R.id.bt_out);
        assertTrue(texts(draft).contains("采购订单：XSCK20240513001"));
        typeDraftCode(draft, "X5010002");
        waitForTheCheck();
        click(draft.findViewById(R.id.btn_submit));
        dialogTap("确定");
        assertTrue(texts(dialog()).contains("1.出库单号:XSCK20240513001"));
        assertEquals("4", rule.server.order("XSCK20240513001").status);
        // Submitting the draft also closes the order summary it was opened from.
        assertTrue(order.isFinishing());
    }

    @Test
    public void aNoCodeOutOrderGoesOutByQuantityInTheChosenPackUnit() {
        Activity form = openDraft(R.id.bt_scan_nocode_out_warehouse);
        click(form.findViewById(R.id.cb_choose_target));
        tap(start(form), "【ZD3001】朝阳路便利店");
        Activity products = start(form, R.id.cb_choose_product);
        // Opens the product screen through the "＋" button in the row that shows this product name.
        Activity product = start(products, find(row(products.findViewById(R.id.lv_home), "华酿礼盒 53度 500ml×2"), "＋"));
        ((EditText) product.findViewById(R.id.item_tv_product_num)).setText("2");
        click(product.findViewById(R.id.btn_add_car));
        // Saving the cart opens a further screen, whose select button brings the goods back to the
        // form.
        click(start(products, R.id.btn_order_save).findViewById(R.id.btn_select_good));
        click(form.findViewById(R.id.tv_dw));
        // The pack unit is picked from a dialog list, and tap turns this into an item click.
        tap(dialog(), "盒");
        assertTrue(texts(form).containsAll(List.of("华酿礼盒 53度 500ml×2", "盒")));

        click(form.findViewById(R.id.cb_push));
        dialogTap("确定");
        assertTrue(texts(dialog()).contains("3.出库数量:2提"));
        Model.Order sent = rule.server.outOrders(1001).get(rule.server.outOrders(1001).size() - 1);
        // The order is stored as a no-code order, yet it still moves stock between dealer 1001 and
        // shop 3001.
        assertEquals("0", sent.isCode);
        assertEquals("4", sent.status);
        assertEquals(22, rule.server.stock(1001, 503));
        assertEquals(8, rule.server.stock(3001, 503));
    }

    @Test
    public void cancellingASentOrderBringsTheGoodsBack() {
        openList("销售出库");
        // XSCK20240512001 is already out, so it is listed on the out tab, page 1.
        Activity detail = start(listScreen(), find(page(1), "XSCK20240512001"));
        assertTrue(texts(detail).containsAll(List.of("待收货", "QCR:CGRK20240512001", "撤销发货")));
        assertTrue(texts(start(detail, R.id.item_rly_pro)).containsAll(List.of("X5018001", "未签收")));
        assertTrue(texts(start(detail, R.id.tv_right_text)).contains("出库,操作人王强"));

        // Cancelling puts the stock back, returns the code to the dealer and changes the linked
        // receiving order's status.
        click(detail.findViewById(R.id.btn_cancel_send));
        assertTrue(detail.isFinishing());
        assertEquals(24, rule.server.stock(1001, 501));
        assertEquals(Long.valueOf(1001), rule.server.holderOf("X5018001"));
        assertEquals("6", rule.server.order("CGRK20240512001").status);
        listScreen.pause().resume();
        rule.settleUntilQuiet();
        assertTrue(texts(row(page(0), "XSCK20240512001")).contains("已撤销"));
    }

    @Test
    public void aDeletedDraftLeavesTheList() {
        Activity draft = openDraft(R.id.bt_scan_code_out_warehouse);
        typeDraftCode(draft, "X5010001");
        // Leaving with a typed code and choosing the continue-exit button keeps the work as a
        // draft row in the list.
        draft.onBackPressed();
        dialogTap("继续退出");
        assertTrue(draft.isFinishing());
        rule.settleUntilQuiet();
        View draftRow = find(page(0), "草稿");
        assertNotNull(draftRow);

        // The delete button sits two levels above the status label in the row layout, so this
        // depends on that nesting.
        click(((ViewGroup) draftRow.getParent().getParent()).findViewById(R.id.bt_out_warehouse_delete_document));
        dialogTap("确定");
        assertNull(find(page(0), "草稿"));
        // A server order is deleted here as well, which unlike the draft shows a success toast.
        click(((View) find(page(0), "XSCK20240513001").getParent().getParent()).findViewById(R.id.bt_out_warehouse_delete_document));
        dialogTap("确定");
        assertEquals("删除成功", toast());
        assertNull(rule.server.order("XSCK20240513001"));
        assertNull(find(page(0), "XSCK20240513001"));
    }

    @Test
    public void theTerminalExchangeListShowsItsOrders() {
        openList("终端兑换");
        assertEquals("其他出库单", ((TextView) listScreen().findViewById(R.id.tv_title)).getText().toString());
        // This list hides the add button and shows only some bill types: the XPCK row appears and
        // the QTCK bill does not.
        assertEquals(View.GONE, page(0).findViewById(R.id.bt_add).getVisibility());
        assertTrue(texts(row(page(0), "XPCK20240509001")).contains("全部出库"));
        assertNull(find(page(0), "QTCK20240508001"));
        Activity detail = start(listScreen(), find(page(0), "XPCK20240509001"));
        assertTrue(texts(detail).containsAll(List.of("新品出库", "[ZD3001] 朝阳路便利店", "6提")));
    }

    // ------------------------------------------------------------------ rules and refusals

    @Test
    public void anOrderThatIsOutCannotBeDeleted() {
        openList("销售出库");
        click(((View) find(page(1), "XSCK20240512001").getParent().getParent()).findViewById(R.id.bt_out_warehouse_delete_document));
        dialogTap("确定");
        // A sent order is refused at deletion, and its status stays unchanged.
        assertEquals("单据已出库，不能删除", toast());
        assertEquals("4", rule.server.order("XSCK20240512001").status);
    }

    @Test
    public void searchingFindsOrdersByNumber() {
        Activity query = start(openList("销售出库"), R.id.rl_search);
        EditText box = query.findViewById(R.id.et_search_view);
        // A partial number is enough for a match, while a number with no match shows the
        // empty-result text.
        box.setText("0513");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rule.settleUntilQuiet();
        assertNotNull(find(query.getWindow().getDecorView(), "XSCK20240513001"));
        assertNull(find(query.getWindow().getDecorView(), "XSCK20240512001"));
        box.setText("XSCK1999");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rule.settleUntilQuiet();
        assertTrue(texts(query).contains("没有找到该单据"));
    }

    @Test
    public void aProductOutsideTheContinuedOrderIsNotSent() {
        openList("销售出库");
        Activity out = start(listScreen(), find(page(0), "XSCK20240513001"));
        scanHead(out, "X5020001");
        click(out.findViewById(R.id.bt_send));
        // The refusal reason is shown both in a toast and on the screen, and neither the status
        // nor the stock of 502 changes.
        assertEquals("出库失败：该产品不在订单中：华酿特曲T3 50度 500ml", toast());
        assertTrue(texts(out).contains("该产品不在订单中：华酿特曲T3 50度 500ml"));
        assertEquals("1", rule.server.order("XSCK20240513001").status);
        assertEquals(8, rule.server.stock(1001, 502));
    }

    @Test
    public void aDraftCodeNotInStockIsMarkedAndTheSubmitRefused() {
        Activity draft = openDraft(R.id.bt_scan_code_out_warehouse);
        chooseReceiverAndSalesman(draft);
        typeDraftCode(draft, "X5010007");
        waitForTheCheck();
        // The check marks the code as failed in a dialog first; after it is dismissed, the code is
        // listed as abnormal.
        assertTrue(texts(dialog()).containsAll(List.of("扫码失败", "1.该数码不在本经销商库存中", "X5010007")));
        dialogTap("确定");
        assertTrue(texts(draft).containsAll(List.of("异常数码", "X5010007")));
        int orders = rule.server.orders().size();
        click(draft.findViewById(R.id.btn_submit));
        dialogTap("确定");
        assertTrue(texts(dialog()).containsAll(List.of("出库失败", "X5010007")));
        // The refused submit creates no order on the server.
        assertEquals(orders, rule.server.orders().size());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, taps the home button and returns the list screen. */
    private Activity openList(String homeButton) {
        // The login this fake server accepts, with the home screen it opens.
        Activity main = rule.login("zhangsan", "123456");
        rule.settleUntilQuiet();
        // The button text sits inside an item, so the loop climbs until it reaches the ancestor
        // that holds the clickable item view.
        View v = find(main.getWindow().getDecorView(), homeButton);
        while (v.findViewById(R.id.fc_lly_btnitem) == null) {
            v = (View) v.getParent();
        }
        click(v.findViewById(R.id.fc_lly_btnitem));
        // The list screen is the activity the home screen last started, and its controller is kept
        // for later pause and resume calls.
        listScreen = controller(main);
        return listScreen.get();
    }

    private Activity listScreen() {
        return listScreen.get();
    }

    /** The scan or no-code outbound screen reached through "skip" on the order choice. */
    private Activity openDraft(int button) {
        Activity choose = start(openList("销售出库"), button);
        // Takes the skip path on the order-choice screen, so the draft belongs to no order.
        return start(choose, find(choose.getWindow().getDecorView(), "跳过，直接出库"));
    }

    private void chooseReceiverAndSalesman(Activity draft) {
        click(draft.findViewById(R.id.cb_choose_target));
        tap(start(draft), "【ZD3001】朝阳路便利店");
        click(draft.findViewById(R.id.cb_choose_user));
        tap(start(draft), "陈静");
    }

    private void typeDraftCode(Activity draft, String code) {
        // Codes are typed into a dialog that opens from the round input button.
        click(draft.findViewById(R.id.cl_oval_max_input));
        ((EditText) dialog().findViewById(R.id.et_code)).setText(code);
        click(dialog().findViewById(R.id.ct_save));
    }

    /** The draft checks its waiting codes every 6 s. */
    private void waitForTheCheck() {
        // Moves the main looper's clock forward 6 s so that the draft's periodic check fires.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        rule.settleUntilQuiet();
        rule.settleUntilQuiet();
    }

    /** The page of the list's pager at index (0 全部, 1 已出库, 2 已完成). */
    private View page(int index) {
        ViewPager pager = listScreen().findViewById(R.id.view_pager);
        // Returns the view of the fragment that the adapter gives for the index, or null if that
        // fragment has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The row of a list that shows the text. */
    private View row(View list, String text) {
        View v = find(list, text);
        // Climbs from the matched text to the direct child of the RecyclerView, which is the whole
        // row.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // GONE and INVISIBLE views are skipped along with their whole subtree, so hidden text
        // never counts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // An empty TextView gives its hint instead, so an empty EditText reports its
            // placeholder.
            CharSequence t = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            // Children are walked in order, depth first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the text a person sees: the clickable view around it, or its row of a list. */
    private void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        // Climbs to the first clickable ancestor, but a row of an AdapterView is fired as an item
        // click with its position and id, because those rows are usually not clickable themselves.
        while (!v.isClickable()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                rule.settleUntilQuiet();
                return;
            }
            v = (View) v.getParent();
        }
        click(v);
    }

    private void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    private void dialogTap(String text) {
        tap(dialog(), text);
    }

    private static Dialog dialog() {
        // The most recently shown dialog, so each call must come after the dialog it means has
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private void click(View view) {
        view.performClick();
        // Work queued by the click, such as server replies and new screens, is finished before the
        // next step.
        rule.settleUntilQuiet();
        try {
            // Butter Knife's debounce turns off all clicks until a posted task turns them back on,
            // so the static flag is set back to true here to keep the next click from being
            // dropped.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Activity start(Activity from, int button) {
        click(from.findViewById(button));
        return start(from);
    }

    private Activity start(Activity from, View tapped) {
        assertNotNull(tapped);
        // The view must be a TextView, and tap starts its search at that view itself, so it
        // matches first and then climbs to its clickable ancestor or its list row.
        tap(tapped, ((TextView) tapped).getText().toString());
        return start(from);
    }

    /** The screen the given one started last, created and shown. */
    private Activity start(Activity from) {
        return controller(from).get();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> controller(Activity from) {
        // getNextStartedActivity takes the Intent off the queue, so each start() call picks up a
        // different screen, in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume and makes it visible
            // before it is returned.
            ActivityController<Activity> c = Robolectric.buildActivity(type, intent).setup();
            rule.settleUntilQuiet();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A hand-held scan head reads a code while the screen is in front. */
    private void scanHead(Activity top, String code) {
        // The scan receiver is reached with a task list whose only entry names this screen as the
        // top activity, so the app's foreground check sees it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The broadcast carries the code in the scannerdata extra and goes to the whole
        // application.
        Intent scan = new Intent("com.zalrobex.chinaautoid");
        scan.putExtra("scannerdata", code);
        RuntimeEnvironment.getApplication().sendBroadcast(scan);
        rule.settleUntilQuiet();
    }

    /**
     * Depth-first search that returns the first scan-kit view it finds, or null when none is in
     * the tree.
     */
    private static com.huawei.hms.hmsscankit.RemoteView remoteView(View v) {
        if (v instanceof com.huawei.hms.hmsscankit.RemoteView) {
            return (com.huawei.hms.hmsscankit.RemoteView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.huawei.hms.hmsscankit.RemoteView found = remoteView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        // A toast built with its own view has no plain text, so the first visible text of its view
        // is used instead, or null if it has none.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> t = texts(ShadowToast.getLatestToast().getView());
        return t.isEmpty() ? null : t.get(0);
    }
}
