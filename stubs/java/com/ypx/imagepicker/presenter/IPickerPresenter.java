/* Stand-in for ImagePicker (the app's hooks into the picker's look and messages); written for this app. */
package com.ypx.imagepicker.presenter;

import android.content.Context;

public interface IPickerPresenter {

    /** Shows a short message to the user, e.g. that too many pictures were picked. */
    void tip(Context context, String msg);
}
