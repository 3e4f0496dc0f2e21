/*
 * Shows type 400 orders through BaseInWarehouseOrderNewNewFragment, passing statuses "3" and "4"
 * as one comma-separated string.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：已收货
 */
public class SaleReturnInWarehouseGoodsReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(400,"3,4");
    }
}
