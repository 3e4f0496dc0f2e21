/*
 * Connects PersonalManageActivity's annotated fields to the views in its layout and routes button
 * clicks to its onViewClicked. The constructor looks up each view by id under the given root and
 * assigns it to the activity field. For the three buttons it also installs a
 * DebouncingOnClickListener that forwards the clicked view. unbind reverses this by clearing the
 * fields and detaching the listeners. The three button views are also kept here so unbind can
 * still reach them after the activity fields are nulled.
 */
package com.zalrobex.pass.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalManageActivity_ViewBinding implements Unbinder {
    private PersonalManageActivity target;

    private View viewBtnUseYes;
    private View viewBtnUseNo;
    private View viewBtnAdd;

    @UiThread
    public PersonalManageActivity_ViewBinding(PersonalManageActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalManageActivity_ViewBinding(final PersonalManageActivity target, View source) {
        this.target = target;

        target.tp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'tp'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // findRequiredView throws IllegalStateException if the id is absent from the layout, and
        // the exception names the field and method from this description string.
        View view = Utils.findRequiredView(source, R.id.btn_use_yes, "field 'btnUseYes' and method 'onViewClicked'");
        target.btnUseYes = Utils.castView(view, R.id.btn_use_yes, "field 'btnUseYes'", Button.class);
        viewBtnUseYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_use_no, "field 'btnUseNo' and method 'onViewClicked'");
        target.btnUseNo = Utils.castView(view, R.id.btn_use_no, "field 'btnUseNo'", Button.class);
        viewBtnUseNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // bt_add has no field in the activity and only its click is bound, so this view is held in
        // viewBtnAdd alone.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalManageActivity target = this.target;
        // A second unbind fails fast, because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tp = null;
        target.etSearch = null;
        target.btnUseYes = null;
        target.btnUseNo = null;
        target.rlvList = null;
        target.refresh = null;
        target.llBottom = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        viewBtnUseYes.setOnClickListener(null);
        viewBtnUseYes = null;
        viewBtnUseNo.setOnClickListener(null);
        viewBtnUseNo = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
    }
}
