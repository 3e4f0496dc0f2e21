/*
 * Shows type 400 orders with an empty status filter through BaseInWarehouseOrderNewNewFragment,
 * set in onAttach after the base onAttach.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：全部
 */
public class SaleReturnInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(400,"");
    }
}
