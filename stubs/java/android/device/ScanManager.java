/* Stand-in for the Urovo scan-head SDK (by default a device without a scan head; see hasScanHead); written for this app. */
package android.device;

import android.content.Context;
import android.content.Intent;

import android.device.scanner.configuration.Triggering;

import java.nio.charset.StandardCharsets;

/**
 * The app probes for a scan head by calling openScanner(): when it throws, the app offers the
 * camera instead. By default it throws, as on a phone without a scan head; the other calls then
 * do nothing, so clean-up code runs through. With {@link #hasScanHead} set this stands for a
 * device with the head: it opens, and {@link #deliver} stands for the head decoding a code.
 */
public class ScanManager {

    /** The broadcast a decoding head sends (intent output mode). */
    public static final String ACTION_DECODE = "urovo.rcv.message";

    /** Whether this device has a scan head; off: a phone, and the app takes the camera. */
    public static boolean hasScanHead;

    /** The head is one device: opened or closed through any manager. */
    private static boolean open;

    public ScanManager() {
    }

    public boolean openScanner() {
        if (!hasScanHead) {
            throw new IllegalStateException("该设备无扫描头 (no scan head on this device)");
        }
        open = true;
        return true;
    }

    public boolean closeScanner() {
        boolean was = open;
        open = false;
        return was;
    }

    /**
     * Stands for the open head decoding a code (its trigger pressed, or startDecode): sends the
     * broadcast with the code's bytes, as the head's service does. Returns false when there is no
     * open head, so nothing is read.
     */
    public static boolean deliver(Context context, String text) {
        if (!hasScanHead || !open) {
            return false;
        }
        byte[] code = text.getBytes(StandardCharsets.UTF_8);
        context.sendBroadcast(new Intent(ACTION_DECODE).putExtra("barcode", code)
                .putExtra("length", code.length).putExtra("barcodeType", (byte) 0));
        return true;
    }

    public boolean startDecode() {
        return open;
    }

    public boolean stopDecode() {
        return open;
    }

    public boolean switchOutputMode(int mode) {
        return open;
    }

    public void setTriggerMode(Triggering mode) {
    }

    public int setParameterInts(int[] ids, int[] values) {
        return open ? 0 : -1;
    }
}
