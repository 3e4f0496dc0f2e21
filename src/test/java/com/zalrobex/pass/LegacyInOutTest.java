/*
 * Drives the older stock-in and stock-out screens under Robolectric against the server held by
 * ServerRule, then checks that server's bills, code holders and stock counts. Each test starts
 * logged in through the @Before method, opens a screen with open and steers it through the
 * helpers: scan posts a CodeInfoBean on the default EventBus, tap and later advance the main
 * looper clock, and confirm presses the positive button of the latest MaterialDialog. Several
 * helpers call ServerRule.settle so that work started by a click or post has finished before the
 * next step or assertion. receiving builds the extras of the receiving screens by posting forms
 * directly to the server and parsing the data field of its JSON answers, and newest reads the last
 * bill of a given type from the server's order list.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.ui.main.in.IWantReceiveGoodsHasQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.in.IWantReceiveGoodsHasQrCodeNewActivity;
import com.zalrobex.pass.langjiu.ui.main.in.IWantReceiveGoodsNoQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.in.InWarehouseHaveQrCodeNewActivity;
import com.zalrobex.pass.langjiu.ui.main.in.InitializeInWarehouseScanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.in.PurchaseInWarehouseNoQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.QueryOutWarehouseOrderNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeNewNewActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static com.zalrobex.pass.ServerRule.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older in/out screens finish their jobs against the legacy calls of
 * the server stand-in. Codes arrive as BaseScanCodeActivity posts them from a scan.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyInOutTest {

    /**
     * Id 1001, compared with holderOf and passed to stock as the owner in the assertions below.
     */
    private static final long ME = 1001;

    /**
     * A new rule is made for every test, so server state and the session do not carry over between
     * tests.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Runs before every test, so each one opens its screens after rule.login has run for this
     * user.
     */
    @Before
    public void logIn() {
        rule.login("zhangsan", "123456");
    }

    @Test
    public void salesOutListsTheCodesItRefusesThenShipsHeldOnes() {
        Activity out = open(SalesOutWarehouseHaveQrCodeActivity.class, new Intent().putExtra("outWarehouseType", 1));
        choose(out, R.id.ll_choose_target, "通州鑫源商贸有限公司");
        // The first scan is a code the submit refuses, so the refused-code list opens as the next
        // activity instead of a success dialog.
        scan("X5010007");
        tap(out, R.id.btn_submit);
        confirm();
        // ServerRule.next returns the activity that out started; its visible texts must include
        // both the reason and the refused code.
        Activity errors = ServerRule.next(out);
        assertTrue(ServerRule.visibleTexts(errors).containsAll(List.of("数码不在本经销商库存中", "X5010007")));

        // The second scan goes to the same screen that is still open, and this time the submit
        // succeeds.
        scan("X5010003");
        tap(out, R.id.btn_submit);
        confirm();
        // newest returns the last Q201 bill in the server's list, which is the one this submit has
        // just created.
        Model.Order bill = newest("Q201");
        assertTrue(dialogTexts().containsAll(List.of("出库成功！", "出库单号：" + bill.billNo, "出库目标：通州鑫源商贸有限公司")));
        assertEquals("4", bill.status);
        assertNull(rule.server.holderOf("X5010003"));
        assertEquals(12, rule.server.stock(ME, 501));
        // The bill number of the shipped bill also has an in-bill on the server, read through
        // inBillOf.
        assertEquals("1", rule.server.inBillOf(bill.billNo).status);
    }

    @Test
    public void newSalesOutWritesOffTheCouponsPickedForTheTerminal() {
        Intent add = new Intent().putExtra("outWarehouseType", 1).putExtra("OPERATION_TYPE", "add");
        Activity first = open(SalesOutWarehouseHaveQrCodeNewActivity.class, add);
        choose(first, R.id.cb_choose_target, "朝阳路便利店");   // two salesmen serve it: the first stands
        assertEquals("刘洋", text(first, R.id.tv_choose_user_name));
        scan("X5010001");
        tap(first, R.id.btn_submit);
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.ct_cancel));   // not sent after all
        choose(first, R.id.cb_choose_target, "华酿酒业销售有限公司");   // no salesman serves it
        assertEquals("选择业务人员", text(first, R.id.tv_choose_user_name));
        // Submitted with no salesman chosen, after the earlier send was cancelled and the target
        // changed.
        tap(first, R.id.btn_submit);
        confirm();
        assertNull(newest("Q113").salesmanId);   // 刘洋 stays with 朝阳路便利店

        Activity out = open(SalesOutWarehouseHaveQrCodeNewActivity.class, add);
        choose(out, R.id.cb_choose_target, "朝阳路便利店");
        scan("X5010003");
        tap(out, R.id.btn_submit);
        // The dialog's RecyclerView is laid out first, because its rows exist as children only
        // after measure and layout.
        RecyclerView coupons = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_jiuquan));
        assertEquals(3, coupons.getAdapter().getItemCount());
        // Picking the first coupon row is what puts record 600001 into the write-off checked
        // below.
        ServerRule.click(coupons.getChildAt(0));
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.ct_save));
        confirm();
        assertTrue(dialogTexts().contains("出库成功！"));
        assertEquals(Long.valueOf(3001), rule.server.holderOf("X5010003"));
        assertEquals(30, rule.server.stock(3001, 501));
        // The last audit order in the list is the write-off made by this submit.
        Model.AuditOrder writeOff = rule.server.auditOrders().get(rule.server.auditOrders().size() - 1);
        assertEquals(List.of(600001L), writeOff.recordIds);
        // Choosing 朝阳路便利店 as target filled in a salesman, and his id 5101 is stored on the new
        // bill.
        assertEquals(Long.valueOf(5101), newest("Q201").salesmanId);
    }

    @Test
    public void newNewSalesOutChecksCodesWhileScanningAndShipsThem() {
        Activity out = open(SalesOutWarehouseHaveQrCodeNewNewActivity.class,
                new Intent().putExtra("outWarehouseType", 300).putExtra("OPERATION_TYPE", "add"));
        choose(out, R.id.cb_choose_target, "通州鑫源商贸有限公司");
        scan("X5010003");
        // Seven seconds of looper time pass before the assertion, so delayed work started by the
        // scan has run and its result is on screen.
        later(Duration.ofSeconds(7));
        assertTrue(ServerRule.visibleTexts(out).contains("1.00件 (6提)"));
        tap(out, R.id.btn_submit);
        confirm();
        assertTrue(dialogTexts().contains("出库成功！"));
        Model.Order bill = newest("Q201");
        assertEquals("4", bill.status);
        assertEquals(List.of("X5010003"), bill.items.get(0).codes);
        assertEquals(12, rule.server.stock(ME, 501));

        // Opened without OPERATION_TYPE and not kept, since only the dialog that follows the scan
        // is checked.
        open(SalesOutWarehouseHaveQrCodeNewNewActivity.class, new Intent().putExtra("outWarehouseType", 300));
        scan("X5010007");
        later(Duration.ofSeconds(7));
        assertTrue(dialogTexts().containsAll(List.of("扫码失败", "1.数码异常：数码不在本经销商库存中", "X5010007")));
    }

    @Test
    public void goodsComeInWithoutAnOrderByCodeOrByCount() {
        Activity initial = open(InitializeInWarehouseScanCodeActivity.class, new Intent().putExtra("inWarehouseType", 1));
        // This box code is typed into et_add by type rather than posted as a scan.
        String box = "501202405200000000000000001";
        type(initial, box);
        tap(initial, R.id.btn_submit);
        confirm();
        assertTrue(dialogTexts().contains("入库成功！"));
        assertEquals(Long.valueOf(ME), rule.server.holderOf(box));
        assertEquals(24, rule.server.stock(ME, 501));
        assertEquals("4", newest("Q100").status);

        // Entering the same box on a fresh screen is refused, because the first submit already
        // made ME its holder.
        Activity again = open(InitializeInWarehouseScanCodeActivity.class, new Intent().putExtra("inWarehouseType", 1));
        type(again, box);
        tap(again, R.id.btn_submit);
        confirm();
        assertTrue(ServerRule.visibleTexts(ServerRule.next(again)).containsAll(List.of("数码已在本经销商库存中", box)));

        // noQrCodeType 1 opens the counted path: goods are added by product and number of boxes,
        // with no codes.
        Activity counted = open(PurchaseInWarehouseNoQrCodeActivity.class, new Intent().putExtra("noQrCodeType", 1));
        choose(counted, R.id.cb_choose_target, "华酿酒业销售有限公司");
        // Adds two boxes of the picked product to the list before the submit.
        addProduct(counted, "华酿礼盒", "2");
        tap(counted, R.id.btn_submit);
        confirm();
        assertTrue(dialogTexts().contains("入库成功！"));
        assertEquals(28, rule.server.stock(ME, 503));
        assertEquals(1000, newest("Q110").sellerId);
    }

    @Test
    public void billsAreReceivedWholeByCountOrSignedAndOnlyOnce() throws Exception {
        // The same extras are reused below, so the second screen receives the bill as it was
        // before the first receipt.
        Intent bill = receiving("CGRK20240510001", "300");
        Activity whole = open(IWantReceiveGoodsHasQrCodeActivity.class, bill);
        // The order is chosen on a separate list screen and then verified, which fills the waiting
        // total asserted next.
        tap(whole, R.id.btn_select);
        pick(ServerRule.next(whole), R.id.lv_select_order_id, "XSCK20240509001");
        tap(whole, R.id.btn_verify);
        assertEquals("待入库总数：16提", text(whole, R.id.tv_wait_total_count));
        tap(whole, R.id.btn_submitOrder);
        confirm();
        assertTrue(dialogTexts().contains("入库成功！"));
        assertEquals("4", rule.server.order("CGRK20240510001").status);
        assertEquals(Long.valueOf(ME), rule.server.holderOf("X5010004"));
        assertEquals(30, rule.server.stock(ME, 501));

        // A second screen for the already received bill; its submit is turned away with a toast
        // and no dialog text is checked.
        Activity twice = open(IWantReceiveGoodsHasQrCodeActivity.class, bill);
        tap(twice, R.id.btn_submitOrder);
        confirm();
        assertEquals("该单据已收货，请勿重复签收", ServerRule.lastToast());

        // Order type 800 goes through the screen that takes goods by number of boxes.
        Activity count = open(IWantReceiveGoodsNoQrCodeActivity.class, receiving("FYJRK20240512001", "800"));
        addProduct(count, "华酿十年", "1");
        tap(count, R.id.btn_submitNumber);
        confirm();
        assertTrue(dialogTexts().contains("入库成功！"));
        assertEquals("4", rule.server.order("FYJRK20240512001").status);
        assertEquals(Long.valueOf(ME), rule.server.holderOf("X5010006"));

        Activity sign = open(IWantReceiveGoodsHasQrCodeNewActivity.class, receiving("CGRK20240515001", "300"));
        // The whole window is laid out before the submit so that list rows on this screen exist as
        // views.
        laidOut(sign.getWindow().getDecorView());
        tap(sign, R.id.btn_submitOrder);
        confirm();
        assertTrue(dialogTexts().containsAll(List.of("入库成功！", "入库总数：2.00件(4提)")));
        // This bill is signed in, so the check is on qianResult rather than on status.
        assertEquals("1", rule.server.order("CGRK20240515001").qianResult);
        assertEquals(28, rule.server.stock(ME, 503));
    }

    /** A phone whose language writes 1,5 signs a bill in, where the boxes' text is read back as a number. */
    @Test
    @Config(qualifiers = "de")
    public void aBillIsSignedInOnAPhoneWritingDecimalCommas() throws Exception {
        // Same steps and expected texts as the last part of the previous test; only the locale
        // differs, and the total must still read 2.00 with a point.
        Activity sign = open(IWantReceiveGoodsHasQrCodeNewActivity.class, receiving("CGRK20240515001", "300"));
        laidOut(sign.getWindow().getDecorView());
        tap(sign, R.id.btn_submitOrder);
        confirm();
        assertTrue(dialogTexts().containsAll(List.of("入库成功！", "入库总数：2.00件(4提)")));
    }

    @Test
    public void returnsAndOtherGoodsComeInAndCodesHeldElsewhereAreRefused() {
        // outWarehouseType 3 takes goods back from the chosen terminal, so stock moves from 3001
        // to ME.
        Activity back = open(InWarehouseHaveQrCodeNewActivity.class, new Intent().putExtra("outWarehouseType", 3));
        choose(back, R.id.cb_choose_target, "朝阳路便利店");
        scan("X5018002");
        tap(back, R.id.btn_submit);
        confirm();
        assertTrue(dialogTexts().contains("成功！"));
        assertEquals("4", newest("Q203").status);
        assertEquals(Long.valueOf(ME), rule.server.holderOf("X5018002"));
        assertEquals(18, rule.server.stock(3001, 501));
        assertEquals(24, rule.server.stock(ME, 501));

        // Type 600 is run without choosing a target and first saved as a draft, then submitted
        // from the same screen.
        Activity other = open(InWarehouseHaveQrCodeNewActivity.class, new Intent().putExtra("outWarehouseType", 600));
        scan("X5010010");
        tap(other, R.id.btn_save);
        confirm();
        assertEquals("保存成功", ServerRule.lastToast());
        Model.Order draft = newest("Q132");
        assertEquals("1", draft.status);
        tap(other, R.id.btn_submit);
        confirm();
        // draft is the object fetched after the save, so this check passes only if the server
        // updates that bill in place instead of adding a new one.
        assertEquals("4", draft.status);
        assertEquals(Long.valueOf(ME), rule.server.holderOf("X5010010"));

        // A code held by another dealer is refused on submit, and the failure dialog names it.
        Activity refused = open(InWarehouseHaveQrCodeNewActivity.class, new Intent().putExtra("outWarehouseType", 600));
        scan("X5010007");
        tap(refused, R.id.btn_submit);
        confirm();
        assertTrue(dialogTexts().containsAll(List.of("入库失败", "数码在其他经销商库存中：X5010007")));
    }

    @Test
    public void olderOutListDeletesASavedBillAndRefusesOneSentMeanwhile() {
        Activity list = open(QueryOutWarehouseOrderNewActivity.class, new Intent().putExtra("outWarehouseType", 6));
        EditText search = list.findViewById(R.id.et_search_view);
        // The search runs through the editor action, as the keyboard's search key would send it.
        search.setText("CK2024051");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.settle();
        // Changed after the list loaded, so the row still shows its delete button while the server
        // now refuses the delete.
        rule.server.setBillStatus("QTCK20240516001", "4"); // sent from another phone after the list loaded
        // One second passes so the app's double-click guard lets the next click through.
        later(Duration.ofSeconds(1));
        ServerRule.click(ServerRule.find(row(list, "单据号：QTCK20240516001"), "删除"));
        confirm();
        assertEquals("只有待提交的单据可以删除，当前状态：全部出库", ServerRule.lastToast());
        assertNotNull(rule.server.order("QTCK20240516001"));

        // One more second for the guard before the second delete.
        later(Duration.ofSeconds(1));
        ServerRule.click(ServerRule.find(row(list, "单据号：XPCK20240514001"), "删除"));
        confirm();
        assertEquals("删除成功", ServerRule.lastToast());
        assertNull(rule.server.order("XPCK20240514001"));
        // The list is laid out again so the refreshed rows become children before texts are read.
        laidOut(list.findViewById(R.id.recyclerView));
        List<String> shown = ServerRule.visibleTexts(list);
        assertTrue(shown.contains("单据号：QTCK20240516001") && !shown.contains("单据号：XPCK20240514001"));
        assertNull(ServerRule.find(row(list, "单据号：QTCK20240516001"), "删除"));   // sent now
    }

    @Test
    public void theSalesmanPickedForTheSenderStaysOnTheReturnBill() {
        Activity first = open(InWarehouseHaveQrCodeNewActivity.class, new Intent().putExtra("outWarehouseType", 3));
        choose(first, R.id.cb_choose_target, "朝阳路便利店");
        assertEquals("刘洋", text(first, R.id.tv_choose_user_name));
        scan("X5010008");
        tap(first, R.id.btn_submit);
        // The negative button drops the send, leaving the screen open to change the target.
        ServerRule.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        choose(first, R.id.cb_choose_target, "京华科技团购部");   // no salesman serves it
        assertEquals("选择业务人员", text(first, R.id.tv_choose_user_name));
        tap(first, R.id.btn_submit);
        confirm();
        assertNull(newest("Q203").salesmanId);   // 刘洋 stays with 朝阳路便利店

        Activity back = open(InWarehouseHaveQrCodeNewActivity.class, new Intent().putExtra("outWarehouseType", 3));
        choose(back, R.id.cb_choose_target, "朝阳路便利店");
        // Opens the salesman list for the chosen terminal, which holds two entries.
        tap(back, R.id.cb_choose_user);
        ListView salesmen = ServerRule.next(back).findViewById(R.id.lv_target);
        assertEquals(2, salesmen.getAdapter().getCount());
        // Row 1 is built straight from the adapter, so it is the second salesman whatever is laid
        // out.
        View second = salesmen.getAdapter().getView(1, null, salesmen);
        assertEquals(List.of("(YW5102)陈静"), texts(second));
        ServerRule.click(second);
        assertEquals("陈静", text(back, R.id.tv_choose_user_name));
        scan("X5018002");
        tap(back, R.id.btn_submit);
        confirm();
        assertEquals(Long.valueOf(5102), newest("Q203").salesmanId);
    }

    // ---------------------------------------------------------------- helpers

    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        // new Intent(extras) copies the given extras and setClass points it at screen; setup then
        // runs the activity up to resumed.
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Lets work started while the screen opened finish before the test reads it.
        ServerRule.settle();
        return activity;
    }

    /** A box code read by the scan head: BaseScanCodeActivity posts it. */
    private static void scan(String code) {
        EventBus.getDefault().post(new CodeInfoBean("箱码", code));
        // Lets the screen finish handling the posted code before the next step.
        ServerRule.settle();
    }

    /**
     * Fills the manual entry field and taps its add button, as a user typing a code would.
     */
    private static void type(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_add)).setText(code);
        tap(screen, R.id.btn_add);
    }

    /** Clicks a view a second later, so the app's double-click guard lets it through. */
    private static void tap(Activity screen, int id) {
        later(Duration.ofSeconds(1));
        ServerRule.click(screen.findViewById(id));
    }

    private static void later(Duration time) {
        // Advances the paused main looper clock, running every task that falls due within time,
        // then settles the rest.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        ServerRule.settle();
    }

    private static void confirm() {
        // Casts the latest dialog to MaterialDialog, so it must be one; another dialog kind throws
        // ClassCastException.
        ServerRule.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /**
     * Taps the chooser button, then picks the target from the lv_target list on the screen that
     * opens.
     */
    private static void choose(Activity screen, int button, String target) {
        tap(screen, button);
        pick(ServerRule.next(screen), R.id.lv_target, target);
    }

    /**
     * Picks the product on its list screen, types the box count, then taps add so the row joins
     * the screen's list.
     */
    private static void addProduct(Activity screen, String product, String boxes) {
        tap(screen, R.id.et_product_name);
        pick(ServerRule.next(screen), R.id.lv_target, product);
        ((EditText) screen.findViewById(R.id.et_piece_count)).setText(boxes);
        tap(screen, R.id.iv_add);
    }

    /** Taps the row of a list screen that shows the text. */
    private static void pick(Activity list, int id, String text) {
        // Rows are built with getView instead of read from laid-out children, so rows beyond the
        // visible area are searched too.
        ListView rows = list.findViewById(id);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // Matches on a substring of the joined list of texts; for example, a row showing
            // "华酿礼盒" and its code matches "华酿礼盒", and the first matching row wins.
            if (texts(row).toString().contains(text)) {
                // The position is passed as both the position and the id of the clicked item.
                rows.performItemClick(row, i, i);
                ServerRule.settle();
                return;
            }
        }
        // No row shows the text, so the test fails here with the missing text named.
        throw new AssertionError("no row " + text);
    }

    /** The row of a RecyclerView list screen that shows the text. */
    private static View row(Activity list, String text) {
        // Lays out the RecyclerView so that find can reach its child views.
        RecyclerView rows = laidOut(list.findViewById(R.id.recyclerView));
        View view = ServerRule.find(rows, text);
        // Climbs from the view showing the text up to the direct child of the RecyclerView, which
        // is the whole row.
        while (view.getParent() != rows) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Model.Order newest(String billType) {
        List<Model.Order> orders = rule.server.orders();
        // Walks from the end of the list, so the bill added last among those of billType is
        // returned.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (billType.equals(orders.get(i).billType)) {
                return orders.get(i);
            }
        }
        throw new AssertionError("no bill " + billType);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's window is laid out first so that its views have been measured before their
        // texts are read.
        return texts(laidOut(dialog.getWindow().getDecorView()));
    }

    /**
     * Depth-first walk that lists a view's own text before its children's and skips empty texts;
     * for example, a layout holding TextViews "A" and "" gives ["A"].
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The extras the in-bill rows put: the list row and the server's confirmIn answer. */
    private Intent receiving(String billNo, String ordertype) throws Exception {
        // Asks the server's list of sent orders for billNo under ordertype; the first row of the
        // answer is taken as the bill's row.
        List<InPurchaseOrderBean> rows = data("precision/m/orders/queryMySendedOrdersList",
                new TypeToken<List<InPurchaseOrderBean>>() { }.getType(), "ordertype", ordertype, "keyword", billNo);
        // The row and the server's confirmIn answer for the same bill are put as the extras the
        // receiving screens read.
        return new Intent().putExtra("receiveGoodsType", 1).putExtra("receiveGoodsListBean", rows.get(0))
                .putExtra("receiveGoodsBean", (Serializable) data("precision/m/orders/confirmIn", ConfirmIntoStorageBean.class, "no", billNo));
    }

    private <T> T data(String path, Type type, String... form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(rule.server.url() + path).openConnection();
        http.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        // Joins name and value pairs with &, URL-encoding each value; for example, ("no",
        // "CGRK20240515001") gives no=CGRK20240515001, and a trailing name without value is
        // dropped by k + 1 < form.length.
        for (int k = 0; k + 1 < form.length; k += 2) {
            body.append(k == 0 ? "" : "&").append(form[k]).append('=').append(URLEncoder.encode(form[k + 1], "UTF-8"));
        }
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes next() return the whole response body, whose data member Gson
        // then converts to type.
        try (Scanner s = new Scanner(http.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().get("data"), type);
        }
    }
}
