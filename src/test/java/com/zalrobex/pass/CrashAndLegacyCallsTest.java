/*
 * Robolectric tests that run the crash library's handler and two older bill screens against the
 * server behind ServerRule. For the crash test, setup clears the JVM-wide default handler and
 * recreates the library's init provider so it installs its handler anew; teardown restores the
 * previous handler. The ProcessKill shadow turns process termination into a counter, which the
 * test reads after the crash and again after the restart. The bill tests log in and open a screen
 * with the extras it reads. They let pending work finish with ServerRule.settle, then check the
 * shown fields, the recorded request or the toast.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrobex.pass.langjiu.ui.main.in.InOrderDetailsActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.OutWarehouseDetailsActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseDetailsActivity;
import com.zalrobex.pass.login.StartActivity;
import com.zalrobex.pass.main.CrashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * An uncaught exception opens the crash screen, which shows the error and restarts the
 * app; the legacy Kalle calls go through MyNetwork to the server stand-in and their beans arrive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashAndLegacyCallsTest.ProcessKill.class, instrumentedPackages = "cat.ereza.customactivityoncrash")
public class CrashAndLegacyCallsTest {

    /**
     * The rule supplies rule.server and the login helper; JUnit makes a new test instance, and so
     * a new rule, for each test.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Holds the handler found before the test; restoreHandler puts it back so later tests in this
     * JVM do not keep the provider's handler.
     */
    private Thread.UncaughtExceptionHandler before;

    /** The crash library ends the process after it has started its screen: here that is only counted. */
    @Implements(CustomActivityOnCrash.class)
    public static class ProcessKill {
        /**
         * Static because the shadowed method is static; freshCrashHandler resets it to zero before
         * each test.
         */
        static int kills;

        @Implementation
        protected static void killCurrentProcess() {
            kills++;
        }
    }

    /**
     * At a real start the crash library's init provider (declared in the manifest) installs its
     * handler in a fresh process. Robolectric creates no providers by itself, and earlier tests'
     * applications may have left a handler in this JVM: clear it and create the declared provider.
     */
    @Before
    public void freshCrashHandler() {
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(CaocInitProvider.class, "com.zalrobex.pass.customactivityoncrashinitprovider");
        ProcessKill.kills = 0;
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void aCrashOpensTheCrashScreenWhichShowsTheErrorAndRestartsTheApp() {
        rule.login("zhangsan", "123456");
        // The exception is posted rather than thrown directly, so it is raised inside the main
        // looper and surfaces from idleMainLooper, where the test catches it.
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new IllegalStateException("测试用的崩溃");
        });
        try {
            ShadowLooper.idleMainLooper();
            fail("the posted task should have thrown");
        } catch (IllegalStateException e) {
            // What Android does with an exception nothing caught on the main thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), e);
        }
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the crash screen was started", crash);
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        // Exactly one kill shows the handler ran once for this crash.
        assertEquals(1, ProcessKill.kills);

        // The crash screen is built from the captured intent, as the system would start it.
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        assertTrue(ServerRule.visibleTexts(screen).contains("很抱歉，程序出现了异常"));
        ServerRule.click(screen.findViewById(R.id.btn_crash_log));
        AlertDialog details = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        String message = shadowOf(details).getMessage().toString();
        assertTrue(message, message.contains("IllegalStateException: 测试用的崩溃"));

        details.dismiss();
        ServerRule.click(screen.findViewById(R.id.btn_crash_restart));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The restart button adds a second kill to the one from the crash.
        assertEquals(2, ProcessKill.kills);
    }

    @Test
    public void aLegacyBillAndItsOutboundMovementArriveFromTheServer() {
        rule.login("zhangsan", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SalesOutWarehouseDetailsActivity.class)
                .putExtra("orderId", "XSCK20240415001").putExtra("orderType", 300);
        Activity bill = Robolectric.buildActivity(SalesOutWarehouseDetailsActivity.class, open).setup().get();
        ServerRule.settle();
        // The call log shows the screen fetched the bill with a POST to the orders endpoint before
        // its fields were filled.
        assertTrue(rule.server.calls().contains("POST precision/m/orders/get"));
        assertEquals("XSCK20240415001", text(bill, R.id.tv_order_id));
        assertEquals("通州鑫源商贸有限公司", text(bill, R.id.tv_purchaser));
        assertEquals("已完成", text(bill, R.id.tv_status));

        ListView moves = bill.findViewById(R.id.lv_out_warehouse_record);
        assertEquals(1, moves.getAdapter().getCount());
        // getView supplies a row view for performItemClick, so the click does not depend on
        // laid-out children.
        moves.performItemClick(moves.getAdapter().getView(0, null, moves), 0, 0);
        // The movement screen opened by the tap on the single row.
        OutWarehouseDetailsActivity move = ServerRule.next(bill);
        assertEquals("通州鑫源商贸有限公司", text(move, R.id.tv_shipper));
        assertEquals("已出库商品：6提", text(move, R.id.tv_received_count));
    }

    @Test
    public void aBillOfAnotherDealerIsRefusedWithTheServersMessage() {
        rule.login("zhangsan", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InOrderDetailsActivity.class)
                .putExtra("billid", "QTRK20240418001").putExtra("date", "2024-04-18 09:00:00");
        Activity receipt = Robolectric.buildActivity(InOrderDetailsActivity.class, open).setup().get();
        ServerRule.settle();
        // The server refuses the bill, the screen shows the server's message as a toast, and the
        // shipper field stays empty.
        assertEquals("单据不存在：QTRK20240418001", ServerRule.lastToast());
        assertEquals("", text(receipt, R.id.tv_shipper));
    }

    /**
     * Reads the shown text of a TextView by id; a view of another type fails with
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
