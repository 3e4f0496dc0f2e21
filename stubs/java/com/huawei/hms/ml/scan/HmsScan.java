/* Stand-in for Huawei HMS Scan Kit (one recognised code and its text); written for this app. */
package com.huawei.hms.ml.scan;

public class HmsScan {

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
