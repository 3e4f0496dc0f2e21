/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: entry point of the update check); written for this app. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** Starts a mission that first asks the server (see RequestVersionBuilder). */
    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
