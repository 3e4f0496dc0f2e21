/*
 * Exercises product lookup by code, prize write-off, write-off records, settlement and the main
 * scan button through the app's screens, as a user would use them, against the server that
 * ServerRule starts for each test. Screens are reached from the home grid (home, homeButton).
 * Codes are fed in by typing them (type) or by handing text to the scan screen's scanner view
 * (see). Results are read from visible texts, toasts and the orders the server recorded. A tap
 * only records the start intent, and ServerRule.next builds the started screen from it, so each
 * step must click before it asks for the next screen. Decoding a picked album image needs the
 * PickedImages shadow, which only the test that uses it enables.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.CaptureAnotherActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.zalrobex.pass.PurchaseOrder.ProductDetailActivity;
import com.zalrobex.pass.PurchaseOrder.PurChaseActivity;
import com.zalrobex.pass.langjiu.ui.main.homehexiao.AuditApplyActivity;
import com.zalrobex.pass.langjiu.ui.main.homehexiao.AuditRecordActivity;
import com.zalrobex.pass.langjiu.ui.main.homehexiao.HomeHexiaoActivity;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.server.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product query by code, write-off, write-off records and settlement, the main scan button. */
@RunWith(RobolectricTestRunner.class)
public class ScanQueryWriteOffTest {

    /** The QR a terminal shows for writing off its prizes of a product. */
    private static final String WRITE_OFF = "{\"bauditP\":\"3001\",\"productNo\":\"HN10-500\",\"userName\":\"朝阳路便利店\",\"grade\":\"3\"}";

    /**
     * A new rule per test: ServerRule.before starts a fresh server and resets static app state, so
     * orders written in one test are not seen by another.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void typedCodeShowsItsProductAndAnUnknownOneTheMessage() {
        // login returns the screen shown after login, here MainActivity, whose home grid holds the
        // product-query button.
        Activity query = home(rule.login("zhangsan", "123456"), "产品查询");
        type(query, "X5010001");
        ProductDetailActivity detail = ServerRule.next(query);
        List<String> texts = ServerRule.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("华酿十年 53度 500ml"));
        assertTrue(texts.contains("箱码："));
        assertTrue(texts.contains("X5010001"));

        // The same query screen is typed into again. An unknown code is reported in a toast that
        // names the code.
        type(query, "X999");
        assertEquals("数码不存在：X999", toast());
    }

    @Test
    public void scannedCodeShowsItsProductAndAnUnknownOneTheMessage() {
        Activity query = home(rule.login("zhangsan", "123456"), "产品查询");
        ServerRule.click(query.findViewById(R.id.rl_scan_query));
        CaptureAnotherActivity camera = ServerRule.next(query);

        // An unknown code leaves the camera screen open so another code can be scanned. A known
        // one finishes it once the detail screen has started.
        see(camera, "https://t.example/c/X404");
        assertEquals("数码不存在：X404", toast());
        assertFalse(camera.isFinishing());

        see(camera, "https://t.example/c/P501000102");
        // This detail shows the 提码 label, where the typed X code above showed 箱码.
        List<String> texts = ServerRule.visibleTexts(ServerRule.next(camera));
        assertTrue(texts.toString(), texts.contains("提码："));
        assertTrue(texts.contains("P501000102"));
        assertTrue(texts.contains("华酿十年 53度 500ml"));
        assertTrue(camera.isFinishing());
    }

    @Test
    @Config(shadows = PickedImages.class)
    public void albumImageOfQrCodeIsDecoded() throws Exception {
        Activity query = home(rule.login("zhangsan", "123456"), "产品查询");
        ServerRule.click(query.findViewById(R.id.rl_scan_query));
        CaptureAnotherActivity camera = ServerRule.next(query);
        ServerRule.click(camera.findViewById(R.id.img_btn));
        // img_btn starts the system picker. The intent is only captured, not run, so the test
        // answers it itself with receiveResult below.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers the PNG's bytes under the picked URI, so the openInputStream call in
        // PickedImages.getBitmap returns them.
        shadowOf(camera.getContentResolver()).registerInputStream(picked, new FileInputStream(qrPng("https://t.example/c/X5020001")));
        // Delivers the pick result to the camera screen as the picker would. settle lets the
        // decode and the lookup request finish.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        ServerRule.settle();
        List<String> texts = ServerRule.visibleTexts(ServerRule.next(camera));
        assertTrue(texts.toString(), texts.contains("X5020001"));
        assertTrue(texts.contains("华酿特曲T3 50度 500ml"));
    }

    @Test
    public void writeOffIsRecordedAndShowsPrizesAndARepeatFails() {
        MainActivity main = rule.login("zhangsan", "123456");
        CaptureAnotherActivity camera = home(main, "核销");
        // Opened for write-off, the scan screen hides the album button that the product query
        // shows in albumImageOfQrCodeIsDecoded.
        assertEquals(View.GONE, camera.findViewById(R.id.img_btn).getVisibility());
        // The JSON is delivered percent-encoded. The success asserted below therefore needs the
        // app to decode it before it reads the fields.
        see(camera, Uri.encode(WRITE_OFF));
        HomeHexiaoActivity result = ServerRule.next(camera);
        List<String> texts = ServerRule.visibleTexts(result);
        assertTrue(texts.toString(), texts.contains("核销成功"));
        assertTrue(texts.contains("朝阳路便利店"));
        // The count text matches the three record ids checked on the stored order below. The prize
        // rows pair each prize name with its count, 2 and 1, which add up to those three.
        assertTrue(texts.contains("3条"));
        assertTrue(texts.containsAll(List.of("再来一瓶", "2", "现金红包5元", "1")));
        // newest takes the last order the server holds, which is the one this write-off created.
        Model.AuditOrder order = newest();
        assertEquals("HN10-500", order.productNo);
        // A fresh order carries status "1"; settlementMovesTheRecordsToTheAppliedTab checks that
        // applying changes it to "4".
        assertEquals("1", order.status);
        assertEquals(3, order.recordIds.size());

        // The repeat goes through writeOff, which opens a new camera screen from the home grid,
        // and the server refuses it.
        texts = ServerRule.visibleTexts(writeOff(main, WRITE_OFF));
        assertTrue(texts.toString(), texts.contains("核销失败"));
        assertTrue(texts.contains("该码已核销，请勿重复核销"));
        // writeOffOfAnotherDealersTerminalIsRefused shows the server starts with one order. Two
        // means one order was added above and none by the refused repeat.
        assertEquals(2, rule.server.auditOrders().size());
    }

    @Test
    public void writeOffOfAnotherDealersTerminalIsRefused() {
        MainActivity main = rule.login("zhangsan", "123456");
        // Only the terminal id field changes, from 3001 to 3002. The server's refusal message
        // asserted below is the whole difference.
        List<String> texts = ServerRule.visibleTexts(writeOff(main, WRITE_OFF.replace("3001", "3002")));
        assertTrue(texts.toString(), texts.contains("该终端不属于当前经销商，不能核销"));
        // Still only the order the server started with, so the refusal stored nothing.
        assertEquals(1, rule.server.auditOrders().size());
    }

    @Test
    public void codeThatIsNoWriteOffQrSendsNothing() {
        HomeHexiaoActivity result = writeOff(rule.login("zhangsan", "123456"), "X5010001");
        assertEquals(View.GONE, result.findViewById(R.id.rl_result).getVisibility());
        // calls() holds the requests the server received, so this check fails if any request path
        // containing channelAudit was sent.
        assertFalse(rule.server.calls().toString().contains("channelAudit"));
    }

    /** The tab screens survive being recreated by the system, and each page they get back still lists its own tab. */
    @Test
    public void tabScreensKeepTheirPagesWhenRecreated() throws Exception {
        // recreated builds each screen, settles it, recreates it and settles again, so the checks
        // below see the fragments the fragment manager restored rather than the first ones.
        MainActivity main = rule.login("zhangsan", "123456");
        Activity notices = recreated(main, homeButton(main, "内容管理"));
        assertNotNull(ServerRule.find(page(notices, 0), "华酿十年终端陈列培训"));
        assertNotNull(ServerRule.find(page(notices, 1), "2024年二季度终端返利政策"));
        // The policy page must not contain the training notice, which shows that each restored
        // page kept its own tab's content.
        assertNull(ServerRule.find(page(notices, 1), "华酿十年终端陈列培训"));

        Activity records = recreated(main, homeButton(main, "核销记录"));
        assertEquals(View.VISIBLE, page(records, 0).findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, page(records, 1).findViewById(R.id.rl_bottom).getVisibility());

        Activity orders = recreated(Robolectric.buildActivity(PurChaseActivity.class,
                new Intent(main, PurChaseActivity.class).putExtra("orderType", 2)));
        // find only walks views that exist, so laidOut measures the page first to make its list
        // create rows.
        assertNotNull(ServerRule.find(ServerRule.laidOut(page(orders, 1)), "CGDD20240513001"));

        ServerRule.click(main.findViewById(R.id.main_ll_mine));
        ServerRule.click(main.findViewById(R.id.ll_wine));
        Activity wine = ServerRule.next(main);
        // The terminal cash screen is reached through the Mine tab's wine entry and is then
        // recreated.
        Activity cash = recreated(wine, wine.findViewById(R.id.tv_terminal_cash));
        assertNotNull(ServerRule.find(ServerRule.laidOut(page(cash, 0).findViewById(R.id.recyclerView)), "HS202405120003"));
        // Tapping the indicator's tab label switches pages before the second page's list is laid
        // out and searched.
        ServerRule.click(ServerRule.find(cash.findViewById(R.id.magic_indicator), "核算完成"));
        assertNotNull(ServerRule.find(ServerRule.laidOut(page(cash, 1).findViewById(R.id.recyclerView)), "HS202404200002"));
    }

    @Test
    public void settlementMovesTheRecordsToTheAppliedTab() {
        MainActivity main = rule.login("zhangsan", "123456");
        // writeOff creates a new order, and newest reads its number so the records and apply
        // screens can be checked for it.
        writeOff(main, WRITE_OFF);
        String orderNo = newest().orderNo;

        AuditRecordActivity records = home(main, "核销记录");
        List<String> texts = ServerRule.visibleTexts(records);
        assertTrue(texts.toString(), texts.containsAll(List.of("华酿十年 53度 500ml", orderNo, "未提交")));
        // bt_audit opens the apply screen. Its totals count one order and that order's three
        // records.
        ServerRule.click(records.findViewById(R.id.bt_audit));
        AuditApplyActivity apply = ServerRule.next(records);
        texts = ServerRule.visibleTexts(apply);
        assertTrue(texts.toString(), texts.containsAll(List.of(orderNo, "订单合计：1", "记录合计：3")));
        ServerRule.click(apply.findViewById(R.id.bt_audit));
        // The toast's count, 1, is the one order submitted. Applying also finishes the apply
        // screen and moves the order's status from "1" to "4".
        assertEquals("申请成功，共1单", toast());
        assertTrue(apply.isFinishing());
        assertEquals("4", newest().status);

        // Opened again from the home grid, so the lists are loaded afresh after applying.
        records = home(main, "核销记录");
        ServerRule.click(ServerRule.find(records.getWindow().getDecorView(), "已申请"));
        assertEquals(1, ((ViewPager) records.findViewById(R.id.view_pager)).getCurrentItem());
        texts = ServerRule.visibleTexts(records);
        // visibleTexts walks the whole window, not just the current page, so the unsubmitted label
        // must be absent from every page left visible in the view tree.
        assertTrue(texts.toString(), texts.containsAll(List.of(orderNo, "已核销", "暂无数据")));
        assertFalse(texts.contains("未提交"));
    }

    @Test
    public void dealerWithoutWriteOffsHasNothingToSettle() {
        // A second account whose dealer has no write-off records on the server.
        AuditRecordActivity records = home(rule.login("sunhao", "sh123456"), "核销记录");
        assertTrue(ServerRule.visibleTexts(records).contains("暂无数据"));
        ServerRule.click(records.findViewById(R.id.bt_audit));
        assertEquals("没有可以核销的数据", toast());
    }

    @Test
    public void mainScanOfUnknownBillShowsTheServerMessage() {
        MainActivity main = rule.login("zhangsan", "123456");
        // main_ll_scan opens the same CaptureAnotherActivity class that the grid's write-off
        // button does.
        ServerRule.click(main.findViewById(R.id.main_ll_scan));
        CaptureAnotherActivity camera = ServerRule.next(main);
        // An unknown bill number gives a not-found toast, and, as with the product query, the
        // camera screen stays open.
        see(camera, "CGRK404");
        assertEquals("单据不存在：CGRK404", toast());
        assertFalse(camera.isFinishing());
    }

    // ---------------------------------------------------------------- steps

    /** Taps a home-page button by its label and returns the screen it opens. */
    private static <T extends Activity> T home(Activity main, String label) {
        ServerRule.click(homeButton(main, label));
        return ServerRule.next(main);
    }

    /**
     * Searches the three home grids in order and returns the button of the first row whose text
     * matches the label exactly. The test fails if no grid has it.
     */
    private static View homeButton(Activity main, String label) {
        for (int id : new int[]{R.id.home_rlv_rwlist1, R.id.home_rlv_rwlist2, R.id.home_rlv_rwlist3}) {
            RecyclerView grid = main.findViewById(id);
            // lay the grid out so that all its buttons exist, however the page around it is sized
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            // Once laid out, the grid has created its rows, and find can search them.
            grid.layout(0, 0, 720, 2000);
            View item = ServerRule.find(grid, label);
            if (item != null) {
                // find returns the label's TextView. Climbing to the grid's direct child gives the
                // row, and the clickable fc_lly_btnitem is looked up inside that row.
                while (item.getParent() != grid) {
                    item = (View) item.getParent();
                }
                return item.findViewById(R.id.fc_lly_btnitem);
            }
        }
        throw new AssertionError("no home button " + label);
    }

    /** Taps the view on from and has the system recreate the screen it opens (phone turned, app restored). */
    private static Activity recreated(Activity from, View tap) throws ClassNotFoundException {
        // The click only records the start intent. The overload below builds the screen from that
        // intent itself, rather than through ServerRule.next, so that it can be recreated.
        ServerRule.click(tap);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Class.forName on the intent's component turns the captured intent into a controller for
        // the started screen.
        return recreated(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    private static Activity recreated(ActivityController<? extends Activity> screen) {
        // setup runs create through resume. recreate then destroys the activity and builds a new
        // instance from its saved state, as after a rotation, and get returns that new instance.
        screen.setup();
        ServerRule.settle();
        screen.recreate();
        ServerRule.settle();
        return screen.get();
    }

    /** The view of the pager's page at this position, as the screen's fragment manager holds it. */
    private static View page(Activity tabs, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id plus
        // the position. A page that was never created has no fragment under that tag, so
        // findFragmentByTag returns null and the getView call throws.
        return ((FragmentActivity) tabs).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    /** Home "核销", the camera sees the code: the write-off result screen. */
    private static HomeHexiaoActivity writeOff(MainActivity main, String code) {
        CaptureAnotherActivity camera = home(main, "核销");
        see(camera, code);
        // next builds the result screen that the camera started after the server answered.
        return ServerRule.next(camera);
    }

    private static void type(Activity query, String code) {
        ((EditText) query.findViewById(R.id.et_input_code)).setText(code);
        // click waits for the lookup's answer with settle.
        ServerRule.click(query.findViewById(R.id.rl_query));
    }

    /** The camera of the scan screen sees a code. */
    private static void see(CaptureAnotherActivity camera, String text) {
        // The scanner view is the first child of the rim container. deliver hands it text as if
        // read by the camera and must return true.
        RemoteView view = (RemoteView) ((ViewGroup) camera.findViewById(R.id.rim)).getChildAt(0);
        assertTrue(view.deliver(text));
        ServerRule.settle();
    }

    /**
     * Takes the last entry of the server's order list. With no orders, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private Model.AuditOrder newest() {
        List<Model.AuditOrder> orders = rule.server.auditOrders();
        return orders.get(orders.size() - 1);
    }

    /** The text of the last toast (the app's ToastUtils shows it in its own view). */
    private static String toast() {
        // Returns null when no toast was shown. It prefers the text Robolectric recorded for a
        // plain toast, and otherwise joins the texts of every TextView in the toast's own view,
        // depth first.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join("", texts);
    }

    /**
     * Unlike ServerRule's collect, hidden views are included and hints are ignored. A TextView's
     * children are not visited.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A PNG picture of a QR code holding text, made with zxing's writer. */
    private static File qrPng(String text) throws Exception {
        // Encodes the text as a 300x300 QR matrix, so the same text can be decoded back from the
        // saved PNG.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set bits are dark modules, painted black on white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is removed when the JVM exits, after the test has read it through its
        // FileInputStream.
        File file = File.createTempFile("album", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100x100 picture; Android
     * reads the picked image from the content resolver and decodes it, as here.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the registered stream after decoding. decodeStream returns
            // null for bytes that are not an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }
}
