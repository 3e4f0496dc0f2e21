/* Stand-in for zzhoujay RichText (only the cache set-up and release that the app calls); written for this app. */
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {

    private static File sCacheDir;

    /** Makes the folder where rich text would keep downloaded images. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        sCacheDir = dir;
    }

    /** Releases what was loaded for the given owner; this stand-in holds nothing per owner. */
    public static void clear(Object tag) {
    }
}
