/*
 * Opens every screen no job reaches, once per entry of the parameter list, and checks that it
 * shows the title paired with it. Each run logs in through the real login screen first, so the app
 * holds the token that later server calls use. It then builds the screen by class path with the
 * extras its callers put. Some of those extras are fetched from the server through a direct form
 * POST and parsed into the app's beans. The test waits until no new call reaches the server for
 * about 200 ms before reading the title, and the screen is destroyed after each run.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.login.LoginActivity;
import com.zalrobex.pass.view.NoDoubleClickListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every screen that no job reaches opens, started with the extras
 * its callers put, after logging in against the server stand-in, and shows its title. The extras
 * that callers take from a server answer are taken from the server's answer here too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RemainingScreensTest {

    private static final String IN_BILL = "CGRK20240420001";     // received purchase receipt of dealer 1001
    private static final String PENDING_IN = "CGRK20240510001";  // pending purchase receipt of dealer 1001
    private static final String OUT_BILL = "XSCK20240415001";    // finished sales out-bill of dealer 1001

    /**
     * Each run is named by its first column, the screen's class path.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each pair holds a class path under `com.zalrobex.pass` and the title that screen must
        // show.
        return Arrays.asList(new Object[][]{
                {"PurchaseOrder.PurchaseOrderAddActivity", "采购订单"},
                {"PurchaseOrder.PurchaseOrderDetailActivity", "采购订单"},
                {"PurchaseOrder.CheckLogActivity", "查看日志"},
                {"PurchaseOrder.SelectCompanyActivity", "选择目标"},
                {"PurchaseOrder.SelectSupplierActivity", "选择目标"},
                {"langjiu.ui.WebViewUtilActivity", "用户协议"},
                {"main.WebActivity", "隐私政策"},
                {"langjiu.ui.main.in.InWarehouseOrderNewActivity", "领用退货单"},
                {"langjiu.ui.main.in.ExceptionCodeActivity", "异常数码"},
                {"langjiu.ui.main.in.IWantReceiveGoodsHasQrCodeActivity", "借货入库"},
                {"langjiu.ui.main.in.IWantReceiveGoodsHasQrCodeNewActivity", "采购入库"},
                {"langjiu.ui.main.in.IWantReceiveGoodsNoQrCodeActivity", "借货入库"},
                {"langjiu.ui.main.in.InOrderDetailsActivity", "入库单详情"},
                {"langjiu.ui.main.in.InWarehouseHaveQrCodeNewActivity", "分销退货"},
                {"langjiu.ui.main.in.InitializeInWarehouseActivity", "期初入库"},
                {"langjiu.ui.main.in.InitializeInWarehouseScanCodeActivity", "期初入库"},
                {"langjiu.ui.main.in.IntoWarehouseErrorQrCodeActivity", "异常数码"},
                {"langjiu.ui.main.in.IntoWarehouseShortageQrCodeActivity", "异常数码"},
                {"langjiu.ui.main.in.PartIntoWarehouseSuccessActivity", "部分入库成功"},
                {"langjiu.ui.main.in.ProductListActivity", "产品列表"},
                {"langjiu.ui.main.in.PurchaseInCommitHaveDetailsNewActivity", "采购入库签收"},
                {"langjiu.ui.main.in.PurchaseInWarehouseHasQrCodeActivity", "采购入库"},
                {"langjiu.ui.main.in.PurchaseInWarehouseNoQrCodeActivity", "采购入库"},
                {"langjiu.ui.main.in.PurchaseOrderDetailsNewActivity", "采购入库详情"},
                {"langjiu.ui.main.in.QueryInWarehouseOrderActivity", "请输入单据号/产品"},
                {"langjiu.ui.main.in.SeeCodeActivity", "查看数码"},
                {"langjiu.ui.main.in.SelectOutWarehouseOrderIdActivity", "选择出库单号"},
                {"langjiu.ui.main.in.StockCheckInWareHouseActivity", "抽查验货"},
                {"langjiu.ui.main.inspect.InputQrCodeInspectActivity", "手动稽查"},
                {"langjiu.ui.main.inspect.InspectCorrectResultsNewActivity", "稽查结果"},
                {"langjiu.ui.main.inspect.ProductInfoActivity", "产品信息"},
                {"langjiu.ui.main.inspect.ProductInfoSearchActivity", "产品信息查询"},
                {"langjiu.ui.main.newinout.QueryInOrderActivity", "请输入单据号/产品"},
                {"langjiu.ui.main.newout.OutOrderNoCodeActivity", "调拨出库审核"},
                {"langjiu.ui.main.outs.ExceptionQrCodeActivity", "异常数码"},
                {"langjiu.ui.main.outs.OrderContainsQrCodeActivity", "订单包含数码"},
                {"langjiu.ui.main.outs.OutWarehouseDetailsActivity", "出库详情"},
                {"langjiu.ui.main.outs.OutWarehouseErrorQrCodeActivity", "异常数码"},
                {"langjiu.ui.main.outs.OutWarehouseShortageQrCodeActivity", "异常数码"},
                {"langjiu.ui.main.outs.PartOutWarehouseSuccessActivity", "部分出库成功"},
                {"langjiu.ui.main.outs.QueryOutWarehouseOrderActivity", "请输入单据号/产品"},
                {"langjiu.ui.main.outs.QueryOutWarehouseOrderNewActivity", "请输入单据号/产品"},
                {"langjiu.ui.main.outs.SalesOutWarehouseDetailsActivity", "销售出库详情"},
                {"langjiu.ui.main.outs.SalesOutWarehouseDetailsNewActivity", "销售出库详情"},
                {"langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeActivity", "销售出库"},
                {"langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeNewActivity", "领用出库"},
                {"langjiu.ui.main.outs.SalesOutWarehouseHaveQrCodeNewNewActivity", "销售出库"},
                {"langjiu.ui.main.outs.SelectTargetActivity", "选择目标"},
                {"langjiu.ui.main.outs.TransferGoodsOutWarehouseDetailsActivity", "调拨出库详情"},
        });
    }

    /**
     * The rule supplies the server whose URL, calls and answers the runs use.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final String screen;
    private final String title;

    /**
     * The runner builds one instance per parameter pair, in column order: class path, then title.
     */
    public RemainingScreensTest(String screen, String title) {
        this.screen = screen;
        this.title = title;
    }

    /**
     * `opened` stays null if a run fails before the screen is built, and `close` skips it in that
     * case.
     */
    private ActivityController<? extends Activity> opened;

    /** Closes the screen, so it leaves the app's event bus (a static one) before the next test. */
    @After
    public void close() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void opensAndShowsItsTitle() throws Exception {
        // Logging in must come before `extras`, because `data` sends the token that the login
        // leaves in EasyHttp's common headers.
        logIn();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.zalrobex.pass." + screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are keyed by simple class name: "langjiu.ui.main.in.SeeCodeActivity" gives
        // "SeeCodeActivity".
        extras(intent, screen.substring(screen.lastIndexOf('.') + 1));
        opened = Robolectric.buildActivity(type, intent).setup();
        Activity activity = opened.get();
        // Texts are read only after the screen's first server answers have had time to arrive,
        // because many titles or rows come from them.
        quiet();
        TextView bar = activity.findViewById(R.id.tv_title);
        List<String> texts = ServerRule.visibleTexts(activity);
        // If the screen shows a `tv_title` bar, its text must equal the title. Otherwise the title
        // only has to appear among the visible texts.
        assertTrue(screen + " shows " + texts, bar != null && bar.isShown() ? title.contentEquals(bar.getText()) : texts.contains(title));
    }

    /** Logs in on the login screen as a person would, until it hands on to the next screen. */
    private void logIn() throws Exception {
        // The app's double-click guard is static: the previous test's login click must not count.
        Field last = NoDoubleClickListener.class.getDeclaredField("lastViewId");
        // `getDeclaredField` reaches the field even if it is private, and `setAccessible` is what
        // allows writing it. `setInt` with null works on the static field.
        last.setAccessible(true);
        last.setInt(null, View.NO_ID);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        // Up to 500 rounds of idling the main looper with a 10 ms sleep (at least 5 s) give the
        // login answer time to come back from off the main thread. The rounds stop once the login
        // screen starts its next screen.
        login.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 500 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The started screen itself is never built. Only its being started shows that the login
        // succeeded.
        assertTrue("logged in", shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Lets the answers to the screen's first calls arrive: until no call has reached the server for 200 ms. */
    private void quiet() throws InterruptedException {
        int seen = -1;
        // `still` counts the rounds in a row in which the server's call count did not change. Ten
        // such rounds of 20 ms make the 200 ms, and at most 300 rounds (6 s) run.
        for (int i = 0, still = 0; i < 300 && still < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            int now = rule.server.calls().size();
            // The first round always resets `still`, because `seen` starts at -1, so at least 11
            // rounds run.
            still = now == seen ? still + 1 : 0;
            seen = now;
        }
        // One last idle runs whatever the final answer posted.
        ShadowLooper.idleMainLooper();
    }

    /** The extras the screen's callers put (the callers named beside each). */
    private void extras(Intent i, String name) throws Exception {
        // Screens without a case (for example CheckLogActivity or ProductListActivity) open with
        // no extras.
        switch (name) {
            case "PurchaseOrderAddActivity":
            case "PurchaseOrderDetailActivity": // PurchaseFragment row
                i.putExtra("orderType", 1).putExtra("classFlag", 1).putExtra("orderNo", "").putExtra("orderStatus", "1");
                break;
            case "SelectSupplierActivity":
                i.putExtra("typeFlags", 1);
                break;
            case "WebViewUtilActivity":
                i.putExtra("title", "用户协议").putExtra("url", rule.server.url() + "files/agreement");
                break;
            case "WebActivity":
                i.putExtra("title", "隐私政策").putExtra("url", rule.server.url() + "files/privacy");
                break;
            case "InWarehouseOrderNewActivity": // home icon case 5
                i.putExtra("orderType", 5);
                break;
            case "ExceptionCodeActivity":       // InOrderDetailsActivity
            case "ExceptionQrCodeActivity":     // OutWarehouseDetailsActivity
                // "ExceptionCodeActivity" starts with "ExceptionCode" and gets the received
                // in-bill. "ExceptionQrCodeActivity" does not, and gets the out-bill.
                i.putExtra("billid", name.startsWith("ExceptionCode") ? IN_BILL : OUT_BILL);
                break;
            case "IWantReceiveGoodsHasQrCodeActivity":    // BorrowInWarehouseItemHolder after confirmIn
            case "IWantReceiveGoodsNoQrCodeActivity":
            case "IWantReceiveGoodsHasQrCodeNewActivity":
                // Only the New variant gets receive type 1, the other two get 4. The list row and
                // the confirm-in answer are both taken from the server for the pending bill.
                i.putExtra("receiveGoodsType", name.endsWith("NewActivity") ? 1 : 4)
                        .putExtra("receiveGoodsListBean", inBill(PENDING_IN))
                        .putExtra("receiveGoodsBean", (Serializable) data("precision/m/orders/confirmIn", ConfirmIntoStorageBean.class, "no", PENDING_IN));
                break;
            case "InOrderDetailsActivity":      // PurchaseOrderDetailsNewActivity row
            case "OutWarehouseDetailsActivity": // SalesOutWarehouseDetailsActivity row
                // "InOrderDetailsActivity" starts with "In" and gets the in-bill.
                // "OutWarehouseDetailsActivity" gets the out-bill.
                i.putExtra("billid", name.startsWith("In") ? IN_BILL : OUT_BILL).putExtra("date", "2024-04-20 10:00:00");
                break;
            case "InWarehouseHaveQrCodeNewActivity":   // InWarehouseOrderNewActivity case 250 scan button
                i.putExtra("outWarehouseType", 250);
                break;
            case "InitializeInWarehouseScanCodeActivity":
                i.putExtra("inWarehouseType", 1);
                break;
            case "IntoWarehouseErrorQrCodeActivity":   // PurchaseInWarehouseHasQrCodeActivity after a submit
            case "IntoWarehouseShortageQrCodeActivity":
            case "PartIntoWarehouseSuccessActivity": {
                // Gson's `fromJson` reads leniently, so the unquoted names and single-quoted
                // strings parse. The bean holds one error group and one shortage group.
                IntoWarehouseBean bean = new Gson().fromJson("{orderid:'RK1',date:'2024-05-14',goodscount:'6',dealer:'北京顺达酒业有限公司',"
                        + "status:'部分入库',errorlist:[{reason:'数码不存在',list:[{barcode:'X999'}]}],shortagelist:[{reason:'断码',list:['X998']}]}",
                        IntoWarehouseBean.class);
                // The error and shortage lists go both on their own and inside the bean, as those
                // callers put them.
                i.putExtra("errorList", (Serializable) bean.getErrorlist()).putExtra("shortageList", (Serializable) bean.getShortagelist())
                        .putExtra("intoWarehouseBean", bean).putExtra("type", 1);
                break;
            }
            case "OutWarehouseErrorQrCodeActivity":    // SalesOutWarehouseHaveQrCodeActivity after a submit
            case "OutWarehouseShortageQrCodeActivity":
            case "PartOutWarehouseSuccessActivity": {
                OutWarehouseBean bean = new Gson().fromJson("{orderid:'CK1',date:'2024-05-14',goodscount:'6',dealer:'北京顺达酒业有限公司',"
                        + "target:'朝阳路便利店',status:'部分出库',errorlist:[{reason:'数码不存在',list:[{barcode:'X999'}]}],"
                        + "shortagelist:[{reason:'断码',list:['X998']}]}", OutWarehouseBean.class);
                // This mirrors the in-bill case above, with a target added for the out-bill bean.
                i.putExtra("errorList", (Serializable) bean.getErrorlist()).putExtra("shortageList", (Serializable) bean.getShortagelist())
                        .putExtra("outWarehouseBean", bean).putExtra("type", 1);
                break;
            }
            case "PurchaseInCommitHaveDetailsNewActivity":  // QueryInOrderActivity row
                i.putExtra("classType", 1).putExtra("billNo", PENDING_IN).putExtra("inWarehouseType", 300);
                break;
            case "PurchaseInWarehouseHasQrCodeActivity":    // InWarehouseOrderNewActivity right text
                i.putExtra("inWarehouseType", 1);
                break;
            case "PurchaseInWarehouseNoQrCodeActivity":
                i.putExtra("noQrCodeType", 1);
                break;
            case "PurchaseOrderDetailsNewActivity":         // BaseInWarehouseOrderNewFragment row
                // The order ID, in-able flag and code flag come from the received bill's row in
                // the server's list answer.
                InPurchaseOrderBean row = inBill(IN_BILL);
                i.putExtra("orderId", row.getNo()).putExtra("type", 111).putExtra("inAble", row.getInAble()).putExtra("iscode", row.getIscode());
                break;
            case "QueryInWarehouseOrderActivity":
            case "QueryInOrderActivity":
                // "QueryInWarehouseOrderActivity" starts with "QueryInW" and gets type 1.
                // "QueryInOrderActivity" gets 600.
                i.putExtra("inWarehouseType", name.startsWith("QueryInW") ? 1 : 600);
                break;
            case "SeeCodeActivity":              // InOrderDetailsActivity row
            case "OrderContainsQrCodeActivity":  // OutWarehouseDetailsActivity row
                // "SeeCodeActivity" gets the in-bill and "OrderContainsQrCodeActivity" the
                // out-bill, each with product 501 and a count of 6.
                i.putExtra("billId", name.startsWith("See") ? IN_BILL : OUT_BILL).putExtra("goodsId", "501")
                        .putExtra("goodsName", "华酿十年 53度 500ml").putExtra("goodsCount", "6");
                break;
            case "SelectOutWarehouseOrderIdActivity":   // IWantReceiveGoodsHasQrCodeActivity "select"
                ConfirmIntoStorageBean confirm = data("precision/m/orders/confirmIn", ConfirmIntoStorageBean.class, "no", PENDING_IN);
                // The serial numbers are copied into an ArrayList, because
                // `putStringArrayListExtra` takes only that type.
                i.putStringArrayListExtra("outWarehouseOrderId", new ArrayList<>(confirm.getSerialnos()));
                break;
            case "StockCheckInWareHouseActivity":       // PurchaseInCommitHaveDetailsNewActivity "next"
                // The beans come from the server's detail answer for the pending bill. The
                // conclusion "1" is given with an empty reason, remark and picture.
                i.putExtra("beans", (Serializable) data("api/v1/api-channel/appinstockdetail/instockcgdetail", InDetailBean.class, "billNo", PENDING_IN))
                        .putExtra("outWarehouseType", 300).putExtra("resultReason", "").putExtra("remark", "")
                        .putExtra("qianResult", 1).putExtra("pic", "");
                break;
            case "InputQrCodeInspectActivity":          // ScanCodeActivity / CaptureActivity right button
                i.putExtra("scanType", 2);
                break;
            case "InspectCorrectResultsNewActivity":    // InputQrCodeInspectActivity
            case "ProductInfoActivity":
                i.putExtra("inputInspect", "X5010001");
                break;
            case "OutOrderNoCodeActivity":
                i.putExtra("orderId", OUT_BILL).putExtra("orderType", 200).putExtra("isSH", true);
                break;
            case "QueryOutWarehouseOrderActivity":
            case "QueryOutWarehouseOrderNewActivity":
                // Only the New variant gets out-warehouse type 6; the other gets 1.
                i.putExtra("outWarehouseType", name.endsWith("NewActivity") ? 6 : 1);
                break;
            case "SalesOutWarehouseDetailsActivity":    // BaseOutWarehouseOrderFragment row
            case "SalesOutWarehouseDetailsNewActivity": // BaseSalesOutWarehouseOrderFragment row
                i.putExtra("orderId", OUT_BILL).putExtra("orderType", 300);
                break;
            case "TransferGoodsOutWarehouseDetailsActivity":
                i.putExtra("orderId", OUT_BILL);
                break;
            case "SalesOutWarehouseHaveQrCodeActivity": // OutWarehouseOrderActivity right text
                i.putExtra("outWarehouseType", 1);
                break;
            case "SalesOutWarehouseHaveQrCodeNewActivity":   // BaseSalesOutWarehouseOrderFragment scan button
                i.putExtra("outWarehouseType", 5).putExtra("OPERATION_TYPE", "add");
                break;
            case "SalesOutWarehouseHaveQrCodeNewNewActivity":
                i.putExtra("outWarehouseType", 300).putExtra("OPERATION_TYPE", "add");
                break;
            case "SelectTargetActivity":                // PurchaseInWarehouseHasQrCodeActivity "choose target"
                i.putExtra("outType", 1);
                break;
            default:
                break;
        }
    }

    private InPurchaseOrderBean inBill(String billNo) throws Exception {
        // The sent-orders list is queried with order type 300 and the bill number as keyword, and
        // its first row is taken. An empty answer fails with IndexOutOfBoundsException.
        List<InPurchaseOrderBean> rows = data("precision/m/orders/queryMySendedOrdersList",
                new TypeToken<List<InPurchaseOrderBean>>() { }.getType(), "ordertype", "300", "keyword", billNo);
        return rows.get(0);
    }

    /** The "data" of the server's answer to a form POST, as the app's bean; sent with the token the login left in the app. */
    private <T> T data(String path, Type type, String... form) throws Exception {
        // The Authorization header is copied from EasyHttp's common headers, so the request
        // carries the token the login stored.
        HttpURLConnection http = (HttpURLConnection) new URL(rule.server.url() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", EasyHttp.getInstance().getCommonHeaders().get("Authorization"));
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // The `form` arguments are taken as name/value pairs: ("no", bill) gives "no=" plus the
        // URL-encoded bill. A trailing odd name is ignored because `k + 1` must stay inside the
        // array.
        for (int k = 0; k + 1 < form.length; k += 2) {
            body.append(k == 0 ? "" : "&").append(form[k]).append('=').append(URLEncoder.encode(form[k + 1], "UTF-8"));
        }
        // Opening the output stream sends the POST. The body is fully written and closed before
        // the answer is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A `getInputStream` call throws IOException for an error status. The `\A` delimiter makes
        // `next` return the whole body at once.
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // Only the answer's "data" member is parsed, into the bean type or list type the
            // caller names.
            JsonElement data = JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().get("data");
            return new Gson().fromJson(data, type);
        }
    }
}
