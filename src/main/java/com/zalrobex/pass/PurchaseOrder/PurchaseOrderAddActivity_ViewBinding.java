/*
 * Connects the views of a PurchaseOrderAddActivity layout to the activity's fields and routes
 * clicks on ten of them to the activity's single onViewClicked(View). The constructor resolves
 * each id against a root view and casts it to LinearLayout, RelativeLayout, TextView, EditText,
 * RecyclerView or SettingBar, as the field requires. It wraps every click in a debounced listener
 * that holds the activity. Views that carry a listener are also remembered here, and unbind() uses
 * them to detach the listeners after nulling the activity's fields. Binding must happen after the
 * content view is set, and unbind() may run at most once.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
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

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class PurchaseOrderAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind(), which treats null as
     * proof that the bindings were already cleared.
     */
    private PurchaseOrderAddActivity target;

    /**
     * Views that received a click listener, kept only so unbind() can detach the listener. Five of
     * them also back an activity field; the lly, btn and bt entries are click-only.
     */
    private View txtReceiveCompanyClick;
    private View sbOrderTypeClick;
    private View txtAginPasswordClick;
    private View txtOrderDataClick;
    private View txtProductSelectClick;
    private View llySupplierTypeClick;
    private View llyScanClick;
    private View btnOrderSaveClick;
    private View btnOrderCommitClick;
    private View btAddProductClick;

    @UiThread
    public PurchaseOrderAddActivity_ViewBinding(PurchaseOrderAddActivity target) {
        // Uses the window's decor view as the lookup root, so it finds the views only after
        // setContentView. Earlier, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseOrderAddActivity_ViewBinding(final PurchaseOrderAddActivity target, View source) {
        this.target = target;

        View view;
        // These three containers are bound as plain fields with no listener. Each lookup is
        // independent of the others, so their order affects only which failure is reported first.
        target.llyShow = Utils.findRequiredViewAsType(source, R.id.lly_show, "field 'llyShow'", LinearLayout.class);
        target.llyShowDown = Utils.findRequiredViewAsType(source, R.id.lly_show_down, "field 'llyShowDown'", RelativeLayout.class);
        target.llMaizeng = Utils.findRequiredViewAsType(source, R.id.ll_maizeng, "field 'llMaizeng'", LinearLayout.class);
        // findRequiredView and castView are split here because the same view object is needed both
        // for the activity field and for the listener stored below.
        view = Utils.findRequiredView(source, R.id.txt_receive_company, "field 'txtReceiveCompany' and method 'onViewClicked'");
        target.txtReceiveCompany = Utils.castView(view, R.id.txt_receive_company, "field 'txtReceiveCompany'", SettingBar.class);
        txtReceiveCompanyClick = view;
        // The listener captures target, so the view keeps the activity reachable until unbind()
        // detaches it. The debouncing base drops clicks that arrive before it re-enables itself on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this one method, so the activity can
                // distinguish the ten sources only through v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_order_type, "field 'sbOrderType' and method 'onViewClicked'");
        target.sbOrderType = Utils.castView(view, R.id.sb_order_type, "field 'sbOrderType'", SettingBar.class);
        sbOrderTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtSupplierType = Utils.findRequiredViewAsType(source, R.id.txt_supplier_type, "field 'txtSupplierType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_agin_password, "field 'txtAginPassword' and method 'onViewClicked'");
        target.txtAginPassword = Utils.castView(view, R.id.txt_agin_password, "field 'txtAginPassword'", SettingBar.class);
        txtAginPasswordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_order_data, "field 'txtOrderData' and method 'onViewClicked'");
        target.txtOrderData = Utils.castView(view, R.id.txt_order_data, "field 'txtOrderData'", SettingBar.class);
        txtOrderDataClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_product_select, "field 'txtProductSelect' and method 'onViewClicked'");
        // Unlike the other clickable fields, which are cast to SettingBar, this one is cast to
        // TextView, so any TextView subclass satisfies it.
        target.txtProductSelect = Utils.castView(view, R.id.txt_product_select, "field 'txtProductSelect'", TextView.class);
        txtProductSelectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RecyclerViews are only located here; no adapter or layout manager is attached by
        // this binding.
        target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
        // The field etBeizhu is filled from the view with id tv_product_explain, which must be an
        // EditText.
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'etBeizhu'", EditText.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvSelectPic'", RecyclerView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
        target.rlvWineTicket = Utils.findRequiredViewAsType(source, R.id.rlv_wine_ticket_list, "field 'rlvWineTicket'", RecyclerView.class);
        target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
        target.tvHaveUse = Utils.findRequiredViewAsType(source, R.id.tv_have_use, "field 'tvHaveUse'", TextView.class);
        target.llWineTicket = Utils.findRequiredViewAsType(source, R.id.ll_wine_ticket, "field 'llWineTicket'", LinearLayout.class);
        target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
        target.llAddMaizengProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_maizeng_product, "field 'llAddMaizengProduct'", LinearLayout.class);
        // lly_supplier_type and the ids after it are bound for clicks only; the activity gets no
        // reference to these views.
        view = Utils.findRequiredView(source, R.id.lly_supplier_type, "method 'onViewClicked'");
        llySupplierTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_scan, "method 'onViewClicked'");
        llyScanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_save, "method 'onViewClicked'");
        btnOrderSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
        btnOrderCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_add_product, "method 'onViewClicked'");
        btAddProductClick = view;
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
        // Copies target to a local and nulls the field first, so a repeated unbind() fails at the
        // guard rather than clearing twice.
        PurchaseOrderAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-two activity fields so the views can be collected while the activity
        // remains. Code that reads them after unbind() gets null.
        target.llyShow = null;
        target.llyShowDown = null;
        target.llMaizeng = null;
        target.txtReceiveCompany = null;
        target.sbOrderType = null;
        target.txtSupplierType = null;
        target.txtAginPassword = null;
        target.txtOrderData = null;
        target.etAddress = null;
        target.txtProductSelect = null;
        target.rlvProductList = null;
        target.etBeizhu = null;
        target.tvJs = null;
        target.rlvSelectPic = null;
        target.tvProductNum = null;
        target.tvProductAll = null;
        target.rlvWineTicket = null;
        target.tvCanUse = null;
        target.tvHaveUse = null;
        target.llWineTicket = null;
        target.llPic = null;
        target.llAddMaizengProduct = null;

        // Removing each listener breaks the view-to-activity reference captured in the
        // constructor. The field is nulled afterwards because this object reaches the view only
        // through it.
        txtReceiveCompanyClick.setOnClickListener(null);
        txtReceiveCompanyClick = null;
        sbOrderTypeClick.setOnClickListener(null);
        sbOrderTypeClick = null;
        txtAginPasswordClick.setOnClickListener(null);
        txtAginPasswordClick = null;
        txtOrderDataClick.setOnClickListener(null);
        txtOrderDataClick = null;
        txtProductSelectClick.setOnClickListener(null);
        txtProductSelectClick = null;
        llySupplierTypeClick.setOnClickListener(null);
        llySupplierTypeClick = null;
        llyScanClick.setOnClickListener(null);
        llyScanClick = null;
        btnOrderSaveClick.setOnClickListener(null);
        btnOrderSaveClick = null;
        btnOrderCommitClick.setOnClickListener(null);
        btnOrderCommitClick = null;
        btAddProductClick.setOnClickListener(null);
        btAddProductClick = null;
    }
}
