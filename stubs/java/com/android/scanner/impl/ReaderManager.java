/* Stand-in for a handheld's scan-head service (no scan head: settings are only remembered); written for this app. */
package com.android.scanner.impl;

/**
 * Scanned codes reach the app as broadcasts that BaseActivity listens for; this manager only
 * holds the settings the app writes, and scanning calls do nothing.
 */
public class ReaderManager {

    private static ReaderManager instance;

    private boolean active;
    private boolean enableScankey;
    private int outPutMode;
    private int endCharMode;

    private ReaderManager() {
    }

    public static synchronized ReaderManager getInstance() {
        if (instance == null) {
            instance = new ReaderManager();
        }
        return instance;
    }

    public void stopScanAndDecode() {
    }

    public boolean GetActive() {
        return active;
    }

    public void SetActive(boolean active) {
        this.active = active;
    }

    public boolean isEnableScankey() {
        return enableScankey;
    }

    public void setEnableScankey(boolean enableScankey) {
        this.enableScankey = enableScankey;
    }

    public int getOutPutMode() {
        return outPutMode;
    }

    public void setOutPutMode(int outPutMode) {
        this.outPutMode = outPutMode;
    }

    public void setEndCharMode(int endCharMode) {
        this.endCharMode = endCharMode;
    }
}
