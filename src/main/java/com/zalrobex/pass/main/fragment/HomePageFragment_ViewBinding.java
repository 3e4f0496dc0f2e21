/*
 * Looks up in the inflated layout each view the fragment needs, by id and expected type, and
 * assigns it to the matching fragment field. findRequiredViewAsType throws with the quoted field
 * name if an id is absent or the view has the wrong type. unbind undoes every assignment.
 */
package com.zalrobex.pass.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    @UiThread
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ImageView.class);
        target.fcRlvData1 = Utils.findRequiredViewAsType(source, R.id.home_rlv_rwlist1, "field 'fcRlvData1'", RecyclerView.class);
        target.fcRlvData2 = Utils.findRequiredViewAsType(source, R.id.home_rlv_rwlist2, "field 'fcRlvData2'", RecyclerView.class);
        target.fcRlvData3 = Utils.findRequiredViewAsType(source, R.id.home_rlv_rwlist3, "field 'fcRlvData3'", RecyclerView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvInData = Utils.findRequiredViewAsType(source, R.id.tv_in_data, "field 'tvInData'", TextView.class);
        target.tvOutData = Utils.findRequiredViewAsType(source, R.id.tv_out_data, "field 'tvOutData'", TextView.class);
    }

    /**
     * Works only once. The stored target is cleared first, so a second call throws
     * IllegalStateException. Afterwards all seven view fields on the fragment are null, which is
     * why late network callbacks must check them.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBanner = null;
        target.fcRlvData1 = null;
        target.fcRlvData2 = null;
        target.fcRlvData3 = null;
        target.rlBack = null;
        target.tvInData = null;
        target.tvOutData = null;
    }
}
