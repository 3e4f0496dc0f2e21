/*
 * Drives the inspection flow with a hardware scan head switched on: it logs in, opens the
 * code-entry inspection screen, taps its title action to reach ScanCodeActivity, feeds that screen
 * a code and checks the result screen. ScanManager.hasScanHead is static and shared by every test
 * in the JVM, so the @After method turns it off again.
 */
package com.zalrobex.pass;

import android.app.Activity;
import android.content.Intent;
import android.device.ScanManager;
import android.widget.TextView;

import com.zalrobex.pass.langjiu.ui.ScanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InputQrCodeInspectActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InspectCorrectResultsNewActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a device with a Urovo scan head, ScanCodeActivity reads a code from the head and inspects it. */
@RunWith(RobolectricTestRunner.class)
public class ScanHeadTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Runs after every test, failed ones included, so no later test inherits a head left switched
     * on.
     */
    @After
    public void noScanHead() {
        ScanManager.hasScanHead = false;
    }

    @Test
    public void theHeadReadsACodeAndItsInspectionOpens() {
        rule.login("zhangsan", "123456");
        // Set before any screen is built, so every screen created from here on sees the head as
        // present.
        ScanManager.hasScanHead = true;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InputQrCodeInspectActivity.class).putExtra("scanType", 2);
        Activity input = Robolectric.buildActivity(InputQrCodeInspectActivity.class, open).setup().get();
        ServerRule.click(input.findViewById(R.id.tv_right_text));
        ScanCodeActivity head = ServerRule.next(input);

        // The test fails if deliver returns false. settle then runs the main looper so the
        // lookup's HTTP answer is handled before next takes the started result screen.
        assertTrue(ScanManager.deliver(head, "http://e.qr.example/?c=501202405200000000000000001"));
        ServerRule.settle();
        InspectCorrectResultsNewActivity result = ServerRule.next(head);
        assertEquals("华酿十年 53度 500ml", text(result, R.id.tv_productname));
        // The label shows only the digits after "c=", not the whole URL that was delivered.
        assertEquals("查询数码：501202405200000000000000001", text(result, R.id.tv_boxCode));
        // With the camera flow in ScanQueryWriteOffTest, a found code finishes the camera screen;
        // here the head screen stays open behind the result.
        assertFalse(head.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
