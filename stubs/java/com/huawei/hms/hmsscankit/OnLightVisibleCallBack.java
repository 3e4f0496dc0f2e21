/* Stand-in for Huawei HMS Scan Kit (told when the flashlight button should show); written for this app. */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
