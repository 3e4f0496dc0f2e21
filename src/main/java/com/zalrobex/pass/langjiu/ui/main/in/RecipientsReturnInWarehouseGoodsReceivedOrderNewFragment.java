/*
 * Shows the in-warehouse order list for type 110 filtered to status "5", set in onAttach after the
 * base onAttach runs.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：已收货
 */
public class RecipientsReturnInWarehouseGoodsReceivedOrderNewFragment extends BaseInWarehouseOrderNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(110,"5");
    }

}
