/*
 * ButterKnife-style binding for CheckApplyActivity that fills its total label, list and remark
 * field, and routes taps on the apply button to onViewClicked through a debouncing listener. The
 * button has no field on the activity, so its view is kept here so that unbind can remove the
 * listener.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class CheckApplyActivity_ViewBinding implements Unbinder {

    private CheckApplyActivity target;

    /**
     * Held only so that unbind can clear the apply button's listener; the activity has no field
     * for this view.
     */
    private View btApplyView;

    @UiThread
    public CheckApplyActivity_ViewBinding(final CheckApplyActivity activity) {
        // The decor view is the lookup root, so the content view must already be set or the
        // required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckApplyActivity_ViewBinding(CheckApplyActivity target, View source) {
        this.target = target;

        target.tvCheckApply = Utils.findRequiredViewAsType(source, R.id.tv_check_apply, "field 'tvCheckApply'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_check, "field 'recyclerView'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The lookup is required even though no field is assigned, so a layout without bt_apply
        // fails at bind time.
        View btApply = Utils.findRequiredView(source, R.id.bt_apply, "method 'onViewClicked'");
        btApplyView = btApply;
        btApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckApplyActivity target = this.target;
        // Calling unbind twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheckApply = null;
        target.recyclerView = null;
        target.etRemark = null;

        // Removing the listener drops the anonymous listener's reference to the activity along
        // with the field references.
        btApplyView.setOnClickListener(null);
        btApplyView = null;
    }
}
