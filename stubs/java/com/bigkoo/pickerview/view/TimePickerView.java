/* Stand-in for Android-PickerView's TimePickerView (picks a date and/or time with the platform dialogs); written for this app. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * show() opens a DatePickerDialog when the type has year, month or day, then a TimePickerDialog
 * when it has hour or minute (seconds are set to 0). The chosen moment goes to the listener, and
 * the next show() starts from it.
 */
public class TimePickerView {

    private final Context mContext;
    private final boolean[] mType;
    private final OnTimeSelectListener mListener;
    private final Calendar mCalendar = Calendar.getInstance();
    private Dialog mDialog;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        mContext = context;
        mType = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        mListener = listener;
    }

    private boolean has(int index) {
        return index < mType.length && mType[index];
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (has(0) || has(1) || has(2)) {
            showDate();
        } else if (has(3) || has(4)) {
            showTime();
        } else {
            deliver();
        }
    }

    private void showDate() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (has(3) || has(4)) {
                showTime();
            } else {
                mCalendar.set(Calendar.HOUR_OF_DAY, 0);
                mCalendar.set(Calendar.MINUTE, 0);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                deliver();
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        mDialog = dialog;
        dialog.show();
    }

    private void showTime() {
        TimePickerDialog dialog = new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            mCalendar.set(Calendar.HOUR_OF_DAY, has(3) ? hourOfDay : 0);
            mCalendar.set(Calendar.MINUTE, has(4) ? minute : 0);
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            deliver();
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        mDialog = dialog;
        dialog.show();
    }

    private void deliver() {
        if (mListener != null) {
            Date date = mCalendar.getTime();
            mListener.onTimeSelect(date, null);
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
