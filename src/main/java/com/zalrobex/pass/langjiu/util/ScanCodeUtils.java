/*
 * Starts a code-scanning screen, preferring the device's built-in scanner and falling back to the
 * camera-based CaptureActivity. Each path passes scanType under the "scanType" extra, and one
 * camera overload also carries a CodeNumNew under "codeNumNew".
 */
package com.zalrobex.pass.langjiu.util;

import android.content.Context;
import android.content.Intent;
import android.device.ScanManager;

import com.google.zxing.CaptureActivity;
import com.zalrobex.pass.langjiu.bean.CodeNumNew;
import com.zalrobex.pass.langjiu.ui.ScanCodeActivity;

public class ScanCodeUtils {
    public static void startCameraScanCodeActivity(Context context, int scanType) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("scanType", scanType);
        context.startActivity(intent);
    }

    public static void startScanCodeActivity(Context context, int scanType) {
        // openScanner is called before ScanCodeActivity starts, and closeScanner right after. If
        // anything in between throws, the stack trace is printed and the camera screen is started
        // instead with the same scanType.
        ScanManager mScanMgr = new ScanManager();
        try {
            mScanMgr.openScanner();
            Intent intent = new Intent(context, ScanCodeActivity.class);
            intent.putExtra("scanType", scanType);
            context.startActivity(intent);
            mScanMgr.closeScanner();
        } catch (Exception e) {
            e.printStackTrace();
            startCameraScanCodeActivity(context, scanType);
        }
    }

    public static void startCameraScanCodeActivity(Context context, int scanType, CodeNumNew codeNumNew) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("scanType", scanType);
        intent.putExtra("codeNumNew", codeNumNew);
        context.startActivity(intent);
    }
}
