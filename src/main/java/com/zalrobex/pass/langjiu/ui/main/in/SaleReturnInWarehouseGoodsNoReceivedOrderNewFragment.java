/*
 * Shows type 400 orders filtered to status "1" through BaseInWarehouseOrderNewNewFragment, set in
 * onAttach after the base onAttach.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：待收货
 */
public class SaleReturnInWarehouseGoodsNoReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(400,"1");
    }
}
