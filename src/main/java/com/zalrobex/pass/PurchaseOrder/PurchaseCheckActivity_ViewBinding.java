/*
 * Connects the views of a PurchaseCheckActivity layout to that activity. The constructor looks up
 * each view by resource id and stores typed references in the activity's fields. It also attaches
 * a debounced click listener to ten of the views, and each listener forwards the click to the
 * activity's single onViewClicked(View). The views that carry listeners are also kept in this
 * object's own fields so that unbind() can detach them later. Binding must happen after the
 * activity's content view exists, and unbind() may run only once, after which the activity's view
 * fields are null.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class PurchaseCheckActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind(), which uses a null
     * value here to detect a second call.
     */
    private PurchaseCheckActivity target;

    /**
     * Each view that received a click listener, kept only so unbind() can remove that listener.
     * The btn and lly entries have no matching field on the activity.
     */
    private View etPurchaseOrderClick;
    private View tvOrderStateClick;
    private View tvDataStartClick;
    private View tvDataEndClick;
    private View btnRecordClick;
    private View btnSearchClick;
    private View llyCheckTerimalClick;
    private View llyCheckGhsClick;
    private View llyBusnessTypeClick;
    private View llyCheckYuyClick;

    @UiThread
    public PurchaseCheckActivity_ViewBinding(PurchaseCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseCheckActivity_ViewBinding(final PurchaseCheckActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_purchase_order, "field 'etPurchaseOrder' and method 'onViewClicked'");
        target.etPurchaseOrder = Utils.castView(view, R.id.et_purchase_order, "field 'etPurchaseOrder'", SettingBar.class);
        etPurchaseOrderClick = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() removes the listener. The debouncing base ignores further clicks that arrive
        // before it re-enables itself on the main thread, which filters out double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call this same method, so the activity can tell the sources
                // apart only through v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvCheckTerimal = Utils.findRequiredViewAsType(source, R.id.tv_check_terimal, "field 'tvCheckTerimal'", TextView.class);
        target.tvBusnessType = Utils.findRequiredViewAsType(source, R.id.tv_busness_type, "field 'tvBusnessType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState' and method 'onViewClicked'");
        target.tvOrderState = Utils.castView(view, R.id.tv_order_state, "field 'tvOrderState'", SettingBar.class);
        tvOrderStateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCheckGhs = Utils.findRequiredViewAsType(source, R.id.tv_check_ghs, "field 'tvCheckGhs'", TextView.class);
        target.tvCheckYuy = Utils.findRequiredViewAsType(source, R.id.tv_check_yuy, "field 'tvCheckYuy'", TextView.class);
        target.etCheckProduct = Utils.findRequiredViewAsType(source, R.id.et_check_product, "field 'etCheckProduct'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_data_start, "field 'tvDataStart' and method 'onViewClicked'");
        target.tvDataStart = Utils.castView(view, R.id.tv_data_start, "field 'tvDataStart'", SettingBar.class);
        tvDataStartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_end, "field 'tvDataEnd' and method 'onViewClicked'");
        target.tvDataEnd = Utils.castView(view, R.id.tv_data_end, "field 'tvDataEnd'", SettingBar.class);
        tvDataEndClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_record and the ids after it are bound for clicks only; the activity receives no
        // reference to these views.
        view = Utils.findRequiredView(source, R.id.btn_record, "method 'onViewClicked'");
        btnRecordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        btnSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_check_terimal, "method 'onViewClicked'");
        llyCheckTerimalClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_check_ghs, "method 'onViewClicked'");
        llyCheckGhsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_busness_type, "method 'onViewClicked'");
        llyBusnessTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_check_yuy, "method 'onViewClicked'");
        llyCheckYuyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second
        // unbind() reaches the guard and throws instead of clearing twice.
        PurchaseCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity lives on;
        // code that reads these fields after unbind() gets null.
        target.etPurchaseOrder = null;
        target.tvCheckTerimal = null;
        target.tvBusnessType = null;
        target.tvOrderState = null;
        target.tvCheckGhs = null;
        target.tvCheckYuy = null;
        target.etCheckProduct = null;
        target.tvDataStart = null;
        target.tvDataEnd = null;

        // Each listener is removed before its view reference is dropped, because this object
        // reaches that view only through the field being cleared.
        etPurchaseOrderClick.setOnClickListener(null);
        etPurchaseOrderClick = null;
        tvOrderStateClick.setOnClickListener(null);
        tvOrderStateClick = null;
        tvDataStartClick.setOnClickListener(null);
        tvDataStartClick = null;
        tvDataEndClick.setOnClickListener(null);
        tvDataEndClick = null;
        btnRecordClick.setOnClickListener(null);
        btnRecordClick = null;
        btnSearchClick.setOnClickListener(null);
        btnSearchClick = null;
        llyCheckTerimalClick.setOnClickListener(null);
        llyCheckTerimalClick = null;
        llyCheckGhsClick.setOnClickListener(null);
        llyCheckGhsClick = null;
        llyBusnessTypeClick.setOnClickListener(null);
        llyBusnessTypeClick = null;
        llyCheckYuyClick.setOnClickListener(null);
        llyCheckYuyClick = null;
    }
}
