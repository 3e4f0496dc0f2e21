/* Stand-in for Huawei HMS Scan Kit (receives the codes the camera view recognised); written for this app. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
