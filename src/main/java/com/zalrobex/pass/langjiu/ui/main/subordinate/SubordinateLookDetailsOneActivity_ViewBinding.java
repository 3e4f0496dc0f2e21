/*
 * ButterKnife-style view binding for SubordinateLookDetailsOneActivity, which fills the activity's
 * view fields from its layout and wires five sort headers to the activity's click handler. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * target. For the five clickable LinearLayouts it also keeps a private reference so that unbind
 * can detach their listeners after the target's fields are gone. Construction has to happen after
 * the layout is inflated, and unbind may be called once per binding.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubordinateLookDetailsOneActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set to null in unbind, and that null is how a second unbind
     * call is detected.
     */
    private SubordinateLookDetailsOneActivity target;

    /**
     * These references to the clickable sort headers are held apart from the target's fields
     * because unbind nulls those fields before it removes the click listeners.
     */
    private View llySortBmView;
    private View llySortNameView;
    private View llySortNowView;
    private View llySortCanView;
    private View llySortIngView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups throw.
     */
    @UiThread
    public SubordinateLookDetailsOneActivity_ViewBinding(final SubordinateLookDetailsOneActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SubordinateLookDetailsOneActivity_ViewBinding(SubordinateLookDetailsOneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step and throws if either
        // fails, so a layout missing any of these ids fails here at bind time rather than later
        // with a NullPointerException.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvXiancunliang = Utils.findRequiredViewAsType(source, R.id.tv_xiancunliang, "field 'tvXiancunliang'", TextView.class);
        target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyongliang, "field 'tvKeyong'", TextView.class);
        target.tvZaitu = Utils.findRequiredViewAsType(source, R.id.tv_zaitu, "field 'tvZaitu'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.tvSortBm = Utils.findRequiredViewAsType(source, R.id.tv_sort_bm, "field 'tvSortBm'", TextView.class);
        target.ivSortBm = Utils.findRequiredViewAsType(source, R.id.iv_sort_bm, "field 'ivSortBm'", ImageView.class);
        // The header is fetched untyped first because the same view serves two roles: it is cast
        // into the typed field on the next line, and the untyped reference is kept to attach and
        // later remove the listener.
        View llySortBm = Utils.findRequiredView(source, R.id.lly_sort_bm, "field 'llySortBm' and method 'onViewClicked'");
        target.llySortBm = Utils.castView(llySortBm, R.id.lly_sort_bm, "field 'llySortBm'", LinearLayout.class);
        llySortBmView = llySortBm;
        // The debouncing listener ignores a second click that arrives before the UI thread
        // re-enables clicks, so a quick double tap reaches onViewClicked once.
        llySortBm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five sort headers call the same onViewClicked with the tapped view, so the
                // activity has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // The name, now, can and ing sort headers below repeat the bm pattern: a label, an icon,
        // and a clickable container that keeps its own listener reference.
        target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
        target.ivSortName = Utils.findRequiredViewAsType(source, R.id.iv_sort_name, "field 'ivSortName'", ImageView.class);
        View llySortName = Utils.findRequiredView(source, R.id.lly_sort_name, "field 'llySortName' and method 'onViewClicked'");
        target.llySortName = Utils.castView(llySortName, R.id.lly_sort_name, "field 'llySortName'", LinearLayout.class);
        llySortNameView = llySortName;
        llySortName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSortNow = Utils.findRequiredViewAsType(source, R.id.tv_sort_now, "field 'tvSortNow'", TextView.class);
        target.ivSortNow = Utils.findRequiredViewAsType(source, R.id.iv_sort_now, "field 'ivSortNow'", ImageView.class);
        View llySortNow = Utils.findRequiredView(source, R.id.lly_sort_now, "field 'llySortNow' and method 'onViewClicked'");
        target.llySortNow = Utils.castView(llySortNow, R.id.lly_sort_now, "field 'llySortNow'", LinearLayout.class);
        llySortNowView = llySortNow;
        llySortNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSortCan = Utils.findRequiredViewAsType(source, R.id.tv_sort_can, "field 'tvSortCan'", TextView.class);
        target.ivSortCan = Utils.findRequiredViewAsType(source, R.id.iv_sort_can, "field 'ivSortCan'", ImageView.class);
        View llySortCan = Utils.findRequiredView(source, R.id.lly_sort_can, "field 'llySortCan' and method 'onViewClicked'");
        target.llySortCan = Utils.castView(llySortCan, R.id.lly_sort_can, "field 'llySortCan'", LinearLayout.class);
        llySortCanView = llySortCan;
        llySortCan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSortIng = Utils.findRequiredViewAsType(source, R.id.tv_sort_ing, "field 'tvSortIng'", TextView.class);
        target.ivSortIng = Utils.findRequiredViewAsType(source, R.id.iv_sort_ing, "field 'ivSortIng'", ImageView.class);
        View llySortIng = Utils.findRequiredView(source, R.id.lly_sort_ing, "field 'llySortIng' and method 'onViewClicked'");
        target.llySortIng = Utils.castView(llySortIng, R.id.lly_sort_ing, "field 'llySortIng'", LinearLayout.class);
        llySortIngView = llySortIng;
        llySortIng.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box and the empty-state label are looked up only and get no listeners here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubordinateLookDetailsOneActivity target = this.target;
        // A binding cannot be reused after it is cleared; a second call fails fast instead of
        // touching a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first so that the binding no longer holds the activity.
        this.target = null;

        // Nulling each view field drops the activity's references to the view tree, so nothing in
        // the target still points at views after unbind.
        target.refresh = null;
        target.tvName = null;
        target.tvLinkman = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvProduct = null;
        target.tvXiancunliang = null;
        target.tvKeyong = null;
        target.tvZaitu = null;
        target.rlBack = null;
        target.rlvList = null;
        target.tvSortBm = null;
        target.ivSortBm = null;
        target.llySortBm = null;
        target.tvSortName = null;
        target.ivSortName = null;
        target.llySortName = null;
        target.tvSortNow = null;
        target.ivSortNow = null;
        target.llySortNow = null;
        target.tvSortCan = null;
        target.ivSortCan = null;
        target.llySortCan = null;
        target.tvSortIng = null;
        target.ivSortIng = null;
        target.llySortIng = null;
        target.etSearch = null;
        target.tvNodata = null;

        // The stored header references are used here because the target's llySort fields are
        // already null. Clearing each listener also drops the anonymous listener's reference to
        // the activity.
        llySortBmView.setOnClickListener(null);
        llySortBmView = null;
        llySortNameView.setOnClickListener(null);
        llySortNameView = null;
        llySortNowView.setOnClickListener(null);
        llySortNowView = null;
        llySortCanView.setOnClickListener(null);
        llySortCanView = null;
        llySortIngView.setOnClickListener(null);
        llySortIngView = null;
    }
}
