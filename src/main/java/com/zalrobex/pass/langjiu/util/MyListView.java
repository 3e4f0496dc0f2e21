/*
 * A ListView whose height is measured AT_MOST Integer.MAX_VALUE >> 2, the largest size a
 * MeasureSpec's 30 value bits can hold, so it lays out every row instead of being limited to a
 * bounded height.
 */
package com.zalrobex.pass.langjiu.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
