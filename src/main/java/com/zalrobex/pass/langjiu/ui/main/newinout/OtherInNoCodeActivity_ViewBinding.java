/*
 * Wires an OtherInNoCodeActivity to its layout by finding each required view by resource id and
 * storing it in the activity's fields. It also routes taps on six views to the activity's single
 * onViewClicked handler. The constructor keeps its own reference to every view that got a
 * listener, because two of them, the save and commit buttons, have no activity field. unbind
 * reverses both steps: it clears the fields and detaches the listeners, and it may run only once
 * per binding.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OtherInNoCodeActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; null afterwards marks the binding as cleared, which is why a
     * second unbind call throws.
     */
    private OtherInNoCodeActivity target;

    /**
     * These six views are kept only so unbind can remove their click listeners later.
     */
    private View llySendDwView;
    private View llyPersonnalView;
    private View llyBunesstypeView;
    private View txtProductSelectView;
    private View btnOrderSaveView;
    private View btnOrderCommitView;

    @UiThread
    public OtherInNoCodeActivity_ViewBinding(OtherInNoCodeActivity target) {
        // Searches the whole window through its decor view, so this must run after the activity
        // has set its content view or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherInNoCodeActivity_ViewBinding(final OtherInNoCodeActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type; the quoted
        // text names the field in that error.
        target.llyShow = Utils.findRequiredViewAsType(source, R.id.lly_show, "field 'llyShow'", LinearLayout.class);
        target.llyShowDown = Utils.findRequiredViewAsType(source, R.id.lly_show_down, "field 'llyShowDown'", LinearLayout.class);
        target.txtBunesstype = Utils.findRequiredViewAsType(source, R.id.txt_bunesstype, "field 'txtBunesstype'", TextView.class);
        target.txtSendDw = Utils.findRequiredViewAsType(source, R.id.txt_send_dw, "field 'txtSendDw'", TextView.class);
        // A single view lookup serves three purposes: it is cast into the activity field, kept for
        // unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.lly_send_dw, "field 'llySendDw' and method 'onViewClicked'");
        target.llySendDw = Utils.castView(view, R.id.lly_send_dw, "field 'llySendDw'", LinearLayout.class);
        llySendDwView = view;
        // The debouncing listener filters rapid repeat clicks. It passes the tapped view through,
        // so onViewClicked can tell the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtPersonnal = Utils.findRequiredViewAsType(source, R.id.txt_personnal, "field 'txtPersonnal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_personnal, "field 'llyPersonnal' and method 'onViewClicked'");
        target.llyPersonnal = Utils.castView(view, R.id.lly_personnal, "field 'llyPersonnal'", LinearLayout.class);
        llyPersonnalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_bunesstype, "field 'llyBunesstype' and method 'onViewClicked'");
        target.llyBunesstype = Utils.castView(view, R.id.lly_bunesstype, "field 'llyBunesstype'", LinearLayout.class);
        llyBunesstypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_product_select, "field 'txtProductSelect' and method 'onViewClicked'");
        target.txtProductSelect = Utils.castView(view, R.id.txt_product_select, "field 'txtProductSelect'", TextView.class);
        txtProductSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_select_pic, "field 'rlvSelectPic'", RecyclerView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
        // The save button is bound only for its click handler, so nothing is assigned on the
        // activity and the local reference is the only one kept.
        view = Utils.findRequiredView(source, R.id.btn_order_save, "method 'onViewClicked'");
        btnOrderSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The commit button is handled like save: no activity field, only a listener and a stored
        // reference.
        view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
        btnOrderCommitView = view;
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
        OtherInNoCodeActivity target = this.target;
        // Guard against double unbind; this.target is nulled straight after so any later call hits
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled so the activity no longer holds these
        // views once unbound.
        target.llyShow = null;
        target.llyShowDown = null;
        target.txtBunesstype = null;
        target.txtSendDw = null;
        target.llySendDw = null;
        target.txtPersonnal = null;
        target.llyPersonnal = null;
        target.llyBunesstype = null;
        target.txtProductSelect = null;
        target.rlvProductList = null;
        target.etBeizhu = null;
        target.tvJs = null;
        target.rlvSelectPic = null;
        target.tvProductNum = null;
        target.tvProductAll = null;

        // Each anonymous listener captures target, so clearing it from the view drops the view's
        // path back to the activity before the stored reference itself is released.
        llySendDwView.setOnClickListener(null);
        llySendDwView = null;
        llyPersonnalView.setOnClickListener(null);
        llyPersonnalView = null;
        llyBunesstypeView.setOnClickListener(null);
        llyBunesstypeView = null;
        txtProductSelectView.setOnClickListener(null);
        txtProductSelectView = null;
        btnOrderSaveView.setOnClickListener(null);
        btnOrderSaveView = null;
        btnOrderCommitView.setOnClickListener(null);
        btnOrderCommitView = null;
    }
}
