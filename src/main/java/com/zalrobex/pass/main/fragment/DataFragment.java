/*
 * Sets up a titled page with its back control hidden, then reruns initData on every resume and
 * every time the fragment is shown again after being hidden.
 */
package com.zalrobex.pass.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;

public class DataFragment extends BaseFragment {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected void initView() {
        initTitleBar(R.string.datahome);
        rlBack.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Showing or hiding a fragment through a transaction changes its hidden state without calling
     * onResume, so this covers returns to the page that onResume misses.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.data_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
    }
}
