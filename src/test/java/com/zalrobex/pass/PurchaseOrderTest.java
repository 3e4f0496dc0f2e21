/*
 * Drives the trade-order screens end to end under Robolectric, against the server model held by
 * ServerRule, and checks the texts shown, the last toast and what the server stored. Each test
 * logs in, opens a list or detail screen with intent extras, then clicks through the screens that
 * screen starts. Robolectric only records started intents, so start builds and sets up each next
 * activity itself and keeps its controller in started. Every click and start is followed by
 * settleUntilQuiet, so server replies and posted work land before the next lookup. Helpers find
 * views by their shown text, then climb to the clickable parent or to the list row that holds
 * them.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.ielse.view.SwitchView;
import com.huawei.hms.hmsscankit.RemoteView;
import com.zalrobex.pass.PurchaseOrder.PurChaseActivity;
import com.zalrobex.pass.PurchaseOrder.PurchaseOrderDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.OutWarehouseSaleOrderActivity;
import com.zalrobex.pass.server.Model;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.zalrobex.pass.ServerRule.find;
import static com.zalrobex.pass.ServerRule.lastToast;
import static com.zalrobex.pass.ServerRule.scanHead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trade orders (package PurchaseOrder), opened as RemainingScreensTest opens these unreached screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PurchaseOrderTest {

    /**
     * Supplies the login, the server whose orders the tests read back, and the settling each step
     * waits on.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** The screens start(from) opened. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Runs before each test so every screen opens logged in; settling lets the login reply finish
     * first.
     */
    @Before
    public void logIn() {
        rule.login("zhangsan", "123456");
        rule.settleUntilQuiet();
    }

    @Test
    public void aSaleOrderAddedIsListedAndAgreedInItsDetail() {
        ActivityController<PurChaseActivity> list = open(PurChaseActivity.class, "orderType", 2);
        Activity add = start(list.get(), page(list.get(), 0).findViewById(R.id.bt_scan_code_out_warehouse));
        click(add.findViewById(R.id.sb_order_type));
        tap(dialog().getWindow().getDecorView(), "买赠订单");
        // Once the buy-gift type is picked, the add-product label is not among the visible texts.
        assertFalse(texts(decor(add)).contains("添加产品"));
        click(add.findViewById(R.id.sb_purchase_company));
        // The click above already started the buyer picker, so start(add) only builds it from the
        // recorded intent.
        tap(decor(start(add)), "(JXS1003)朝阳恒通酒业商行");
        Activity products = start(add, add.findViewById(R.id.txt_product_select));
        // Searching for the plus inside that product's own row clicks that product's plus and not
        // another row's.
        Activity product = start(products, find(row(products.findViewById(R.id.lv_home), "华酿十年 53度 500ml"), "＋"));
        ((EditText) product.findViewById(R.id.item_tv_product_num)).setText("2");
        click(product.findViewById(R.id.btn_add_car));
        click(products.findViewById(R.id.btn_order_commit));
        // The rebate-policy cell inside the product list opens the policy picker.
        Activity policies = start(add, add.findViewById(R.id.rlv_product_list).findViewById(R.id.rl_rebate_policy));
        click(row(decor(policies), "华酿十年买一箱赠礼盒一盒").findViewById(R.id.bt_select));
        assertShows(decor(add), "数量：12提", "华酿礼盒 53度 500ml×2", "*4");
        click(add.findViewById(R.id.btn_order_commit));
        assertEquals("提交成功！", lastToast());

        tap(decor(list.get()), "待审核");
        View row = row(page(list.get(), 1), "朝阳恒通酒业商行");
        // The order number is kept to follow the same order through the detail, the server and the
        // other lists.
        String no = ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString();
        assertShows(row, "处理中", "12提", "买赠订单");
        Activity detail = start(list.get(), row);
        click(detail.findViewById(R.id.rl_chanpin));
        assertShows(decor(detail), no, "处理中", "华酿十年 53度 500ml(HN10-500)", "数量：12提", "*4");
        // Agreeing shows the toast, finishes the detail and sets the stored status to "1".
        click(detail.findViewById(R.id.bt_agree));
        assertEquals("操作成功", lastToast());
        assertTrue(detail.isFinishing());
        assertEquals("1", rule.server.order(no).status);

        tap(decor(list.get()), "已审核");
        assertShows(row(page(list.get(), 2), no), "已确款");
        // The chooser opened with the same extra as in theSaleOrderChosenToSendOutIsShipped lists
        // the agreed order.
        assertNotNull(find(decor(open(OutWarehouseSaleOrderActivity.class, "outWarehouseType", 300).get()), no));
    }

    @Test
    public void theSearchListsTheOrdersOfTheNumber() {
        ActivityController<PurChaseActivity> list = open(PurChaseActivity.class, "orderType", 2);
        Activity search = start(list.get(), list.get().findViewById(R.id.iv_filter));
        // The field opens an input dialog; its text is set and confirmed before searching.
        click(search.findViewById(R.id.et_purchase_order));
        ((EditText) dialog().findViewById(R.id.et_input_message)).setText("0513");
        click(dialog().findViewById(R.id.tv_input_confirm));
        click(search.findViewById(R.id.btn_search));
        assertNotNull(find(page(list.get(), 0), "CGDD20240513001"));
        assertNull(find(page(list.get(), 0), "XSCK20240514001"));

        search = start(list.get(), list.get().findViewById(R.id.iv_filter));
        click(search.findViewById(R.id.btn_record));
        click(search.findViewById(R.id.btn_search));
        assertNotNull(find(page(list.get(), 0), "XSCK20240514001"));
    }

    @Test
    public void theSaleOrderChosenToSendOutIsShipped() {
        ActivityController<OutWarehouseSaleOrderActivity> choose = open(OutWarehouseSaleOrderActivity.class, "outWarehouseType", 300);
        assertNull(find(decor(choose.get()), "CGDD20240513001"));
        Activity out = start(choose.get(), row(decor(choose.get()), "XSCK20240514001"));
        assertShows(decor(out), "XSCK20240514001", "朝阳路便利店");
        scanHead(out, "X5010002");
        click(out.findViewById(R.id.bt_send));
        assertEquals("发货成功", lastToast());
        assertEquals("4", rule.server.order("XSCK20240514001").status);

        // Pausing, resuming and settling the chooser makes it show the list as it is now, without
        // the shipped order.
        choose.pause().resume();
        rule.settleUntilQuiet();
        assertNull(find(decor(choose.get()), "XSCK20240514001"));
    }

    @Test
    public void aRefusedOrderIsNotToBeShipped() {
        Activity detail = open(PurchaseOrderDetailActivity.class, "orderType", 2, "orderNo", "CGDD20240513001", "orderStatus", "处理中").get();
        click(detail.findViewById(R.id.sb_order_type));
        tap(dialog().getWindow().getDecorView(), "买赠订单");
        click(detail.findViewById(R.id.bt_refuse));
        assertEquals("操作成功", lastToast());
        assertNull(rule.server.order("CGDD20240513001"));
        Activity again = open(PurchaseOrderDetailActivity.class, "orderType", 2, "orderNo", "CGDD20240513001", "orderStatus", "订单拒绝").get();
        assertShows(decor(again), "订单拒绝");
    }

    @Test
    public void theWineTicketMoneyUsedIsTheProductsWinePriceTimesItsBottlesAndANewBuyerDropsTheTicketLines() {
        Activity add = newSaleOrder("酒券订单");
        addProduct(add, R.id.txt_product_select, "华酿十年 53度 500ml", "1");
        addProduct(add, R.id.bt_add_product, "华酿特曲T3 50度 500ml", "1");
        assertEquals("本次使用酒券金额（元）：432.0", ((TextView) add.findViewById(R.id.tv_have_use)).getText().toString());

        // a new buyer empties the wine-ticket cart; backing out of its picker keeps the buyer
        click(add.findViewById(R.id.sb_purchase_company));
        start(add).finish();
        // Only the line from the product picker is saved, with productType 1; the wine-ticket line
        // is gone.
        List<Model.PdaLine> lines = submit(add);
        assertEquals(1, lines.size());
        assertEquals(1, lines.get(0).productType);
    }

    @Test
    public void aWineTicketLineClearedBySwitchingToBuyGiftIsNotSaved() {
        Activity add = newSaleOrder("酒券订单");
        addProduct(add, R.id.txt_product_select, "华酿十年 53度 500ml", "1");
        addProduct(add, R.id.bt_add_product, "华酿特曲T3 50度 500ml", "1");
        click(add.findViewById(R.id.sb_order_type));
        tap(dialog().getWindow().getDecorView(), "买赠订单");
        addProduct(add, R.id.txt_product_select, "华酿十年 53度 500ml", "2");
        List<Model.PdaLine> lines = submit(add);
        assertEquals(1, lines.size());
        assertEquals(12, lines.get(0).bottles);
        assertEquals(1, lines.get(0).productType);
    }

    @Test
    public void rowsBinnedBeforeSubmittingAreNotOrderedAndAScannedProductIsAtItsPrice() {
        Activity add = newSaleOrder("酒券订单");
        addProduct(add, R.id.txt_product_select, "华酿十年 53度 500ml", "1");
        addProduct(add, R.id.bt_add_product, "华酿特曲T3 50度 500ml", "1");
        // lly_scan opens the camera screen; its RemoteView is the first child of rim, and it is
        // given the code directly.
        Activity camera = start(add, add.findViewById(R.id.lly_scan));
        ((RemoteView) ((ViewGroup) camera.findViewById(R.id.rim)).getChildAt(0)).deliver("HN-LH2");
        // Settling lets the scan result be handled, so that the product screen it starts is
        // recorded for start(camera).
        rule.settleUntilQuiet();
        Activity product = start(camera);
        ((EditText) product.findViewById(R.id.item_tv_product_num)).setText("2");
        click(product.findViewById(R.id.bt_confirm));
        // Bins the first product line by its row; the wine-ticket list's first bin icon is clicked
        // next.
        click(row(add.findViewById(R.id.rlv_product_list), "华酿十年 53度 500ml(HN10-500)").findViewById(R.id.iv_rubbish));
        click(add.findViewById(R.id.rlv_wine_ticket_list).findViewById(R.id.iv_rubbish));
        List<Model.PdaLine> lines = submit(add);
        assertEquals(1, lines.size());
        // Only the scanned product remains: product 503, 2 boxes stored as 4 bottles, at 698.0.
        assertEquals(503, lines.get(0).productId);
        assertEquals(4, lines.get(0).bottles);
        assertEquals(698.0, lines.get(0).price, 0);
    }

    @Test
    public void aGiftLineOpenedAgainShowsItsSwitchOn() {
        Activity add = newSaleOrder("买赠订单");
        Activity products = start(add, add.findViewById(R.id.txt_product_select));
        Activity product = start(products, find(row(products.findViewById(R.id.lv_home), "华酿十年 53度 500ml"), "＋"));
        click(product.findViewById(R.id.sv_prohibit_switchview));
        click(product.findViewById(R.id.btn_add_car));
        click(products.findViewById(R.id.btn_order_commit));
        Activity edit = start(add, add.findViewById(R.id.rlv_product_list).findViewById(R.id.item_rly_pro));
        assertTrue(((SwitchView) edit.findViewById(R.id.sv_prohibit_switchview)).isOpened());
    }

    /** Committing the picker after emptying its cart warns and leaves the order's product in place. */
    @Test
    public void committingThePickerWithNothingSelectedKeepsTheOrdersProduct() {
        Activity add = newSaleOrder("酒券订单");
        addProduct(add, R.id.txt_product_select, "华酿十年 53度 500ml", "1");
        Activity products = start(add, add.findViewById(R.id.txt_product_select));
        // btn_order_save opens the cart screen, whose tv_clean empties the cart before the picker
        // is committed.
        click(start(products, products.findViewById(R.id.btn_order_save)).findViewById(R.id.tv_clean));
        click(products.findViewById(R.id.btn_order_commit));
        assertEquals("请添加产品！", lastToast());
        // row fails the test through its own assertNotNull if the product line was removed.
        row(add.findViewById(R.id.rlv_product_list), "华酿十年 53度 500ml(HN10-500)");
        assertEquals(1, submit(add).size());
    }

    // ------------------------------------------------------------------ helpers

    /** Submits the order and returns the lines the server stored. */
    private List<Model.PdaLine> submit(Activity add) {
        // Fails unless the submit toast shows.
        click(add.findViewById(R.id.btn_order_commit));
        assertEquals("提交成功！", lastToast());
        List<Model.PdaOrder> orders = rule.server.pdaOrders();
        // Takes the last stored order as the one just submitted, so it relies on the server
        // appending each new order at the end.
        return orders.get(orders.size() - 1).lines;
    }

    /** A new sales order of the type, for 通州鑫源商贸有限公司 (which holds wine tickets), from the list's 新增. */
    private Activity newSaleOrder(String type) {
        // The same steps as the first test, ending with the buyer whose row is tapped below.
        ActivityController<PurChaseActivity> list = open(PurChaseActivity.class, "orderType", 2);
        Activity add = start(list.get(), page(list.get(), 0).findViewById(R.id.bt_scan_code_out_warehouse));
        click(add.findViewById(R.id.sb_order_type));
        tap(dialog().getWindow().getDecorView(), type);
        click(add.findViewById(R.id.sb_purchase_company));
        // The click above started the buyer picker; the buyer is tapped by its shown text.
        tap(decor(start(add)), "(JXS1002)通州鑫源商贸有限公司");
        return add;
    }

    /** Picks a product with the button (products or wine-ticket products), sets its boxes and confirms. */
    private void addProduct(Activity add, int button, String name, String boxes) {
        Activity products = start(add, add.findViewById(button));
        Activity product = start(products, find(row(products.findViewById(R.id.lv_home), name), "＋"));
        ((EditText) product.findViewById(R.id.item_tv_product_num)).setText(boxes);
        click(product.findViewById(R.id.btn_add_car));
        click(products.findViewById(R.id.btn_order_commit));
        // the system destroys the finished pickers, so they take no event of the next picker
        for (ActivityController<?> c : started) {
            // The isDestroyed check takes each controller through pause, stop and destroy only
            // once across repeated calls.
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Starts a screen with the extras its code reads (name, value pairs). */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Reads extras as name and value pairs; an unpaired last element is skipped.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            // Integer values go in as int extras, and every other value is cast to String. For
            // example, ("orderType", 2) gives an int extra and ("orderNo", "CGDD…") gives a
            // string.
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // setup takes the activity through create, start and resume before the first settle.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        rule.settleUntilQuiet();
        return c;
    }

    /** The page of a list screen's pager at index. */
    private static View page(Activity list, int index) {
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Returns the view of the fragment that getItem gives for index. The second page of the
        // list screen is index 1.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Clicks the view (or the clickable one around it) and returns the screen that opens. */
    private Activity start(Activity from, View v) {
        assertNotNull(v);
        // Climbs from a text that cannot be clicked to the nearest clickable ancestor, such as a
        // row layout.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
        return start(from);
    }

    private Activity start(Activity from) {
        // Consumes the next recorded intent, so each start pairs with exactly one startActivity
        // made by from.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<Activity> c = Robolectric.buildActivity(type, intent).setup();
            // Kept so addProduct can destroy the pickers that finish.
            started.add(c);
            rule.settleUntilQuiet();
            return c.get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not in " + texts(root), v);
        // A text inside an AdapterView item gets an item click at its position, as the list's own
        // listener expects. Any other text climbs to a clickable ancestor and is clicked.
        while (!v.isClickable()) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                rule.settleUntilQuiet();
                return;
            }
            v = (View) v.getParent();
        }
        click(v);
    }

    private void click(View view) {
        // Settling after each click lets server calls and started work finish before the next
        // lookup.
        ServerRule.click(view);
        rule.settleUntilQuiet();
    }

    private static Dialog dialog() {
        // The dialog most recently shown, which is the one the previous click opened.
        return ShadowDialog.getLatestDialog();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        View v = find(list, text);
        assertNotNull(text + " not in " + texts(list), v);
        // Climbs to the child of the nearest RecyclerView or AdapterView, so the result is the
        // whole row in which ids like iv_rubbish or bt_select can be found.
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void assertShows(View root, String... expected) {
        List<String> texts = texts(root);
        // Each expected text must equal some whole visible text; order does not matter, and a
        // failure prints all the texts found.
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden or gone subtrees are skipped, so labels that are not shown do not count.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
