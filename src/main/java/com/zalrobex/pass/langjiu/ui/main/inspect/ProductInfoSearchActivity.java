/*
 * Screen that supplies only its layout to the base activity. Its view setup and data loading hooks
 * do nothing.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

public class ProductInfoSearchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info_search;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
