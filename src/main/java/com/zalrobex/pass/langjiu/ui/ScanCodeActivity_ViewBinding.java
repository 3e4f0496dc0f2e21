/*
 * Binds ScanCodeActivity's views from a root view and wires three of them to the activity's click
 * handler, and unbind undoes all of it. The constructor looks up each required view by id, stores
 * it in the activity's field, and attaches a DebouncingOnClickListener. That listener forwards to
 * onViewClicked with the clicked view, so the activity tells the buttons apart by id. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once.
 */
package com.zalrobex.pass.langjiu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ScanCodeActivity target;

    /**
     * These three are kept only so unbind can remove their listeners; the activity's own fields
     * are nulled separately.
     */
    private View startScanView;
    private View stopScanView;
    private View tvRightTextView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be in the activity's
     * current content.
     */
    @UiThread
    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is absent and castView throws when the view has another
     * type; the description strings name the field and handler for that error message.
     */
    @UiThread
    public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_start_scan, "field 'startScan' and method 'onViewClicked'");
        target.startScan = Utils.castView(view, R.id.iv_start_scan, "field 'startScan'", ImageView.class);
        startScanView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pause_scan, "field 'stopScan' and method 'onViewClicked'");
        target.stopScan = Utils.castView(view, R.id.iv_pause_scan, "field 'stopScan'", ImageView.class);
        stopScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        // rlBack and tvTitle get no listener here, so clicks on them are not routed through this
        // binding.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
        target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        tvRightTextView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    }

    /**
     * Nulls the activity's fields first, then detaches and drops the stored listener views; a
     * second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScanCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startScan = null;
        target.stopScan = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;

        startScanView.setOnClickListener(null);
        startScanView = null;
        stopScanView.setOnClickListener(null);
        stopScanView = null;
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
    }

}
