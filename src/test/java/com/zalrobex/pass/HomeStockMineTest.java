/*
 * Robolectric tests that log in through ServerRule and drive MainActivity's home, stock and Mine
 * tabs and the screens they open. They check the shown texts against what the server's model
 * holds. Expected counts are computed from rule.server, not fixed, and several tests change server
 * state, switch tabs away and back, and check that the screen reloads. The tall screen in @Config
 * gives the lists room to lay out their rows, which matters because rows and cell read only
 * attached children.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.main.InventoryActivity;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.mine.AboutUsActivity;
import com.zalrobex.pass.mine.UserInfoActivity;
import com.zalrobex.pass.server.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard, stock and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeStockMineTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The dealer id used by pendingIn, unshipped and the stock and account lookups on the server.
     */
    private static final long DEALER = 1001;

    @Test
    public void homeShowsTheButtonsAndTheCountsTheServerHolds() {
        MainActivity main = rule.login("zhangsan", "123456");
        frames();
        List<String> texts = ServerRule.visibleTexts(main);
        assertTrue(texts.containsAll(Arrays.asList("采购入库", "销售出库", "临期换货入库", "终端兑换", "其他入库", "其他出库",
                "大日期出库", "补货出库", "下级查看", "产品查询", "内容管理", "库存", "核销", "核销记录")));
        // Only the sum over the three grids is checked, against the fourteen labels listed above.
        assertEquals(14, items(main, R.id.home_rlv_rwlist1) + items(main, R.id.home_rlv_rwlist2) + items(main, R.id.home_rlv_rwlist3));
        // The label is the size of pendingIn followed by (单); three bills, for example, show as
        // 3(单).
        assertEquals(pendingIn().size() + "(单)", text(main, R.id.tv_in_data));
        assertEquals(unshipped().size() + "(单)", text(main, R.id.tv_out_data));

        // Elsewhere one inbound bill is received and one outbound bill shipped; coming back to the tab reloads.
        int in = pendingIn().size();
        int out = unshipped().size();
        // Status 4 takes each bill out of pendingIn, which accepts only status 1, and out of
        // unshipped, which accepts 1 or 2, so each count drops by one.
        rule.server.setBillStatus(pendingIn().get(0).billNo, "4");
        rule.server.setBillStatus(unshipped().get(0).billNo, "4");
        // Switching to Mine and back makes the home tab reload; without a reload the old counts
        // would remain.
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.main_ll_home));
        assertEquals((in - 1) + "(单)", text(main, R.id.tv_in_data));
        assertEquals((out - 1) + "(单)", text(main, R.id.tv_out_data));
    }

    @Test
    public void stockListsTheProductsSortsAndSearches() {
        MainActivity main = rule.login("zhangsan", "123456");
        frames();
        ServerRule.click(cell(main, R.id.home_rlv_rwlist3, "库存"));
        InventoryActivity stock = ServerRule.next(main);
        frames();
        List<String> rows = rows(stock);
        assertEquals(3, rows.size());
        assertTrue(String.join(",", rows).contains("(HN10-500)") && String.join(",", rows).contains("(HNTQ-T3)")
                && String.join(",", rows).contains("(HN-LH2)"));
        // The total label is the sum of the three stocks on the server; 10 + 20 + 30, for example,
        // shows as 60提.
        int held = rule.server.stock(DEALER, 501) + rule.server.stock(DEALER, 502) + rule.server.stock(DEALER, 503);
        assertEquals(held + "提", text(stock, R.id.tv_xiancunliang));
        assertEquals("3种", text(stock, R.id.tv_product));

        // The list opens sorted by 可用量; a click on that header reverses the order.
        ServerRule.click(stock.findViewById(R.id.lly_sort_can));
        frames();
        // The expected order after the header click is the opened order reversed, compared row by
        // row.
        List<String> reversed = new ArrayList<>(rows);
        Collections.reverse(reversed);
        assertEquals(reversed, rows(stock));

        search(stock, "特曲");
        // Only the matching product is left, and the count label follows the filtered list.
        assertEquals(Collections.singletonList("华酿特曲T3 50度 500ml(HNTQ-T3)"), rows(stock));
        assertEquals("1种", text(stock, R.id.tv_product));
    }

    @Test
    public void stockTabSearchWithoutMatchShowsNoData() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_terminal));
        frames();
        // A term that matches no product hides the list, shows the empty view and sets the count
        // to 0种.
        search(main, "茅台");
        assertTrue(main.findViewById(R.id.tv_nodata).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.rlv_list).getVisibility());
        assertEquals("0种", text(main, R.id.tv_product));
    }

    /** Shown again after paging on, the stock tab reloads page 1 instead of the page loaded last. */
    @Test
    public void stockTabShownAgainAfterPagingOnReloadsTheFirstPage() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_terminal));
        frames();
        List<String> rows = rows(main);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoLoadMore();
        ServerRule.settle();
        frames();
        assertEquals(rows, rows(main));

        // Receiving every pending inbound bill brings all in-transit amounts to zero, which the
        // screen can show only by loading again.
        for (Model.Order o : pendingIn()) {
            rule.server.setBillStatus(o.billNo, "4");
        }
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.main_ll_terminal));
        frames();
        assertEquals("0提", text(main, R.id.tv_zaitu));
        assertEquals(rows, rows(main));
        RecyclerView list = main.findViewById(R.id.rlv_list);
        // Each shown row's in-transit cell must read 0提 too, and the row's name is the failure
        // message.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(rows.get(i), "0提", ((TextView) list.getChildAt(i).findViewById(R.id.tv_stock_ing)).getText().toString());
        }
    }

    @Test
    public void mineShowsTheUserAndBalanceAndOpensDetailsAndAboutUs() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        frames();
        assertEquals("张三", text(main, R.id.tv_name));
        // The balance label is the useMoney of the account the server returns for DEALER and "1",
        // turned to text with String.valueOf.
        assertEquals(String.valueOf(rule.server.account(DEALER, "1").useMoney), text(main, R.id.tv_wine_num));

        ServerRule.click(main.findViewById(R.id.ll_personal));
        UserInfoActivity info = ServerRule.next(main);
        assertTrue(ServerRule.visibleTexts(info).containsAll(Arrays.asList("zhangsan", "张三", "JXS1001", "13800001111")));

        ServerRule.click(cell(main, R.id.rlv_mine_function, "关于我们"));
        AboutUsActivity about = ServerRule.next(main);
        assertTrue(ServerRule.visibleTexts(about).contains("关于我们"));
    }

    @Test
    public void servicePhoneIsCalledOnlyAfterConfirming() {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        frames();
        View phone = cell(main, R.id.rlv_mine_function, "客服电话");
        ServerRule.click(phone);
        // Cancelling first must start no activity, so a call happens only after confirm.
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel));
        assertNull(shadowOf(main).getNextStartedActivity());

        ServerRule.click(phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要拨打010-55501234？", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
        ServerRule.click(dialog.findViewById(R.id.tv_message_confirm));
        Intent call = shadowOf(main).getNextStartedActivity();
        // Both the action and the tel: URI are checked, so a plain dial screen or a wrong number
        // would fail.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-55501234", call.getData().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** Lets the screen lay out and the stock list's refresh header close (it stays open 1.5 s). */
    private static void frames() {
        // Advancing the clock by 1.6 s runs queued main-thread work, including delayed tasks, past
        // the 1.5 s the header stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    private static void search(Activity activity, String text) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(text);
        // The search is started by sending the keyboard's search action after the text is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.settle();
        frames();
    }

    private List<Model.Order> pendingIn() {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : rule.server.orders()) {
            // Inbound bills bought by this dealer with status 1, the ones the home in-count shows.
            if (o.isIn() && o.buyerId == DEALER && "1".equals(o.status)) {
                list.add(o);
            }
        }
        return list;
    }

    private List<Model.Order> unshipped() {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : rule.server.orders()) {
            // Outbound bills sold by this dealer with status 1 or 2, the ones the home out-count
            // shows.
            if (o.isOut() && o.sellerId == DEALER && ("1".equals(o.status) || "2".equals(o.status))) {
                list.add(o);
            }
        }
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int items(Activity activity, int id) {
        // This is the adapter's count, not the laid-out children, so rows off screen count too.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** The shown button of a grid with this label. */
    private static View cell(Activity activity, int grid, String label) {
        RecyclerView list = activity.findViewById(grid);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.fc_tv_btnitem)).getText().toString())) {
                // Returns the item's fc_lly_btnitem container, the view the tests click.
                return item.findViewById(R.id.fc_lly_btnitem);
            }
        }
        // Only attached children are searched, so a button outside the laid-out area is reported
        // as missing.
        throw new AssertionError("no button " + label);
    }

    /** The product rows the stock list shows, top to bottom. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are read, so the list holds what is laid out, not the
            // adapter's full count.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return rows;
    }
}
