/* Stand-in for the zxing beep helper (no sound: the activity plays its own); written for this app. */
package com.google.zxing;

import android.app.Activity;

public final class BeepManager {

    public BeepManager(Activity activity) {
    }

    public void updatePrefs() {
    }

    public void close() {
    }
}
