/* Stand-in for the zxing capture helper (where the scan request came from); written for this app. */
package com.google.zxing;

public enum IntentSource {
    NONE
}
