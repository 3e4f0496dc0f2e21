/*
 * Connects InWarehouseHaveQrCodeLocalActivity to its layout in the Butter Knife style. The
 * constructor looks up each view by id and stores it in a field of the activity, and twelve of the
 * views also get a debounced click listener. Every one of those listeners sends the click to the
 * activity's single onViewClicked(View) handler. unbind reverses this: it clears the activity's
 * fields, detaches the listeners and leaves the binding unusable, so it may be called only once.
 * The clickable views are also kept in this object's own fields so unbind can reach them,
 * including tv_input, btn_submit and tv_change_camera, which have no field on the activity.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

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
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

public class InWarehouseHaveQrCodeLocalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private InWarehouseHaveQrCodeLocalActivity target;

    /**
     * Each of these twelve fields holds a view that got a click listener in the constructor, kept
     * only so unbind can remove that listener.
     */
    private View tvRightTextView;
    private View btnSaveView;
    private View tvScanDeleteView;
    private View cbChooseTargetView;
    private View cbChooseUserView;
    private View clOvalMaxView;
    private View clOvalMaxInputView;
    private View llySendDwView;
    private View llyPersonnalView;
    private View tvInputView;
    private View btnSubmitView;
    private View tvChangeCameraView;

    /**
     * Searches the activity's whole window through its decor view, so it must run after the
     * content view is set; otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public InWarehouseHaveQrCodeLocalActivity_ViewBinding(InWarehouseHaveQrCodeLocalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InWarehouseHaveQrCodeLocalActivity_ViewBinding(final InWarehouseHaveQrCodeLocalActivity target, View source) {
        this.target = target;

        // Plain fields are found and cast in one step; if the view at that id is not of the given
        // class, binding fails right here.
        target.llyPic = Utils.findRequiredViewAsType(source, R.id.lly_pic, "field 'llyPic'", LinearLayout.class);
        target.llyBottonBtn = Utils.findRequiredViewAsType(source, R.id.lly_botton_btn, "field 'llyBottonBtn'", LinearLayout.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views with both a field and a click handler are found untyped first, then cast, so the
        // same View object can be stored in this binding for unbind and given the listener.
        View tvRightTextView = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
        target.tvRightText = Utils.castView(tvRightTextView, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        this.tvRightTextView = tvRightTextView;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the pending
        // click has been handled on the main thread, so a quick double tap does not reach
        // onViewClicked twice.
        tvRightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same onViewClicked and pass only the clicked view
                // v, so v is all the handler has to tell the controls apart.
                target.onViewClicked(v);
            }
        });
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
        View btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(btnSaveView, R.id.btn_save, "field 'btnSave'", Button.class);
        this.btnSaveView = btnSaveView;
        btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvScanDeleteView = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
        target.tv_scan_delete = Utils.castView(tvScanDeleteView, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
        this.tvScanDeleteView = tvScanDeleteView;
        tvScanDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
        View cbChooseTargetView = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
        // cb_choose_target and cb_choose_user are cast to CustumBgLayout, so the layout must
        // declare that view type, or a subclass of it, at these ids.
        target.cbChooseTarget = Utils.castView(cbChooseTargetView, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
        this.cbChooseTargetView = cbChooseTargetView;
        cbChooseTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View cbChooseUserView = Utils.findRequiredView(source, R.id.cb_choose_user, "field 'cbChooseUser' and method 'onViewClicked'");
        target.cbChooseUser = Utils.castView(cbChooseUserView, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
        this.cbChooseUserView = cbChooseUserView;
        cbChooseUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
        target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        View clOvalMaxView = Utils.findRequiredView(source, R.id.cl_oval_max, "field 'cl_oval_max' and method 'onViewClicked'");
        // cl_oval_max and cl_oval_max_input are bound as TextView, so the views at those ids must
        // be TextViews or subclasses.
        target.cl_oval_max = Utils.castView(clOvalMaxView, R.id.cl_oval_max, "field 'cl_oval_max'", TextView.class);
        this.clOvalMaxView = clOvalMaxView;
        clOvalMaxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View clOvalMaxInputView = Utils.findRequiredView(source, R.id.cl_oval_max_input, "field 'cl_oval_max_input' and method 'onViewClicked'");
        target.cl_oval_max_input = Utils.castView(clOvalMaxInputView, R.id.cl_oval_max_input, "field 'cl_oval_max_input'", TextView.class);
        this.clOvalMaxInputView = clOvalMaxInputView;
        clOvalMaxInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_send_count = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tv_send_count'", TextView.class);
        // The five RecyclerViews are only located here; this binding sets no adapter or layout
        // manager on them.
        target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_select_pic, "field 'rlvSelectPic'", RecyclerView.class);
        target.rv_target_error = Utils.findRequiredViewAsType(source, R.id.rv_target_error, "field 'rv_target_error'", RecyclerView.class);
        target.rv_scan_error = Utils.findRequiredViewAsType(source, R.id.rv_scan_error, "field 'rv_scan_error'", RecyclerView.class);
        target.rv_scan_wait = Utils.findRequiredViewAsType(source, R.id.rv_scan_wait, "field 'rv_scan_wait'", RecyclerView.class);
        target.rv_scan_send = Utils.findRequiredViewAsType(source, R.id.rv_scan_send, "field 'rv_scan_send'", RecyclerView.class);
        // rl_error, rl_wait and rl_send are cast to LinearLayout despite their prefix, so the
        // layout must use LinearLayout or a subclass at those ids.
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
        target.rlWait = Utils.findRequiredViewAsType(source, R.id.rl_wait, "field 'rlWait'", LinearLayout.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", LinearLayout.class);
        target.scode_info = Utils.findRequiredViewAsType(source, R.id.scode_info, "field 'scode_info'", TextView.class);
        target.txtSendDw = Utils.findRequiredViewAsType(source, R.id.txt_send_dw, "field 'txtSendDw'", TextView.class);
        View llySendDwView = Utils.findRequiredView(source, R.id.lly_send_dw, "field 'llySendDw' and method 'onViewClicked'");
        target.llySendDw = Utils.castView(llySendDwView, R.id.lly_send_dw, "field 'llySendDw'", LinearLayout.class);
        this.llySendDwView = llySendDwView;
        llySendDwView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtPersonnal = Utils.findRequiredViewAsType(source, R.id.txt_personnal, "field 'txtPersonnal'", TextView.class);
        View llyPersonnalView = Utils.findRequiredView(source, R.id.lly_personnal, "field 'llyPersonnal' and method 'onViewClicked'");
        target.llyPersonnal = Utils.castView(llyPersonnalView, R.id.lly_personnal, "field 'llyPersonnal'", LinearLayout.class);
        this.llyPersonnalView = llyPersonnalView;
        llyPersonnalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_input, btn_submit and tv_change_camera are bound for clicks only. The activity gets
        // no field for them, which is why their description names only the method.
        View tvInputView = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
        this.tvInputView = tvInputView;
        tvInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        this.btnSubmitView = btnSubmitView;
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvChangeCameraView = Utils.findRequiredView(source, R.id.tv_change_camera, "method 'onViewClicked'");
        this.tvChangeCameraView = tvChangeCameraView;
        tvChangeCameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first while the activity's fields are still
        // reset through it.
        InWarehouseHaveQrCodeLocalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the old view tree; any code
        // in the activity that reads these fields after unbind gets null.
        target.llyPic = null;
        target.llyBottonBtn = null;
        target.tvProductNum = null;
        target.tvProductAll = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.llScan = null;
        target.tvScanTotalCount = null;
        target.btnSave = null;
        target.tv_scan_delete = null;
        target.rl_camera = null;
        target.cbChooseTarget = null;
        target.cbChooseUser = null;
        target.tvChooseTargetName = null;
        target.tvChooseUserName = null;
        target.etRemark = null;
        target.cl_oval_max = null;
        target.cl_oval_max_input = null;
        target.tv_send_count = null;
        target.rlvSelectPic = null;
        target.rv_target_error = null;
        target.rv_scan_error = null;
        target.rv_scan_wait = null;
        target.rv_scan_send = null;
        target.rlError = null;
        target.rlWait = null;
        target.rlSend = null;
        target.scode_info = null;
        target.txtSendDw = null;
        target.llySendDw = null;
        target.txtPersonnal = null;
        target.llyPersonnal = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the activity as target, so one left attached would keep the activity reachable
        // from its view.
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        tvScanDeleteView.setOnClickListener(null);
        tvScanDeleteView = null;
        cbChooseTargetView.setOnClickListener(null);
        cbChooseTargetView = null;
        cbChooseUserView.setOnClickListener(null);
        cbChooseUserView = null;
        clOvalMaxView.setOnClickListener(null);
        clOvalMaxView = null;
        clOvalMaxInputView.setOnClickListener(null);
        clOvalMaxInputView = null;
        llySendDwView.setOnClickListener(null);
        llySendDwView = null;
        llyPersonnalView.setOnClickListener(null);
        llyPersonnalView = null;
        tvInputView.setOnClickListener(null);
        tvInputView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        // After this the binding holds no target and no views, so it cannot be reused; binding
        // again needs a new instance.
        tvChangeCameraView.setOnClickListener(null);
        tvChangeCameraView = null;
    }
}
