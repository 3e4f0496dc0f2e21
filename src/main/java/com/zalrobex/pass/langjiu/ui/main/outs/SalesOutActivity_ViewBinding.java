/*
 * Looks up the sales-out screen's views in a given root view and stores them in the activity's
 * fields. It then attaches debounced click listeners, and each one forwards to the activity's
 * single onViewClicked handler. The constructor does all binding at once. A private reference to
 * each clickable view is kept so that unbind can later detach its listener and clear every field.
 * Once unbind has run, the binder is spent, and a second unbind call throws.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

/**
 * Binder object that the activity keeps and must call unbind on when its views go away.
 */
public class SalesOutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind detects that bindings
     * were already cleared.
     */
    private SalesOutActivity target;

    /**
     * References to the views that got listeners, held only so unbind can remove those listeners;
     * the listeners themselves capture the target activity.
     */
    private View sbReceiveComTypeView;
    private View sbReceiveComView;
    private View ivStretchOrSpreadView;
    private View ivRubbishView;
    private View ivEditView;
    private View tabGiftView;
    private View tabProductView;
    private View btSendView;
    private View ivScanCodeView;

    @UiThread
    public SalesOutActivity_ViewBinding(SalesOutActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesOutActivity_ViewBinding(final SalesOutActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description only feeds that error message.
        target.sbSaleOrder = Utils.findRequiredViewAsType(source, R.id.sb_sale_order, "field 'sbSaleOrder'", SettingBar.class);
        target.sbSendCom = Utils.findRequiredViewAsType(source, R.id.sb_send_com, "field 'sbSendCom'", SettingBar.class);
        // For views that are both a field and a click target, the view is found once as a plain
        // View, then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.sb_receive_com_type, "field 'sbReceiveComType' and method 'onViewClicked'");
        target.sbReceiveComType = Utils.castView(view, R.id.sb_receive_com_type, "field 'sbReceiveComType'", SettingBar.class);
        sbReceiveComTypeView = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself on
        // the main thread, so quick double taps reach the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view, so onViewClicked
                // must tell the sources apart by view id.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.sb_receive_com, "field 'sbReceiveCom' and method 'onViewClicked'");
        target.sbReceiveCom = Utils.castView(view, R.id.sb_receive_com, "field 'sbReceiveCom'", SettingBar.class);
        sbReceiveComView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.sbReceiveContacts = Utils.findRequiredViewAsType(source, R.id.sb_receive_contacts, "field 'sbReceiveContacts'", SettingBar.class);
        target.sbReceiveDetailAddress = Utils.findRequiredViewAsType(source, R.id.sb_receive_detail_address, "field 'sbReceiveDetailAddress'", SettingBar.class);
        // Plain required lookup without a listener; a missing or wrongly typed view throws here,
        // and the remaining views are never bound.
        target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread' and method 'onViewClicked'");
        target.ivStretchOrSpread = Utils.castView(view, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread'", ImageView.class);
        ivStretchOrSpreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_rubbish, "field 'ivRubbish' and method 'onViewClicked'");
        target.ivRubbish = Utils.castView(view, R.id.iv_rubbish, "field 'ivRubbish'", ImageView.class);
        ivRubbishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tab_gift, "field 'tabGift' and method 'onViewClicked'");
        target.tabGift = Utils.castView(view, R.id.tab_gift, "field 'tabGift'", TextView.class);
        tabGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tab_product, "field 'tabProduct' and method 'onViewClicked'");
        target.tabProduct = Utils.castView(view, R.id.tab_product, "field 'tabProduct'", TextView.class);
        tabProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // From here to the send button, the views are bound as fields only and get no click
        // handling.
        target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radioButton2'", RadioButton.class);
        target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radioButton3'", RadioButton.class);
        target.sbBusinessType = Utils.findRequiredViewAsType(source, R.id.sb_bussiness_type, "field 'sbBusinessType'", SettingBar.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);


        // The send button has no field on the activity; it is looked up only to attach the
        // listener, and the reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.bt_send, "method 'onViewClicked'");
        btSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // Same pattern as the send button: listener only, with the view kept so its listener can
        // be cleared.
        view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
        ivScanCodeView = view;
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
        SalesOutActivity target = this.target;
        // Guards against a second call; the first unbind has nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail fast, before it touches fields it
        // already nulled.
        this.target = null;

        target.sbSaleOrder = null;
        target.sbSendCom = null;
        target.sbReceiveComType = null;
        target.sbReceiveCom = null;
        target.sbReceiveContacts = null;
        target.sbReceiveDetailAddress = null;
        target.recycleProduct = null;
        target.tvAmount = null;
        target.ivStretchOrSpread = null;
        target.ivRubbish = null;
        target.ivEdit = null;
        target.tabGift = null;
        target.tabProduct = null;
        target.llProductType = null;
        target.radioGroup = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.sbBusinessType = null;
        target.etBeizhu = null;
        target.tvJs = null;

        // Removing each listener drops the view's reference to the activity through the anonymous
        // listener, and nulling the field releases the view itself.
        sbReceiveComTypeView.setOnClickListener(null);
        sbReceiveComTypeView = null;
        sbReceiveComView.setOnClickListener(null);
        sbReceiveComView = null;
        ivStretchOrSpreadView.setOnClickListener(null);
        ivStretchOrSpreadView = null;
        ivRubbishView.setOnClickListener(null);
        ivRubbishView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        tabGiftView.setOnClickListener(null);
        tabGiftView = null;
        tabProductView.setOnClickListener(null);
        tabProductView = null;
        btSendView.setOnClickListener(null);
        btSendView = null;
        ivScanCodeView.setOnClickListener(null);
        ivScanCodeView = null;
    }
}
