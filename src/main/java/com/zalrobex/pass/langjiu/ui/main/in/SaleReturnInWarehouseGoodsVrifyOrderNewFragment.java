/*
 * Shows type 400 orders filtered to status "2" through BaseInWarehouseOrderNewNewFragment, set in
 * onAttach after the base onAttach.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：已审核
 */
public class SaleReturnInWarehouseGoodsVrifyOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(400,"2");
    }
}
