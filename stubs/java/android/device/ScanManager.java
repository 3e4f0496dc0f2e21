/* Stand-in for the Urovo scan-head SDK (reports that this device has no scan head); written for this app. */
package android.device;

import android.device.scanner.configuration.Triggering;

/**
 * The app probes for a scan head by calling openScanner(): when it throws, the app offers the
 * camera instead. Here it always throws, as on a phone without a scan head. The other calls do
 * nothing, so clean-up code runs through.
 */
public class ScanManager {

    public ScanManager() {
    }

    public boolean openScanner() {
        throw new IllegalStateException("该设备无扫描头 (no scan head on this device)");
    }

    public boolean closeScanner() {
        return false;
    }

    public boolean startDecode() {
        return false;
    }

    public boolean stopDecode() {
        return false;
    }

    public boolean switchOutputMode(int mode) {
        return false;
    }

    public void setTriggerMode(Triggering mode) {
    }

    public int setParameterInts(int[] ids, int[] values) {
        return -1;
    }
}
