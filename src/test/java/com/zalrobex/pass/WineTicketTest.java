/*
 * Exercises the wine-ticket screen and the screens it opens against the rule's server. These are
 * the money log, the terminal-cash and my-cash pages, confirmation, check application, the
 * write-off list and the query filters. Every test starts from wine(), which logs in and clicks
 * through the Mine tab. Each click that starts an activity is followed by ServerRule.next on the
 * starting activity to obtain it. Lists are RecyclerViews that laidOut must measure and lay out
 * before they have children. Rows are matched by their first shown text, which collect gathers
 * depth-first from visible TextViews. Each test ends by checking shown texts, the last toast, or
 * the bill, account and call log the server holds.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.langjiu.ui.main.wine.CheckApplyActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.DirectRebateActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.EnsureCheckActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.HesuanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.HesuanDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.JxsCheckOrderDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.WineTicketActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashFourFragment;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashOneFragment;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashThreeFragment;
import com.zalrobex.pass.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的酒票 and the accounting screens it opens; zhangsan acts for JXS1001 (id 1001). */
@RunWith(RobolectricTestRunner.class)
public class WineTicketTest {

    /**
     * The request as the server's call log records it; appliedRebatesCannotBeAppliedAgain counts
     * these entries.
     */
    private static final String APPLY = "PUT api/v1/api-rebate/checkApply/doCheckApply";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void wineTicketShowsTheServersBalance() {
        Activity wine = wine();
        // The expected text is String.valueOf of the server's double, so the screen must format
        // the balance the way Java's double-to-string does.
        assertEquals(String.valueOf(rule.server.account(1001, "1").useMoney), text(wine, R.id.tv_use_money));
        assertEquals("3000.0", text(wine, R.id.tv_check_money));
        assertEquals("500.0", text(wine, R.id.tv_checking_money));
    }

    @Test
    public void moneyLogListsTheSeededEntriesAndPagesOn() {
        Activity log = open(wine(), R.id.tv_money_log);
        RecyclerView list = laidOut(log.findViewById(R.id.recyclerView));
        // The first load gives 15 entries. One pull-up brings the total to 24, and a second
        // pull-up leaves it at 24, so the list grows no further once the entries run out.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("核销审核", "2024-05-12 14:20:00", "-1200.0", "处理中"), texts(list.getChildAt(0)));
        // Only visible, non-empty texts are collected, so this row yields three strings where the
        // first row yields four.
        assertEquals(Arrays.asList("活动返利", "2024-04-30 17:00:00", "+12800.0"), texts(list.getChildAt(4)));

        pullUp(log);
        assertEquals(24, list.getAdapter().getItemCount());
        pullUp(log);
        assertEquals(24, list.getAdapter().getItemCount());
    }

    @Test
    public void confirmedBillShowsConfirmedWithALogLine() {
        Activity wine = wine();
        Activity cash = open(wine, R.id.tv_terminal_cash);
        View row = row(page(cash, "待我确认"), "HS202405120003");
        // The confirm button sits inside the row, but the cash screen is the activity that starts
        // the confirmation, so it is passed as host.
        EnsureCheckActivity ensure = open(row, R.id.bt_ensure_cash, cash);
        // One bill is confirmed, so the screen reads one terminal and that bill's 180.0.
        assertTrue(ServerRule.visibleTexts(ensure).containsAll(Arrays.asList("ZD3003 望京名酒坊", "终端数：1", "￥180.0")));
        ((EditText) ensure.findViewById(R.id.et_remark)).setText("核对无误");
        ServerRule.click(ensure.findViewById(R.id.bt_sure));
        assertEquals("确认成功", ServerRule.lastToast());
        assertTrue(ensure.isFinishing());
        // Confirmation moves the bill's status from "0" to "1";
        // leavingTheConfirmationWithARemarkAsksFirst checks that it stays "0".
        assertEquals("1", rule.server.checkBill("HS202405120003").status);

        // The cash screen is opened again to get freshly loaded pages: the bill must have left the
        // pending tab and appear under the completed tab.
        cash = open(wine, R.id.tv_terminal_cash);
        assertNull(find(page(cash, "待我确认"), "HS202405120003"));
        row = row(page(cash, "核算完成"), "HS202405120003");
        assertTrue(texts(row).contains("核算完成"));
        Activity log = open(row, R.id.bt_see_log, cash);
        List<String> lines = texts(laidOut(log.findViewById(R.id.recycle_log)));
        // The collected lines are passed as the failure message, so a failing run shows what the
        // log screen actually held.
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("核对无误", "经销商确认通过，确认人【张三】", "创建单据，创建人【吴静】")));
    }

    @Test
    public void severalBillsAreConfirmedAtOnce() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        // pageView is used rather than page because select-all, bt_send and tv_amount sit on the
        // page outside its list.
        View page = pageView(cash, "待我确认");
        ServerRule.click(page.findViewById(R.id.iv_select_all));
        assertEquals("确认(2)", ((TextView) page.findViewById(R.id.bt_send)).getText().toString());
        EnsureCheckActivity ensure = open(page, R.id.bt_send, cash);
        // Both pending bills are selected: two terminals and 180.0 for HS202405120003 plus 260.0
        // for HS202405100001 give 440.0.
        assertTrue(ServerRule.visibleTexts(ensure).containsAll(Arrays.asList("终端数：2", "￥440.0")));
        ServerRule.click(ensure.findViewById(R.id.bt_sure));

        assertEquals("确认成功", ServerRule.lastToast());
        assertEquals("1", rule.server.checkBill("HS202405120003").status);
        assertEquals("1", rule.server.checkBill("HS202405100001").status);
        // The checked amount was 3000.0 on the wine screen, and adding the 440.0 just confirmed
        // gives 3440.0.
        assertEquals(3440.0, rule.server.account(1001, "1").checkMoney, 0.001);
    }

    @Test
    public void applicationAppearsInMyAccounting() {
        Activity wine = wine();
        CheckApplyActivity apply = open(wine, R.id.tv_check_apply);
        // The application total 3000.0 is the sum of the two listed rows, 1200.0 and 1800.0.
        assertTrue(ServerRule.visibleTexts(apply).containsAll(Arrays.asList(
                "￥3000.0", "ZD3001 朝阳路便利店", "￥1200.0", "JXS1001 北京顺达酒业有限公司", "￥1800.0")));
        ((EditText) apply.findViewById(R.id.et_remark)).setText("五月核算");
        ServerRule.click(apply.findViewById(R.id.bt_apply));
        assertTrue(ServerRule.lastToast().startsWith("核算申请已提交"));
        assertTrue(apply.isFinishing());

        List<com.zalrobex.pass.server.Model.CheckBill> bills = rule.server.checkBills();
        // The newest bill is taken as the last in the server's list; its number must head the
        // first row of the my-cash pending tab.
        String no = bills.get(bills.size() - 1).no;
        Activity mine = open(wine, R.id.tv_my_cash);
        List<String> first = texts(laidOut(page(mine, "待上级确认")).getChildAt(0));
        // Only the first three texts of the row are compared; any later texts may vary.
        assertEquals(Arrays.asList(no, "待确认", "核算金额：3000.0元"), first.subList(0, 3));
    }

    @Test
    public void myWriteOffsListAndFilterByNumber() {
        Activity hexiao = open(wine(), R.id.tv_hexiao);
        RecyclerView list = laidOut(hexiao.findViewById(R.id.recyclerView));
        // getChildCount counts only rows laid out within laidOut's height, and all five write-offs
        // fit.
        assertEquals(5, list.getChildCount());
        assertEquals(Arrays.asList("SY202405120005", "待企业确认", "核销金额：", "1200.0元", "申请时间：", "2024-05-12 14:20:00"),
                texts(list.getChildAt(0)));

        // Filtering by the fragment 0004 keeps one write-off, SY202405060004.
        filterWriteOffs(hexiao, "0004", false);
        // The list is laid out again because the filter replaced its rows.
        assertEquals(1, laidOut(list).getChildCount());
        assertEquals("SY202405060004", texts(list.getChildAt(0)).get(0));
    }

    @Test
    public void queryShowsTheChosenStateOnTheAllTab() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        Activity query = open(cash, R.id.tv_right_text);
        ServerRule.click(query.findViewById(R.id.sb_state));
        pickMenu("待我确认");
        ServerRule.click(query.findViewById(R.id.bt_sure));
        assertTrue(query.isFinishing());

        // A null tab reads whichever page the pager shows after the query closes. That page must
        // be the All tab holding just the two bills in the chosen state.
        RecyclerView all = page(cash, null);
        assertEquals(2, all.getAdapter().getItemCount());
        assertTrue(row(all, "HS202405100001") != null && row(all, "HS202405120003") != null);
    }

    @Test
    public void subordinateBillOpensItsRebatesAndCodes() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        // Id 0 taps the row itself, which opens the bill's detail screen.
        HesuanDetailActivity detail = open(row(page(cash, "待我确认"), "HS202405100001"), 0, cash);
        assertTrue(ServerRule.visibleTexts(detail).containsAll(Arrays.asList(
                "HS202405100001", "待确认", "【ZD3001】 朝阳路便利店", "260.0元", "30.0元", "FL20240508001", "+20.0")));
        RecyclerView rebates = laidOut(detail.findViewById(R.id.recycle_check_detail_rebate));
        assertEquals(2, rebates.getChildCount());

        // The first rebate row's tap is started by the detail screen, so detail is the host.
        HesuanCodeActivity codes = open(rebates.getChildAt(0), 0, detail);
        assertTrue(ServerRule.visibleTexts(codes).containsAll(Arrays.asList("提码：P501010101", "提码：P501010102", "提码：P501010103")));
        ServerRule.click(detail.findViewById(R.id.tv_tab2));
        // Switching to tv_tab2 refills the same RecyclerView, which is laid out again before it is
        // read.
        assertEquals(Collections.singletonList("FL20240509003"), firstTexts(laidOut(rebates)));
    }

    @Test
    public void myBillOpensItsDirectRebateAndTheSubordinateBills() {
        Activity cash = open(wine(), R.id.tv_my_cash);
        JxsCheckOrderDetailActivity detail = open(row(page(cash, "核算完成"), "JS202404280012"), 0, cash);
        RecyclerView children = laidOut(detail.findViewById(R.id.recycle_terminal_cash));
        // The bill's children list both kinds of bill, in this order.
        assertEquals(Arrays.asList("JS202404250004", "HS202404150005"), firstTexts(children));
        assertEquals("6000.0元", text(detail, R.id.tv_money));

        DirectRebateActivity direct = open(detail, R.id.rl_direct_rebate);
        assertEquals("直返金额：6000.0元", text(direct, R.id.tv_direct_rebate_money));
        // The second child row opens a detail screen for that subordinate bill.
        HesuanDetailActivity child = open(children.getChildAt(1), 0, detail);
        assertEquals("HS202404150005", text(child, R.id.tv_order_id));
        assertEquals("核算完成", text(child, R.id.to_right));
    }

    // ---------------------------------------------------------------- rules, branches, refusals

    @Test
    public void confirmingABillAlreadyConfirmedShowsTheRefusal() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        View row = row(page(cash, "待我确认"), "HS202405120003");
        EnsureCheckActivity first = open(row, R.id.bt_ensure_cash, cash);
        // Both confirmation screens are opened before either confirms, so the second still shows a
        // pending bill.
        EnsureCheckActivity second = open(row, R.id.bt_ensure_cash, cash);
        ServerRule.click(first.findViewById(R.id.bt_sure));
        ServerRule.click(second.findViewById(R.id.bt_sure));

        // The second confirmation is refused, its screen stays open, and the log count of 2 shows
        // the refusal added no entry.
        assertEquals("核算单已确认，请勿重复操作：HS202405120003", ServerRule.lastToast());
        assertFalse(second.isFinishing());
        assertEquals(2, rule.server.checkBill("HS202405120003").logs.size());
    }

    @Test
    public void batchConfirmNeedsASelectionAndPendingBills() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        View page = pageView(cash, "待我确认");
        // With nothing selected the page only toasts, and Robolectric's started-activity queue
        // stays empty.
        ServerRule.click(page.findViewById(R.id.bt_send));
        assertEquals("请先选择核算数据", ServerRule.lastToast());
        assertNull(shadowOf(cash).getNextStartedActivity());

        ServerRule.click(row(page(cash, "待我确认"), "HS202405120003").findViewById(R.id.iv_select));
        assertEquals("确认(1)", ((TextView) page.findViewById(R.id.bt_send)).getText().toString());
        // Selecting one bill updates both the button count and the amount to that bill's 180.0.
        assertEquals("180.0", ((TextView) page.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void leavingTheConfirmationWithARemarkAsksFirst() {
        Activity cash = open(wine(), R.id.tv_terminal_cash);
        EnsureCheckActivity ensure = open(row(page(cash, "待我确认"), "HS202405120003"), R.id.bt_ensure_cash, cash);
        ((EditText) ensure.findViewById(R.id.et_remark)).setText("再核对");
        ServerRule.click(ensure.findViewById(R.id.bt_reset));
        // A changed remark makes bt_reset show a confirm dialog; getLatestDialog returns the one
        // just shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("单据有修改，是否要返回", ((TextView) ask.findViewById(R.id.tv_message_message)).getText().toString());
        ServerRule.click(ask.findViewById(R.id.tv_message_cancel));
        assertFalse(ensure.isFinishing());

        ServerRule.click(ensure.findViewById(R.id.bt_reset));
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertTrue(ensure.isFinishing());
        // Leaving through the dialog does not confirm: the bill's status stays "0".
        assertEquals("0", rule.server.checkBill("HS202405120003").status);
    }

    @Test
    public void appliedRebatesCannotBeAppliedAgain() {
        Activity wine = wine();
        CheckApplyActivity first = open(wine, R.id.tv_check_apply);
        // Both apply screens load the same pending rebates before either submits.
        CheckApplyActivity stale = open(wine, R.id.tv_check_apply);
        ServerRule.click(first.findViewById(R.id.bt_apply));
        int bills = rule.server.checkBills().size();

        // The stale screen submits rebates already taken by the first application: the server
        // refuses it, the screen stays open and no bill is added.
        ServerRule.click(stale.findViewById(R.id.bt_apply));
        assertTrue(ServerRule.lastToast().startsWith("返利记录已申请核算"));
        assertFalse(stale.isFinishing());
        assertEquals(bills, rule.server.checkBills().size());

        CheckApplyActivity fresh = open(wine, R.id.tv_check_apply);
        // A screen opened afterwards shows 0.0 and refuses locally. The count of 2 calls covers
        // the first and the stale submissions only, so the local refusal sent nothing.
        assertEquals("￥0.0", text(fresh, R.id.tv_check_apply));
        ServerRule.click(fresh.findViewById(R.id.bt_apply));
        assertEquals("没有可以核算的金额", ServerRule.lastToast());
        assertEquals(2, Collections.frequency(rule.server.calls(), APPLY));
    }

    @Test
    public void writeOffFilterWithoutMatchShowsNoDataAndResetShowsAllAgain() {
        Activity hexiao = open(wine(), R.id.tv_hexiao);
        filterWriteOffs(hexiao, "9999", false);
        // With no match the empty-state view is shown and the list hidden; a reset brings back all
        // five rows.
        assertTrue(hexiao.findViewById(R.id.tv_nodata).isShown());
        assertFalse(hexiao.findViewById(R.id.recyclerView).isShown());

        filterWriteOffs(hexiao, null, true);
        assertFalse(hexiao.findViewById(R.id.tv_nodata).isShown());
        assertEquals(5, laidOut(hexiao.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void writeOffFilterByStatusListsOnlyThatStatus() {
        Activity hexiao = open(wine(), R.id.tv_hexiao);
        Activity query = open(hexiao, R.id.tv_right_text);
        ServerRule.click(query.findViewById(R.id.sb_state));
        RecyclerView menu = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list));
        // The menu row's text is matched through ServerRule.find, and its parent, the row
        // container, receives the click.
        ServerRule.click((View) ServerRule.find(menu, "审核拒绝").getParent());
        ServerRule.click(query.findViewById(R.id.bt_sure));
        RecyclerView list = laidOut(hexiao.findViewById(R.id.recyclerView));
        assertEquals(1, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("SY202405030003"));
    }

    // ---------------------------------------------------------------- helpers

    /** Mine tab → the wine-ticket card. */
    private WineTicketActivity wine() {
        MainActivity main = rule.login("zhangsan", "123456");
        // The Mine tab must be selected before its wine card can be clicked.
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.ll_wine));
        return ServerRule.next(main);
    }

    private static <T extends Activity> T open(Activity from, int id) {
        ServerRule.click(from.findViewById(id));
        return ServerRule.next(from);
    }

    /** Taps a view inside a row or page (the row itself for id 0); host started the screen. */
    private static <T extends Activity> T open(View in, int id, Activity host) {
        // Id 0 means the given view itself is clicked, as for a list row.
        ServerRule.click(id == 0 ? in : in.findViewById(id));
        return ServerRule.next(host);
    }

    /** 查询 → 单号 (or 重置) → 确定 on the write-off list. */
    private static void filterWriteOffs(Activity hexiao, String no, boolean reset) {
        Activity query = open(hexiao, R.id.tv_right_text);
        // Reset clears the query fields; otherwise the order-number field opens an input dialog
        // whose confirm writes the number back.
        if (reset) {
            ServerRule.click(query.findViewById(R.id.bt_reset));
        } else {
            ServerRule.click(query.findViewById(R.id.sb_order_no));
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.et_input_message)).setText(no);
            ServerRule.click(input.findViewById(R.id.tv_input_confirm));
        }
        // bt_sure applies the query to the list and closes the query screen.
        ServerRule.click(query.findViewById(R.id.bt_sure));
    }

    private static void pickMenu(String item) {
        // The latest dialog's menu is laid out and the first row whose texts contain the item is
        // clicked; no match among laid-out rows throws.
        RecyclerView menu = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list));
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains(item)) {
                ServerRule.click(menu.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static void pullUp(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        ServerRule.settle();
    }

    /** Taps the tab with this title (null: the page the pager shows) and returns that page's view. */
    private static View pageView(Activity cash, String tab) {
        if (tab != null) {
            List<View> titles = new ArrayList<>();
            // Tab titles are found by exact text inside the indicator, and the first match is
            // clicked.
            collect(cash.findViewById(R.id.magic_indicator), tab, titles);
            ServerRule.click(titles.get(0));
        }
        int index = ((androidx.viewpager.widget.ViewPager) cash.findViewById(R.id.view_pager)).getCurrentItem();
        // Pager positions 0, 1 and 2 map to these fragment classes in order; any other index
        // throws from List.get.
        Class<?> type = Arrays.asList(TerminalCashOneFragment.class, TerminalCashThreeFragment.class,
                TerminalCashFourFragment.class).get(index);
        // The fragment manager's fragments are searched for one of that class, and its root view
        // is returned.
        for (Fragment f : ((FragmentActivity) cash).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static RecyclerView page(Activity cash, String tab) {
        return laidOut(pageView(cash, tab).findViewById(R.id.recyclerView));
    }

    /** The row whose first text is no. */
    private static View row(RecyclerView list, String no) {
        View row = find(list, no);
        if (row == null) {
            // The failure message lists each row's first text, to show what the list held.
            throw new AssertionError("no row " + no + " in " + firstTexts(list));
        }
        return row;
    }

    private static View find(RecyclerView list, String no) {
        // The list is laid out first so its children reflect the adapter; a row with no visible
        // text would throw from get(0).
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).get(0).equals(no)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> firstTexts(RecyclerView list) {
        List<String> firsts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            firsts.add(texts(list.getChildAt(i)).get(0));
        }
        return firsts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown inside a view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, null, texts);
        return texts;
    }

    /** Adds the shown texts under view to out, or (text given) the views showing that text. */
    @SuppressWarnings("unchecked")
    private static void collect(View view, String text, List<?> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, and TextViews
        // with empty text add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String shown = ((TextView) view).getText().toString();
            // The element type of out depends on text: Strings are collected when it is null,
            // views otherwise, hence the unchecked casts.
            if (text == null) {
                ((List<String>) out).add(shown);
            } else if (text.equals(shown)) {
                ((List<View>) out).add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is exactly 1080 px and the height at most 4000, so only rows that fit within
        // that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
