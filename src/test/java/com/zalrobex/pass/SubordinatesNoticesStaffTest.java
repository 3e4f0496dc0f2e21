/*
 * Tests the subordinate list, notices and their attachments, staff accounts and roles, logged in
 * as zhangsan against the server ServerRule starts. Screens are reached from the home grid (home)
 * or the Mine tab (mine), and each of those calls logs in afresh, so a test that uses both works
 * on two MainActivity instances. The helpers at the bottom act as a person would: tap a label
 * found in the view tree (clickText, scrolling lists when needed), type into input dialogs, let
 * time pass and read toasts. Server state is checked through the server's user, role and call
 * records after the screens have sent their requests.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.main.bean.HomePageBtnBean;
import com.zalrobex.pass.server.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static com.zalrobex.pass.ServerRule.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subordinates, notices and attachments, staff accounts, roles. */
@RunWith(RobolectricTestRunner.class)
public class SubordinatesNoticesStaffTest {

    @Rule
    public ServerRule rule = new ServerRule();

    // ---------------------------------------------------------------- subordinates

    @Test
    public void subordinateDealersAndTerminalsShowTheirStock() {
        Activity look = home("下级查看");
        List<String> texts = ServerRule.visibleTexts(look);
        assertTrue(texts.contains("通州鑫源商贸有限公司"));
        assertTrue(texts.contains("朝阳路便利店"));

        // openRow taps the row through its AdapterView or its nearest clickable view and returns
        // the screen it starts.
        Activity dealer = openRow(look, "朝阳恒通酒业商行");
        texts = ServerRule.visibleTexts(dealer);
        assertTrue(texts.contains("朝阳恒通酒业商行(JXS1003)"));
        assertTrue(texts.contains("2种"));
        assertTrue(texts.contains("16提"));
        assertTrue(showsText(dealer, "华酿十年 53度 500ml(HN10-500)"));

        Activity terminal = openRow(look, "朝阳路便利店");
        assertTrue(ServerRule.visibleTexts(terminal).contains("3种"));
        // calls() records each request as method and path, so this exact string shows the terminal
        // stock endpoint was requested.
        assertTrue(rule.server.calls().contains("POST api/v1/api-channel/qd/xcx/stock/zdlist"));
    }

    @Test
    public void subordinateSearchFiltersAndSaysWhenNothingMatches() {
        Activity look = home("下级查看");
        EditText search = look.findViewById(R.id.et_search_view);
        search.setText("恒通");
        // Acts as the keyboard's search key, reaching the screen's editor-action listener. settle
        // then waits for the search answer.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.settle();
        List<String> texts = ServerRule.visibleTexts(look);
        assertTrue(texts.contains("朝阳恒通酒业商行"));
        assertFalse(texts.contains("通州鑫源商贸有限公司"));

        search.setText("没有这家");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.settle();
        // An unmatched search leaves the empty-list text visible.
        assertTrue(ServerRule.visibleTexts(look).contains("暂无数据"));
    }

    /** Loading more past the last page keeps the dealers and terminals shown and ends paging. */
    @Test
    public void loadingMorePastTheLastSubordinatePageKeepsTheRows() {
        Activity look = home("下级查看");
        ViewGroup pager = look.findViewById(R.id.view_pager);
        // Each page the pager holds as a child is checked in turn.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
            // The first autoLoadMore starts a load and returns true. The list still has 2 entries
            // afterwards, and a second call returns false, showing the layout no longer offers
            // more.
            assertTrue(refresh.autoLoadMore());
            ServerRule.settle();
            assertEquals(2, ((AdapterView<?>) page.findViewById(R.id.mlv_list_view)).getCount());
            assertFalse(refresh.autoLoadMore());
        }
        List<String> texts = ServerRule.visibleTexts(look);
        assertTrue(texts.contains("通州鑫源商贸有限公司"));
        assertTrue(texts.contains("朝阳路便利店"));
    }

    // ---------------------------------------------------------------- notices

    @Test
    public void noticeShowsItsTextAndItsAttachmentIsSavedWithTheServersBytes() throws Exception {
        Activity notices = home("内容管理");
        Activity detail = openRow(notices, "华酿十年终端陈列培训");
        WebView web = detail.findViewById(R.id.web);
        // The web view gets its content as data rather than a URL. The data is percent-decoded
        // before the search for a sentence of the notice.
        assertTrue(Uri.decode(shadowOf(web).getLastLoadData().data).contains("主推产品置于视线高度"));

        TextView link = detail.findViewById(R.id.tv_url);
        String url = link.getText().toString();
        // Tapping the link saves the attachment. The toast gives the saved file's path after its
        // prefix.
        ServerRule.click(link);
        String saved = toast();
        assertTrue(saved, saved.startsWith("文件保存路径："));
        byte[] bytes = Files.readAllBytes(new File(saved.substring("文件保存路径：".length())).toPath());
        // The file's bytes are compared with a fresh download from the same URL, so the saved file
        // must hold exactly the server's body.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), bytes);
        }

        // later lets the click guard expire. The second tap then finds the file already there and
        // reports its directory.
        later();
        ServerRule.click(link);
        assertTrue(toast().startsWith("文件已存在,所在目录："));
    }

    @Test
    public void policyTabListsPoliciesAndANoticeWithoutAttachmentHasNoLink() {
        Activity notices = home("内容管理");
        // Switches to the policy tab by its label, so the pager's current item is the policy page.
        clickText(notices, "政策发布");
        ViewPager pager = notices.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertNotNull(find(page, "2024年二季度终端返利政策"));
        assertNull(find(page, "华酿十年终端陈列培训"));
        Activity detail = openRow(notices, "酒票核算申请流程说明");
        assertEquals(View.GONE, detail.findViewById(R.id.ll_fujian).getVisibility());
    }

    // ---------------------------------------------------------------- staff accounts

    @Test
    public void staffAccountIsAddedEditedResetAndDeletedAndTheNewOneLogsIn() {
        Activity staff = mine(R.id.sb_staff_manage);
        ServerRule.click(staff.findViewById(R.id.bt_add));
        Activity add = ServerRule.next(staff);
        input(add, R.id.et_nap_username, "wangwu01");
        input(add, R.id.et_nap_phone, "13912345678");
        // Roles are ticked by tapping their labels. The third one is ticked here and unticked
        // again after the refused save.
        clickText(add, "业务员");
        clickText(add, "仓库管理员（出入库与库存）");
        clickText(add, "区域经理（系统内置）");
        ServerRule.click(add.findViewById(R.id.btn_save));
        // The save is refused because no real name was entered.
        assertEquals("请输入真实姓名", toast());
        // A refused save sends nothing: the next one carries only the roles ticked by then.
        clickText(add, "区域经理（系统内置）");
        input(add, R.id.et_nap_realname, "王五");
        ServerRule.click(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
        // Only the two roles still ticked are stored, in this order, which shows the untick before
        // the second save took effect.
        assertEquals("[JXS_SALES, JXS_WAREHOUSE]", rule.server.user("wangwu01").roleCodes.toString());
        assertTrue(showsText(staff, "王五（wangwu01）"));

        // later closes the list's refresh spinner and lets the click guard expire before the row
        // is opened.
        later();
        Activity edit = openRow(staff, "王五（wangwu01）");
        input(edit, R.id.et_nap_realname, "王小五");
        // Reloading the roles ticks the member's roles again; unticking one of them still drops it.
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) edit.findViewById(R.id.refresh)).autoRefresh();
        later();
        // Unticking the warehouse role after the reload must still drop it, leaving only
        // [JXS_SALES] on the server.
        clickText(edit, "仓库管理员（出入库与库存）");
        ServerRule.click(edit.findViewById(R.id.tv_right_text));
        assertEquals("王小五", rule.server.user("wangwu01").userName);
        assertEquals("[JXS_SALES]", rule.server.user("wangwu01").roleCodes.toString());
        assertTrue(showsText(staff, "王小五（wangwu01）"));

        later();
        Activity wang = openRow(staff, "王刚（wanggang）");
        ServerRule.click(wang.findViewById(R.id.btn_reset));
        assertEquals("密码已重置为123456", toast());
        // The toast's password and the one the server stores agree with STAFF_DEFAULT_PASSWORD,
        // which the new account also logs in with at the end.
        assertEquals(StubServer.STAFF_DEFAULT_PASSWORD, rule.server.passwordOf("wanggang"));

        ServerRule.click(wang.findViewById(R.id.btn_delete));
        // Deleting asks for confirmation in a dialog. Its confirm button sends the request, and
        // the detail screen finishes.
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertTrue(wang.isFinishing());
        assertNull(rule.server.user("wanggang"));
        later();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) staff.findViewById(R.id.refresh)).autoRefresh();
        ServerRule.settle();
        assertFalse(showsText(staff, "王刚（wanggang）"));

        // The account added above starts with the default password, and login returns MainActivity
        // for it.
        assertTrue(rule.login("wangwu01", StubServer.STAFF_DEFAULT_PASSWORD) instanceof MainActivity);
    }

    @Test
    public void staffFormChecksItsFieldsBeforeAskingTheServer() {
        Activity staff = mine(R.id.sb_staff_manage);
        ServerRule.click(staff.findViewById(R.id.bt_add));
        Activity add = ServerRule.next(staff);
        // "ab_1" has four characters and an underscore, so it is refused as soon as the dialog is
        // confirmed. The next save then reports an empty user name, which shows the field was left
        // unset.
        input(add, R.id.et_nap_username, "ab_1");
        assertEquals("请输入6-12位数字或字母组合", toast());
        ServerRule.click(add.findViewById(R.id.btn_save));
        assertEquals("请输入用户名", toast());

        input(add, R.id.et_nap_username, "zhaosi88");
        input(add, R.id.et_nap_realname, "赵四");
        input(add, R.id.et_nap_phone, "13912345678");
        ServerRule.click(add.findViewById(R.id.btn_save));
        // Every text field is valid but no role is ticked. The save stops at the role check, and
        // the add request never reaches the server.
        assertEquals("请选择角色", toast());
        assertFalse(rule.server.calls().contains("POST api/v1/api-user/app/channelUser/addChannelUserInfo"));
    }

    @Test
    public void serverRefusalsOfStaffChangesAreShownAndTheScreenStays() {
        Activity staff = mine(R.id.sb_staff_manage);
        ServerRule.click(staff.findViewById(R.id.bt_add));
        Activity add = ServerRule.next(staff);
        // wanggang already exists on the server, so this add passes the form's checks and is
        // refused by the server.
        input(add, R.id.et_nap_username, "wanggang");
        input(add, R.id.et_nap_realname, "王刚");
        input(add, R.id.et_nap_phone, "13800003333");
        clickText(add, "业务员");
        ServerRule.click(add.findViewById(R.id.btn_save));
        assertEquals("用户名已存在：wanggang", toast());
        assertFalse(add.isFinishing());

        // zhangsan is the logged-in account. The server refuses to delete it and keeps the user.
        Activity self = openRow(staff, "张三（zhangsan）");
        ServerRule.click(self.findViewById(R.id.btn_delete));
        ServerRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertEquals("不能删除当前登录的账号", toast());
        assertFalse(self.isFinishing());
        assertNotNull(rule.server.user("zhangsan"));
    }

    // ---------------------------------------------------------------- roles

    @Test
    public void newRoleIsListedAndOfferedToStaffAccounts() {
        Activity roles = mine(R.id.sb_role_permission);
        ServerRule.click(roles.findViewById(R.id.bt_add));
        Activity add = ServerRule.next(roles);
        ((EditText) add.findViewById(R.id.et_role_name)).setText("门店专员");
        // checkTreeRow ticks the checkbox in the same row as the label. The role's stored
        // resources then hold only that one permission.
        checkTreeRow(add, "库存");
        ServerRule.click(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
        assertEquals("[6002]", rule.server.role("门店专员").resources.toString());
        assertTrue(showsText(roles, "门店专员"));

        // A second login builds a new MainActivity whose staff form loads the roles again, now
        // including the new one.
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.sb_staff_manage));
        Activity staff = ServerRule.next(main);
        ServerRule.click(staff.findViewById(R.id.bt_add));
        assertTrue(showsText(ServerRule.next(staff), "门店专员"));
    }

    @Test
    public void roleNeedsPermissionsAndAnUnusedName() {
        Activity roles = mine(R.id.sb_role_permission);
        ServerRule.click(roles.findViewById(R.id.bt_add));
        Activity add = ServerRule.next(roles);
        ((EditText) add.findViewById(R.id.et_role_name)).setText("仓库管理员");
        ServerRule.click(add.findViewById(R.id.btn_save));
        // The permission check is reported first. The duplicate name is only reported after a
        // permission is ticked.
        assertEquals("请选择权限", toast());

        checkTreeRow(add, "库存");
        // later lets time pass between the two taps on save, as the click guards require.
        later();
        ServerRule.click(add.findViewById(R.id.btn_save));
        assertEquals("角色名称已存在：仓库管理员", toast());
        assertFalse(add.isFinishing());
        // After a refusal the save button is enabled again, so the name can be corrected and saved
        // again.
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
    }

    // ---------------------------------------------------------------- steps of a person

    /** Logs in and taps the home grid button with this label; returns the screen it opens. */
    private Activity home(String label) {
        // Logs in afresh on every call.
        MainActivity main = rule.login("zhangsan", "123456");
        for (int id : new int[]{R.id.home_rlv_rwlist1, R.id.home_rlv_rwlist2, R.id.home_rlv_rwlist3}) {
            RecyclerView grid = main.findViewById(id);
            // Searches the adapter's data rather than views, so the button is found even before
            // its row is laid out. Its index i is the adapter position.
            List<?> buttons = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            for (int i = 0; i < buttons.size(); i++) {
                if (label.equals(((HomePageBtnBean) buttons.get(i)).getName())) {
                    // A layout 1080 wide and up to 4000 tall gives position i a view holder.
                    // findViewHolderForAdapterPosition returns null for a row that has not been
                    // laid out.
                    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                    grid.layout(0, 0, 1080, grid.getMeasuredHeight());
                    ServerRule.click(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fc_lly_btnitem));
                    return ServerRule.next(main);
                }
            }
        }
        throw new AssertionError("no home button " + label);
    }

    /** Logs in, opens the Mine tab and taps one of its bars; returns the screen it opens. */
    private Activity mine(int bar) {
        MainActivity main = rule.login("zhangsan", "123456");
        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(bar));
        return ServerRule.next(main);
    }

    /** Lets time pass, as between two taps of a person (refresh spinners close, double-tap guards expire). */
    private static void later() {
        // Advances the main looper's clock two seconds, running delayed posts, then settle waits
        // for HTTP answers from background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ServerRule.settle();
    }

    private static Activity openRow(Activity list, String text) {
        clickText(list, text);
        return ServerRule.next(list);
    }

    /** Taps a SettingBar of the staff form, types into the dialog it opens and confirms. */
    private static void input(Activity form, int bar, String text) {
        ServerRule.click(form.findViewById(bar));
        // The latest dialog is the input dialog the SettingBar just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        // A direct performClick and one idle are enough, because confirming only fills the form.
        // The toast checked after input in staffFormChecksItsFieldsBeforeAskingTheServer comes
        // from this confirm.
        dialog.findViewById(R.id.tv_input_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void checkTreeRow(Activity form, String label) {
        // The label's parent is the tree row, and the checkbox is looked up inside that row.
        ServerRule.click(((View) findText(form, label).getParent()).findViewById(R.id.cb_select_tree));
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // A toast with a view of its own yields the joined texts of its TextViews, and a plain one
        // yields Robolectric's recorded text. Unlike ServerRule.lastToast, this fails when no
        // toast was shown.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(toast.getView()));
    }

    /**
     * Depth first and including hidden views. A TextView's children are not visited.
     */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static boolean showsText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Checks the views that already exist first and scrolls lists only when the text is not
        // found.
        return find(root, text) != null || scrollTo(root, text) != null;
    }

    /** Taps what shows this text: the row of a list, or the nearest clickable view around it. */
    private static void clickText(Activity activity, String text) {
        View view = findText(activity, text);
        // Climbs from the TextView until it reaches a view with a click listener or a direct child
        // of an AdapterView.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        // List rows have no click listener of their own, so the tap goes through performItemClick
        // with the row's position and id and reaches the list's item-click listener.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            ServerRule.settle();
        } else {
            ServerRule.click(view);
        }
    }

    private static View findText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = find(root, text);
        if (view == null) {
            view = scrollTo(root, text);
        }
        if (view == null) {
            // The failure message lists every visible text, to show what the screen held.
            throw new AssertionError("no " + text + " in " + ServerRule.visibleTexts(activity));
        }
        return view;
    }

    /** Scrolls the lists of a screen row by row, as a person would, until one shows the text. */
    private static View scrollTo(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls to each adapter position in turn and idles so the RecyclerView binds that
            // row, then searches the rows now attached. Lists nested inside a RecyclerView's rows
            // are not scrolled.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                View found = find(list, text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollTo(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
