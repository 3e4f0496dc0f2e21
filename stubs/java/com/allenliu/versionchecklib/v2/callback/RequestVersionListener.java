/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: the app turns the version answer into UIData, or null for "no update"); written for this app. */
package com.allenliu.versionchecklib.v2.callback;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Runs on the main thread with the answer body; a non-null UIData shows the update dialog. */
    @Nullable
    UIData onRequestVersionSuccess(String result);

    /** Runs on the main thread when the request fails (IO error or HTTP status outside 2xx). */
    void onRequestVersionFailure(String message);
}
