/* Stand-in for the zxing inactivity timer (never closes the screen); written for this app. */
package com.google.zxing;

import android.app.Activity;

public final class InactivityTimer {

    public InactivityTimer(Activity activity) {
    }

    public void onActivity() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void shutdown() {
    }
}
