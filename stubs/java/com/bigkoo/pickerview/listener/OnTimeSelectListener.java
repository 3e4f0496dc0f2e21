/* Stand-in for Android-PickerView's OnTimeSelectListener (receives the picked date); written for this app. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is always null here: the stand-in uses the platform dialogs, which have no such view. */
    void onTimeSelect(Date date, View v);
}
