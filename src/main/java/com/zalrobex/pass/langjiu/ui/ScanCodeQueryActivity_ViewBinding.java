/*
 * Binds ScanCodeQueryActivity's input field and its two clickable rows, and forwards clicks on
 * both rows to the activity's onViewClicked with the clicked view. Each view is found from the
 * given root, cast to its declared type and stored in the activity's field. The two row views are
 * also kept here so unbind can clear their listeners. unbind may run only once.
 */
package com.zalrobex.pass.langjiu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ScanCodeQueryActivity_ViewBinding implements Unbinder {

    private ScanCodeQueryActivity target;

    /**
     * Held only so unbind can clear the listeners after the activity's fields are nulled.
     */
    private View rlQueryView;
    private View rlScanQueryView;

    @UiThread
    public ScanCodeQueryActivity_ViewBinding(ScanCodeQueryActivity target) {
        // Searches from the decor view, so all three ids must be in the activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanCodeQueryActivity_ViewBinding(ScanCodeQueryActivity target, View view) {
        this.target = target;

        // Reused for both clickable rows; the input field needs no listener and is bound by type
        // directly.
        View view_ref = null;

        target.etInputCode = Utils.findRequiredViewAsType(view, R.id.et_input_code, "field 'etInputCode'", EditText.class);
        view_ref = Utils.findRequiredView(view, R.id.rl_query, "field 'rlQuery' and method 'onViewClicked'");
        target.rlQuery = Utils.castView(view_ref, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
        rlQueryView = view_ref;
        // Both rows get the same kind of debounced listener; the activity splits them by view id.
        view_ref.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view_ref = Utils.findRequiredView(view, R.id.rl_scan_query, "field 'rlScanQuery' and method 'onViewClicked'");
        target.rlScanQuery = Utils.castView(view_ref, R.id.rl_scan_query, "field 'rlScanQuery'", RelativeLayout.class);
        rlScanQueryView = view_ref;
        view_ref.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }


    /**
     * Throws on a second call because target is already null; otherwise it nulls the activity's
     * three fields and detaches both row listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScanCodeQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputCode = null;
        target.rlQuery = null;
        target.rlScanQuery = null;

        this.rlQueryView.setOnClickListener(null);
        this.rlQueryView = null;
        this.rlScanQueryView.setOnClickListener(null);
        this.rlScanQueryView = null;
    }
}
