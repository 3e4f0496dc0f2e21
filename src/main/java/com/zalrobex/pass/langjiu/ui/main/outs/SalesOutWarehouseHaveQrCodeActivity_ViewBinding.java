/*
 * Butter Knife binding for SalesOutWarehouseHaveQrCodeActivity that both assigns view fields and
 * attaches click handlers. Nine views are clickable, and each one forwards to the activity's
 * single onViewClicked(View), which must tell them apart by the view it receives. The clicked
 * views are also kept in this object's own fields, so unbind can still detach their listeners
 * after clearing the activity's fields. Construct it once after the layout is set, and call unbind
 * at most once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class SalesOutWarehouseHaveQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and null after unbind; each anonymous listener below captures the
     * final target parameter.
     */
    private SalesOutWarehouseHaveQrCodeActivity target;
    /**
     * Raw clickable views kept apart from the activity's fields, because unbind nulls those fields
     * before removing listeners and reaches the views only through these.
     */
    private View viewTvRightText;
    private View viewEtChooseTarget;
    private View viewLlScan;
    private View viewBtnAdd;
    private View viewBtnSubmit;
    private View viewLlChooseTarget;
    private View viewBtnAddCode;
    private View viewTvScanDelete;
    private View viewBtnChangeCamera;

    @UiThread
    public SalesOutWarehouseHaveQrCodeActivity_ViewBinding(SalesOutWarehouseHaveQrCodeActivity target) {
        // Uses the window's decor view as the root, the same as the activity-only binding pattern.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesOutWarehouseHaveQrCodeActivity_ViewBinding(final SalesOutWarehouseHaveQrCodeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. findRequiredView returns the plain View kept for
        // listener removal, and castView then checks its type, throwing if the layout uses a
        // different class.
        View view;
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
        target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        viewTvRightText = view;
        // Butter Knife's debouncing listener drops clicks that arrive before it re-enables itself
        // on the main thread after a previous click, so a rapid double tap produces one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        // This EditText also carries a click listener, so tapping it reaches onViewClicked as well
        // as any normal focus handling.
        view = Utils.findRequiredView(source, R.id.et_choose_target, "field 'etChooseTarget' and method 'onViewClicked'");
        target.etChooseTarget = Utils.castView(view, R.id.et_choose_target, "field 'etChooseTarget'", EditText.class);
        viewEtChooseTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        // Bound as a RelativeLayout; a layout that declares ll_scan with another class fails here
        // at bind time.
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
        viewLlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain fields with no handler: etAdd is only assigned, and onViewClicked never sees it.
        target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The count text and the scan list are display-only bindings, so no saved view or listener
        // is kept for them.
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
        target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
        // Submit goes through the same onViewClicked, so the activity's id check is the only thing
        // separating it from the other buttons.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_target, "field 'llChooseTarget' and method 'onViewClicked'");
        target.llChooseTarget = Utils.castView(view, R.id.ll_choose_target, "field 'llChooseTarget'", LinearLayout.class);
        viewLlChooseTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // add_layout is bound without a listener, unlike btn_add_code just below.
        target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_code, "field 'btn_add_code' and method 'onViewClicked'");
        target.btn_add_code = Utils.castView(view, R.id.btn_add_code, "field 'btn_add_code'", TextView.class);
        viewBtnAddCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
        target.tv_scan_delete = Utils.castView(view, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
        viewTvScanDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable view; its saved reference is the last of the nine released in unbind.
        view = Utils.findRequiredView(source, R.id.btn_change_camera, "field 'btn_change_camera' and method 'onViewClicked'");
        target.btn_change_camera = Utils.castView(view, R.id.btn_change_camera, "field 'btn_change_camera'", TextView.class);
        viewBtnChangeCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_camera is display-only, so unbind only nulls its field.
        target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesOutWarehouseHaveQrCodeActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-null saved views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Activity fields are cleared first; the listener cleanup that follows uses only this
        // object's saved views.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.etChooseTarget = null;
        target.llScan = null;
        target.etAdd = null;
        target.btnAdd = null;
        target.tvScanTotalCount = null;
        target.lvScanGoods = null;
        target.btnSubmit = null;
        target.llChooseTarget = null;
        target.add_layout = null;
        target.btn_add_code = null;
        target.tv_scan_delete = null;
        target.btn_change_camera = null;
        target.rl_camera = null;

        // Removing each listener breaks the link from the view to the anonymous listener and,
        // through it, to the activity; each saved view is then nulled so this object holds no
        // views either.
        viewTvRightText.setOnClickListener(null);
        viewTvRightText = null;
        viewEtChooseTarget.setOnClickListener(null);
        viewEtChooseTarget = null;
        viewLlScan.setOnClickListener(null);
        viewLlScan = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewLlChooseTarget.setOnClickListener(null);
        viewLlChooseTarget = null;
        viewBtnAddCode.setOnClickListener(null);
        viewBtnAddCode = null;
        viewTvScanDelete.setOnClickListener(null);
        viewTvScanDelete = null;
        viewBtnChangeCamera.setOnClickListener(null);
        viewBtnChangeCamera = null;
    }
}
