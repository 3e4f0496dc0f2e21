/*
 * Drives the other-inbound screens end to end under Robolectric against the server held by
 * ServerRule. Each test logs in, opens the list from the home grid, acts on screens through view
 * ids and shown texts, and then checks server stock, bills, toasts or the local greenDAO tables.
 * The helpers share one pattern: lay a view tree out, search it for a text, climb to something
 * clickable, click it through ServerRule and settle. Codes arrive in two ways. The sign screen
 * takes them as a broadcast from the hand-held head. The have-code screen takes them through its
 * typed-code dialog and checks them on a timed poll, which waitForCheck advances.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DaoMaster;
import com.zalrobex.pass.langjiu.greendao.DaoSession;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
import com.zalrobex.pass.langjiu.ui.main.in.OtherInDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InOrderLogActivity;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.server.Model;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other inbound (home 其他入库): list, sign, hand-added return-in, scanned draft, no-code entry, delete. */
@RunWith(RobolectricTestRunner.class)
public class OtherInboundTest {

    /**
     * A new ServerRule for each test supplies login, the server's orders, stock, holders and
     * recorded calls, and the click, next and settle helpers that every test goes through.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Box codes typed into the have-code screen; a code of the short X form typed there is refused
     * as 无效码, as typedCodesMustHaveTheCodeFormatAndComeOnce shows.
     */
    private static final String BOX_501 = "501202405200000000000000001";
    private static final String BOX_502 = "502202405200000000000000001";
    /** A second box of 华酿十年 (BOX_501's product). */
    private static final String BOX_501_2 = "501202405200000000000000002";

    /**
     * Scan signing: the scanned code makes the order match in full (整单相符), and confirming then
     * finishes the screen and sets the order to status "4". It also raises stock(1001, 501) by 6
     * and stock(1001, 503) by 2.
     */
    @Test
    public void pendingOrderIsSignedByScanning() {
        Activity list = openList();
        Activity sign = openRow(list, "QTRK20240514001");
        click(sign, R.id.tv_sign_type);
        // tapDialog reads only the latest dialog, so the sign-type menu must be the one opened by
        // the click just before.
        tapDialog("扫码签收");
        scan("X5010009");
        assertTrue(texts(sign).contains("整单相符"));
        click(sign, R.id.bt_sure);
        assertTrue(sign.isFinishing());
        // Expected stock is written as a sum, e.g. 18 + 6 = 24 for product 501 and 24 + 2 = 26 for
        // 503.
        assertEquals("4", rule.server.order("QTRK20240514001").status);
        assertEquals(18 + 6, rule.server.stock(1001, 501));
        assertEquals(24 + 2, rule.server.stock(1001, 503));
    }

    /**
     * A row already 已入库 opens OtherInDetailActivity, not the sign screen, and the detail's 日志
     * entry opens InOrderLogActivity with the creation line.
     */
    @Test
    public void otherRowsOpenTheDetailAndItsLog() {
        Activity list = openList();
        ServerRule.click(row(list.findViewById(R.id.recyclerView), "QTRK20240420001"));
        Activity detail = ServerRule.next(list);
        assertTrue(detail instanceof OtherInDetailActivity);
        assertTrue(texts(detail).containsAll(List.of("已入库", "华酿礼盒 53度 500ml×2", "24提", "礼盒盘盈入库")));
        tap(detail, "日志");
        Activity log = ServerRule.next(detail);
        assertTrue(log instanceof InOrderLogActivity);
        assertTrue(texts(log).contains("创建单据,操作人北京顺达酒业有限公司"));
    }

    /**
     * 退货入库 needs a sender picked first. The scanned code then moves from holder 3001 to 1001, so
     * stock(3001, 501) falls 24 - 6 = 18 while stock(1001, 501) rises 18 + 6 = 24.
     */
    @Test
    public void returnInFromAPickedSender() {
        Activity sign = addByHand("退货入库");
        click(sign, R.id.sb_send_com);
        Activity pick = ServerRule.next(sign);
        // pick works on the picker's lv_target ListView and settles, so the sign screen already
        // holds the sender when the scan arrives.
        pick(pick, "朝阳路便利店");
        scan("X5018002");
        click(sign, R.id.bt_sure);
        assertTrue(sign.isFinishing());
        assertEquals(Long.valueOf(1001), rule.server.holderOf("X5018002"));
        assertEquals(24 - 6, rule.server.stock(3001, 501));
        assertEquals(18 + 6, rule.server.stock(1001, 501));
        // The newest bill by id is the one this send created; its type Q202 and sellerId 3001
        // record the return's source.
        Model.Order bill = newest();
        assertEquals("Q202", bill.billType);
        assertEquals(3001, bill.sellerId);
    }

    /**
     * 领用退回 is linked to an out order chosen from a picker. The linked number shows on the sign
     * screen and is stored in the new bill's outNo, with bill type Q136 and stock(1001, 502)
     * raised 8 + 4.
     */
    @Test
    public void useReturnLinkedToAnOutOrder() {
        Activity sign = addByHand("领用退回");
        click(sign, R.id.sb_association_out);
        Activity pick = ServerRule.next(sign);
        // This picker lists out orders in a RecyclerView rather than lv_target, so row() is used
        // instead of pick().
        ServerRule.click(row(pick.findViewById(R.id.recyclerView), "QTCK20240508001"));
        assertTrue(texts(sign).contains("QTCK20240508001"));
        scan("X5028001");
        click(sign, R.id.bt_sure);
        assertTrue(sign.isFinishing());
        assertEquals(8 + 4, rule.server.stock(1001, 502));
        assertEquals("Q136", newest().billType);
        assertEquals("QTCK20240508001", newest().outNo);
    }

    /**
     * Saving the have-code draft does not move stock: stock(1001, 501) stays 18 after the save.
     * Only the later submit from the sign screen adds the boxes.
     */
    @Test
    public void scannedDraftIsSavedReopenedAfterRestartAndSubmitted() throws IOException {
        Activity list = openList();
        Activity draft = haveCode(list);
        click(draft, R.id.cb_choose_target);
        pick(ServerRule.next(draft), "其他入库");
        typeCode(draft, BOX_501);
        typeCode(draft, BOX_502);
        // Totals can be read only after waitForCheck, because the typed codes are grouped on
        // screen once the poll has checked them.
        waitForCheck();
        // 2.00件 (10提) covers BOX_501 and BOX_502 together; after BOX_501_2 the row reads 3.00件
        // (16提), so that box adds 16 - 10 = 6 提.
        assertTrue(texts(draft).containsAll(List.of("已校验产品", "2.00件 (10提)")));
        // a second box of 华酿十年 in a check of its own: its group joins the row already shown
        typeCode(draft, BOX_501_2);
        waitForCheck();
        assertTrue(texts(draft).contains("3.00件 (16提)"));
        // attachPhoto settles after handing back the picture, so its upload is done before the
        // save, and the bill's fileUrls then holds a files/upload/ path.
        attachPhoto(draft);
        click(draft, R.id.btn_save);
        tapDialog("确定");
        assertTrue(draft.isFinishing());
        assertEquals(18, rule.server.stock(1001, 501));
        assertTrue(newest().fileUrls.contains("files/upload/"));

        // A second openList logs in again and reaches the saved draft from the home screen, where
        // its 待提交 row opens InHouseSignActivity.
        Activity again = openList();
        Activity sign = openRow(again, "待提交");
        assertTrue(sign instanceof InHouseSignActivity);
        // The leading space in " 3.0箱（16提）" is part of the shown text, since containsAll compares
        // whole strings.
        assertTrue(texts(sign).containsAll(List.of("华酿十年 53度 500ml", "华酿特曲T3 50度 500ml", "计划数量(箱):2.0", " 3.0箱（16提）")));
        click(sign, R.id.bt_sure);
        // The submit adds the 16 提 shown above: 12 to product 501 for its two boxes of 6, and 4 to
        // product 502 for its one box.
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(8 + 4, rule.server.stock(1001, 502));
        // Beyond the stock figures, holderOf shows that the box code itself now belongs to holder
        // 1001.
        assertEquals(Long.valueOf(1001), rule.server.holderOf(BOX_502));
    }

    /**
     * A draft left with 继续退出 is listed as 待提交 under a local code. Opening it restores both typed
     * codes, a third code is added by hand on the camera screen, and the submit removes the row
     * from the list.
     */
    @Test
    public void draftKeptOnTheDeviceReopensFromTheListAndIsSubmitted() {
        Activity list = openList();
        View kept = keptOnTheDevice(list, BOX_501, BOX_502);
        String code = ((TextView) kept.findViewById(R.id.tv_order_id)).getText().toString();
        assertTrue(collect(kept).contains("待提交"));
        ServerRule.click(kept);
        Activity again = ServerRule.next(list);
        waitForCheck();
        String shown = String.join(" ", texts(again));
        assertTrue(shown.contains("提码：" + BOX_501) && shown.contains("提码：" + BOX_502));
        // cl_oval_max opens the camera screen. Robolectric draws no real surface, so
        // surfaceCreated is called by hand with the preview's holder before 手输数码 is tapped.
        click(again, R.id.cl_oval_max);
        CaptureActivity camera = ServerRule.next(again);
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.capture_preview_view)).getHolder());
        tap(camera, "手输数码");
        fillCodeDialog("X5010008");
        waitForCheck();
        click(again, R.id.btn_submit);
        tapDialog("确定");
        // The success text is read from the latest dialog with collect, which joins every TextView
        // under the decor view without checking visibility.
        assertTrue(collect(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("入库成功"));
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(8 + 4, rule.server.stock(1001, 502));
        assertFalse(texts(list).contains(code));
    }

    /**
     * Two boxes of 华酿十年 and three of 华酿礼盒, the latter switched to the 盒 unit, give a total of 15 =
     * 12 + 3. Committing raises 501 by 12 and 503 by 3 and stores a status "4" bill with the
     * photo.
     */
    @Test
    public void noCodeEntryOfTwoProductsRaisesStock() throws IOException {
        Activity entry = noCodeEntryOfTwoProducts();
        ServerRule.click(row(entry.findViewById(R.id.rlv_product_list), "华酿礼盒").findViewById(R.id.tv_dw));
        tapDialog("盒");
        assertTrue(texts(entry).containsAll(List.of("华酿十年 53度 500ml", "华酿礼盒 53度 500ml×2", "15")));
        attachPhoto(entry);
        click(entry, R.id.btn_order_commit);
        assertTrue(entry.isFinishing());
        assertEquals(18 + 12, rule.server.stock(1001, 501));
        assertEquals(24 + 3, rule.server.stock(1001, 503));
        assertEquals("4", newest().status);
        assertTrue(newest().fileUrls.contains("files/upload/"));
    }

    /** A no-code row set to 0 boxes and then given a unit stays on screen, and its next count is taken in that unit. */
    @Test
    public void noCodeRowOfZeroTakesAUnitAndANewCount() {
        Activity entry = noCodeEntryOfTwoProducts();
        RecyclerView rows = entry.findViewById(R.id.rlv_product_list);
        TextView total = entry.findViewById(R.id.tv_product_all);
        // et_box opens a MaterialDialog with an input field, and the count is typed there and
        // confirmed.
        ServerRule.click(row(rows, "华酿礼盒").findViewById(R.id.et_box));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("0");
        tapDialog("确定");
        ServerRule.click(row(rows, "华酿礼盒").findViewById(R.id.tv_dw));
        tapDialog("盒");
        // 12 is 华酿十年's two boxes of 6; the 华酿礼盒 row counts nothing at 0 but is still there to take
        // a unit.
        assertEquals("12", total.getText().toString());
        ServerRule.click(row(rows, "华酿礼盒").findViewById(R.id.et_box));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("4");
        tapDialog("确定");
        // Four counted in the 盒 unit add 4, so 12 + 4 = 16, and the commit raises stock(1001, 503)
        // by the same 4.
        assertEquals("16", total.getText().toString());
        click(entry, R.id.btn_order_commit);
        assertTrue(entry.isFinishing());
        assertEquals(24 + 4, rule.server.stock(1001, 503));
    }

    /**
     * A draft saved to the server shows as 待提交 after a refresh and can be deleted from the list,
     * after which the server no longer has it. The signable order QTRK20240514001 has its delete
     * button hidden.
     */
    @Test
    public void deletedDraftLeavesTheList() {
        Activity list = openList();
        Activity draft = haveCode(list);
        typeCode(draft, BOX_501);
        click(draft, R.id.btn_save);
        tapDialog("确定");
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        ServerRule.settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View saved = row(rows, "待提交");
        String billNo = ((TextView) saved.findViewById(R.id.tv_order_id)).getText().toString();
        ServerRule.click(saved.findViewById(R.id.btn_delete));
        tapDialog("确定");
        assertEquals("删除成功", toast());
        assertFalse(texts(list).contains(billNo));
        assertNull(rule.server.order(billNo));
        assertEquals(View.GONE, row(rows, "QTRK20240514001").findViewById(R.id.btn_delete).getVisibility());
    }

    /**
     * Deleting a kept draft also clears its rows in both local tables, CodeInfo and
     * Documentdetails, matched by BillCode.
     */
    @Test
    public void draftKeptOnTheDeviceIsDeletedWithItsCodes() {
        Activity list = openList();
        View kept = keptOnTheDevice(list, BOX_501);
        String code = ((TextView) kept.findViewById(R.id.tv_order_id)).getText().toString();
        ServerRule.click(kept.findViewById(R.id.btn_delete));
        tapDialog("确定");
        ServerRule.settle();
        assertEquals("删除成功", toast());
        assertFalse(texts(list).contains(code));
        DaoSession dao = GreenDaoManager.getInstance().getDaoSession();
        assertEquals(0, dao.getCodeInfoDao().queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(code)).count());
        assertEquals(0, dao.getDocumentdetailsDao().queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(code)).count());
    }

    /**
     * The kept draft has one code row and one detail row; both must still be there after an
     * upgrade from SCHEMA_VERSION to one above it.
     */
    @Test
    public void draftKeptOnTheDeviceOutlastsADatabaseUpgrade() throws Exception {
        View kept = keptOnTheDevice(openList(), BOX_501);
        String code = ((TextView) kept.findViewById(R.id.tv_order_id)).getText().toString();
        // What an app update that raises the schema version runs on the stored tables.
        Field field = GreenDaoManager.class.getDeclaredField("openHelper");
        field.setAccessible(true);
        DatabaseOpenHelper helper = (DatabaseOpenHelper) field.get(GreenDaoManager.getInstance());
        // onUpgrade runs on the helper's writable database, the same one the DaoSession below
        // reads.
        helper.onUpgrade(helper.getWritableDb(), DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);
        DaoSession dao = GreenDaoManager.getInstance().getDaoSession();
        assertEquals(1, dao.getCodeInfoDao().queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(code)).count());
        assertEquals(1, dao.getDocumentdetailsDao().queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(code)).count());
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void scanSigningRefusesAForeignCodeAndAsksForAConclusionWhenShort() {
        Activity sign = openRow(openList(), "QTRK20240514001");
        click(sign, R.id.tv_sign_type);
        tapDialog("扫码签收");
        scan("X5010010");
        assertEquals("该数码不属于本单据：X5010010", toast());
        click(sign, R.id.bt_sure);
        assertTrue(collect(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签收结论未选择"));
        assertFalse(sign.isFinishing());
        assertEquals("1", rule.server.order("QTRK20240514001").status);
    }

    /**
     * A hand-added entry checks in order: with no business type the scan icon gives 请选择业务类型. With
     * a type but no sender, a scan gives 请选择发货单位 and sends no checkCode request.
     */
    @Test
    public void handAddedEntryWantsTypeThenSenderBeforeScanning() {
        Activity list = openList();
        click(list, R.id.bt_add);
        Activity sign = ServerRule.next(list);
        onTop(sign);
        click(sign, R.id.iv_scan_code);
        assertEquals("请选择业务类型", toast());
        click(sign, R.id.sb_bussiness_type);
        tapDialog("退货入库");
        scan("X5018002");
        assertEquals("请选择发货单位", toast());
        // calls() holds requests as method and path, so this string must match the app's checkCode
        // path exactly.
        assertFalse(rule.server.calls().contains("POST api/v1/api-channel/inAndOut/code/checkCode"));
    }

    /**
     * The typed-code dialog refuses a code without the box-code form, and refuses a code that is
     * already added, so the code appears once on screen.
     */
    @Test
    public void typedCodesMustHaveTheCodeFormatAndComeOnce() {
        Activity draft = haveCode(openList());
        typeCode(draft, "X5010010");
        assertEquals("无效码", toast());
        typeCode(draft, BOX_501);
        typeCode(draft, BOX_501);
        assertEquals("您已添加了此码，请确认", toast());
        assertEquals(1, Collections.frequency(texts(draft), BOX_501));
    }

    /**
     * A code the check reports as another dealer's is shown in a dialog and then kept under 异常数码.
     * Submitting then fails with a toast naming the code, and the screen stays open.
     */
    @Test
    public void codeOfAnotherDealerIsFlaggedAndItsSubmitRefused() {
        Activity draft = haveCode(openList());
        click(draft, R.id.cl_oval_max);
        CaptureActivity camera = ServerRule.next(draft);
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.capture_preview_view)).getHolder());
        tap(camera, "手输数码");
        fillCodeDialog("X5010007");
        waitForCheck();
        assertTrue(collect(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.该数码属于其他经销商"));
        tapDialog("确定");
        assertTrue(texts(draft).containsAll(List.of("异常数码", "X5010007")));
        click(draft, R.id.btn_submit);
        tapDialog("确定");
        assertEquals("数码在其他经销商库存中：X5010007", toast());
        assertFalse(draft.isFinishing());
    }

    /**
     * Totals follow deletions: 2 kinds and 18 = 12 + 6 at first. Deleting 华酿十年 leaves 1 and 6, and
     * deleting 华酿礼盒 leaves 0 and 0. A commit with no rows gives 请选择产品！ and makes no saveOrSubmit
     * call.
     */
    @Test
    public void noCodeEntryTotalsFollowDeletedRowsAndItNeedsProducts() {
        Activity entry = noCodeEntryOfTwoProducts();
        TextView kinds = entry.findViewById(R.id.tv_product_num);
        TextView total = entry.findViewById(R.id.tv_product_all);
        assertEquals(List.of("2", "18"), List.of(kinds.getText().toString(), total.getText().toString()));
        ServerRule.click(row(entry.findViewById(R.id.rlv_product_list), "华酿十年").findViewById(R.id.cb_delete));
        assertEquals(List.of("1", "6"), List.of(kinds.getText().toString(), total.getText().toString()));
        ServerRule.click(row(entry.findViewById(R.id.rlv_product_list), "华酿礼盒").findViewById(R.id.cb_delete));
        assertEquals(List.of("0", "0"), List.of(kinds.getText().toString(), total.getText().toString()));
        click(entry, R.id.btn_order_commit);
        assertEquals("请选择产品！", toast());
        assertFalse(rule.server.calls().contains("POST api/v1/api-channel/app/otherIn/saveOrSubmit"));
    }

    // ---------------------------------------------------------------- helpers

    /** Home → 其他入库: the other-inbound list. */
    private Activity openList() {
        // Each call logs in again and opens a new MainActivity, so each list this returns is
        // reached from its own home screen.
        MainActivity main = rule.login("zhangsan", "123456");
        // The grid row is found by its 其他入库 text; the click goes to that row's fc_lly_btnitem
        // child.
        View button = row(main.findViewById(R.id.home_rlv_rwlist2), "其他入库");
        ServerRule.click(button.findViewById(R.id.fc_lly_btnitem));
        return ServerRule.next(main);
    }

    /**
     * Opens the list row showing the text and marks the opened screen as the top task, so later
     * head scans reach it.
     */
    private Activity openRow(Activity list, String text) {
        ServerRule.click(row(list.findViewById(R.id.recyclerView), text));
        Activity next = ServerRule.next(list);
        onTop(next);
        return next;
    }

    /**
     * Opens a hand-added sign screen through bt_add, marks it as the top task, and picks the given
     * business type from the menu that sb_bussiness_type opens.
     */
    private Activity addByHand(String type) {
        Activity list = openList();
        click(list, R.id.bt_add);
        Activity sign = ServerRule.next(list);
        onTop(sign);
        click(sign, R.id.sb_bussiness_type);
        tapDialog(type);
        return sign;
    }

    /**
     * Returns the have-code screen that btn_have_code starts from the list.
     */
    private static Activity haveCode(Activity list) {
        click(list, R.id.btn_have_code);
        return ServerRule.next(list);
    }

    /** A draft of the codes, left with 继续退出 so that it is kept on the device: its row in the list. */
    private static View keptOnTheDevice(Activity list, String... codes) {
        Activity draft = haveCode(list);
        for (String code : codes) {
            typeCode(draft, code);
        }
        // The poll runs before leaving, so the typed codes have been checked when back brings up
        // the exit dialog.
        waitForCheck();
        draft.onBackPressed();
        tapDialog("继续退出");
        // The kept row is found by the otherino_ prefix of its bill code; with several such rows
        // the first one laid out is returned.
        return row(list.findViewById(R.id.recyclerView), "otherino_");
    }

    /** Home → 其他入库 → 无码入库 with 2 boxes of 华酿十年 and 3 of 华酿礼盒 picked. */
    private Activity noCodeEntryOfTwoProducts() {
        Activity list = openList();
        click(list, R.id.btn_no_code);
        Activity entry = ServerRule.next(list);
        click(entry, R.id.txt_product_select);
        Activity picker = ServerRule.next(entry);
        addToCart(picker, "华酿十年 53度 500ml", "2");
        addToCart(picker, "华酿礼盒 53度 500ml×2", "3");
        click(picker, R.id.btn_order_save);
        // btn_select_good on the screen opened by saving the cart takes the picks. Backing out of
        // the picker then leaves the entry screen with both products listed.
        click(ServerRule.next(picker), R.id.btn_select_good);
        picker.onBackPressed();
        return entry;
    }

    /**
     * Opens the typed-code dialog with cl_oval_max_input and fills it.
     */
    private static void typeCode(Activity draft, String code) {
        click(draft, R.id.cl_oval_max_input);
        fillCodeDialog(code);
    }

    /**
     * Writes into the et_code field of the latest MaterialDialog's custom view and presses
     * ct_save, so the caller must have just opened that dialog.
     */
    private static void fillCodeDialog(String code) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.et_code)).setText(code);
        ServerRule.click(dialog.getCustomView().findViewById(R.id.ct_save));
    }

    /** Adds boxes of a product to the picker's cart through the product's detail screen. */
    private static void addToCart(Activity picker, String product, String count) {
        // Each product row's add icon opens a detail screen; the count goes into
        // item_tv_product_num before btn_add_car puts it in the cart.
        ServerRule.click(row(picker.findViewById(R.id.lv_home), product).findViewById(R.id.item_iv_product_add));
        Activity detail = ServerRule.next(picker);
        ((EditText) detail.findViewById(R.id.item_tv_product_num)).setText(count);
        click(detail, R.id.btn_add_car);
    }

    /** Taps the photo tile and picks a picture in the system picker. */
    private static void attachPhoto(Activity screen) throws IOException {
        RecyclerView tiles = screen.findViewById(R.id.rlv_select_pic);
        // Layout comes first so the RecyclerView has created the first tile to click.
        layOut(screen.getWindow().getDecorView());
        ServerRule.click(tiles.getChildAt(0).findViewById(R.id.shop_visit_iv_img));
        File picture = new File(screen.getCacheDir(), "shelf.png");
        // A four-byte file in the cache dir is enough to hand back. The screen receives it as the
        // RESULT_OK result of the activity the tile started, with the file's Uri as data.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        ServerRule.settle();
    }

    /** The codes of the have-code screen are checked by a poll every 6 s. */
    private static void waitForCheck() {
        // Three rounds of 7 s each let the 6 s poll fire in every round, and the server's replies
        // are settled after each round.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
            ServerRule.settle();
        }
    }

    /** The hand-held scan head reads a code. */
    private static void scan(String code) {
        // The head's read arrives as a broadcast with action com.zalrobex.chinaautoid and the code
        // under scannerdata; settle lets the screen's handling and any server calls finish.
        Intent intent = new Intent("com.zalrobex.chinaautoid");
        intent.putExtra("scannerdata", code);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        ServerRule.settle();
    }

    /** The screen the device reports on top (the sign screen takes scans only then). */
    private static void onTop(Activity activity) {
        // Replaces the shadow ActivityManager's task list with one task whose top activity is this
        // screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Returns the server order with the highest id, or null when the server holds none.
     */
    private Model.Order newest() {
        Model.Order last = null;
        for (Model.Order o : rule.server.orders()) {
            if (last == null || o.id > last.id) {
                last = o;
            }
        }
        return last;
    }

    /**
     * Lays the screen out first so RecyclerView rows exist before ServerRule gathers the visible
     * texts.
     */
    private static List<String> texts(Activity activity) {
        layOut(activity.getWindow().getDecorView());
        return ServerRule.visibleTexts(activity);
    }

    /** Lays a screen out tall enough that every list row exists. */
    private static void layOut(View root) {
        // Width is exactly 1080 and height at most 8000. The layout then uses the measured height,
        // but at least 1, so an empty tree still gets bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(1, root.getMeasuredHeight()));
    }

    /**
     * Returns the first child row whose tree contains the text. Only rows the layout created are
     * searched, and a missing text throws an AssertionError.
     */
    private static View row(RecyclerView list, String text) {
        layOut(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text, false) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Taps the row of a picker's list (lv_target) that shows this text. */
    private static void pick(Activity picker, String text) {
        ListView list = picker.findViewById(R.id.lv_target);
        layOut(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text, false) != null) {
                // performItemClick with position and id both i runs the ListView's item listener
                // as a tap on that row would.
                list.performItemClick(list.getChildAt(i), i, i);
                ServerRule.settle();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static void click(Activity activity, int id) {
        ServerRule.click(activity.findViewById(id));
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tapDialog(String text) {
        // Searches only the latest dialog, so the dialog must be the one the previous step opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing this text (or the clickable view around it). */
    private static void tap(View root, String text) {
        layOut(root);
        // An exact match is tried first so a short label is not found inside a longer text; a
        // containing match is the fallback.
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs to the nearest clickable ancestor, since the matched label may sit inside the
        // view that takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        ServerRule.click(view);
    }

    /**
     * Depth-first search that skips any view not VISIBLE together with its whole subtree.
     */
    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins every TextView's text under the view with no separator and no visibility check, so
     * contains() on the result can match across neighbouring views.
     */
    private static String collect(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(collect(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The last toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // getTextOfLatestToast covers toasts given plain text; when it is null, the texts inside
        // the toast's own view are collected instead.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : collect(toast.getView());
    }
}
