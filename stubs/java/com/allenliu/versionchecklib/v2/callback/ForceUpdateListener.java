/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: called when the user declines a forced update); written for this app. */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
