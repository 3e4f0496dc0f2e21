/*
 * Shows the in-warehouse order list for type 110 filtered to status "4", set in onAttach after the
 * base onAttach runs.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：待收货
 */
public class RecipientsReturnInWarehouseGoodsNoReceivedOrderNewFragment extends BaseInWarehouseOrderNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(110,"4");
    }

}
