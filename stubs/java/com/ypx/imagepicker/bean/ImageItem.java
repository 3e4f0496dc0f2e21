/* Stand-in for ImagePicker (one picked picture, as a file in the cache dir); written for this app. */
package com.ypx.imagepicker.bean;

import android.net.Uri;

public class ImageItem {

    private String path;
    private String mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /** The picture's file: a copy, in the cache dir, of what the system picker returned. */
    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Null: this stand-in never crops. */
    public String getCropUrl() {
        return null;
    }

    /** Null: the picture is handed on as the file at getPath(), not as a content Uri. */
    public Uri getUri() {
        return null;
    }
}
