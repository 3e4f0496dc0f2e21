/* Stand-in for Matisse (where a photo taken from the picker is written); written for this app. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /** Accepted for the caller's sake: the photo always goes to the app's cache dir. */
    public final boolean isPublic;
    /** Authority of the FileProvider that hands the camera the photo's file. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
