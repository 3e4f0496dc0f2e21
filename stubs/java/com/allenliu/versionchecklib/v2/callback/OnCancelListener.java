/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: called when the user cancels the update prompt or the download); written for this app. */
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
