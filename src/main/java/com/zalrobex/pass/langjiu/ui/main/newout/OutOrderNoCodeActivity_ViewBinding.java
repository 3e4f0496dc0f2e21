/*
 * Connects OutOrderNoCodeActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view in the source view, casts it and stores it on the
 * activity. It also wires the log row, reject and approve views to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and removing the three
 * listeners, and it may run only once per binding.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class OutOrderNoCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private OutOrderNoCodeActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity's fields have been cleared.
     */
    private View rlyCheckLogView;
    private View cbBhView;
    private View cbTgView;

    @UiThread
    public OutOrderNoCodeActivity_ViewBinding(OutOrderNoCodeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutOrderNoCodeActivity_ViewBinding(final OutOrderNoCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // the quoted string names the field in that error.
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.ctCodeSend = Utils.findRequiredViewAsType(source, R.id.ct_code_send, "field 'ctCodeSend'", CustumBgTextView.class);
        target.ctCodeType = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ctCodeType'", CustumBgTextView.class);
        target.ctBillType = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ctBillType'", CustumBgTextView.class);
        target.cbParLayout = Utils.findRequiredViewAsType(source, R.id.cb_par_layout, "field 'cbParLayout'", LinearLayout.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
        target.rlvProdectList = Utils.findRequiredViewAsType(source, R.id.rlv_prodect_list, "field 'rlvProdectList'", RecyclerView.class);
        target.tvProductExplain = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvProductExplain'", TextView.class);
        target.rlvPicList = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvPicList'", RecyclerView.class);
        // The view is first found untyped and then cast, because the same reference also receives
        // the click listener below.
        view = Utils.findRequiredView(source, R.id.rly_check_log, "field 'rlyCheckLog' and method 'onViewClicked'");
        target.rlyCheckLog = Utils.castView(view, R.id.rly_check_log, "field 'rlyCheckLog'", RelativeLayout.class);
        rlyCheckLogView = view;
        // The debouncing listener drops repeated clicks that arrive before the previous one has
        // been handled, and the activity adds its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
        target.rlBoom = Utils.findRequiredViewAsType(source, R.id.rl_boom, "field 'rlBoom'", RelativeLayout.class);
        target.etShRemark = Utils.findRequiredViewAsType(source, R.id.et_sh_remark, "field 'etShRemark'", EditText.class);
        // Reject and approve are wired the same way as the log row, and all three land in the one
        // switch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_bh, "field 'cbBh' and method 'onViewClicked'");
        target.cbBh = Utils.castView(view, R.id.cb_bh, "field 'cbBh'", CustumBgTextView.class);
        cbBhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_tg, "field 'cbTg' and method 'onViewClicked'");
        target.cbTg = Utils.castView(view, R.id.cb_tg, "field 'cbTg'", CustumBgTextView.class);
        cbTgView = view;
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
        // A local copy is taken so the field can be nulled first, which makes a second call fail
        // fast.
        OutOrderNoCodeActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbinding.
        target.imgStatus = null;
        target.tvOrderId = null;
        target.tvGoodsName = null;
        target.ctCodeSend = null;
        target.ctCodeType = null;
        target.ctBillType = null;
        target.cbParLayout = null;
        target.tvShipper = null;
        target.tvDate = null;
        target.tvAccept = null;
        target.tvRemark = null;
        target.tvEndDate = null;
        target.tvState = null;
        target.btnAccept = null;
        target.tvProductNum = null;
        target.tvProductAll = null;
        target.rlvProdectList = null;
        target.tvProductExplain = null;
        target.rlvPicList = null;
        target.rlyCheckLog = null;
        target.llSh = null;
        target.rlBoom = null;
        target.etShRemark = null;
        target.cbBh = null;
        target.cbTg = null;

        // Detaching the listeners stops the views from calling back into the released activity.
        rlyCheckLogView.setOnClickListener(null);
        rlyCheckLogView = null;
        cbBhView.setOnClickListener(null);
        cbBhView = null;
        cbTgView.setOnClickListener(null);
        cbTgView = null;
    }
}
