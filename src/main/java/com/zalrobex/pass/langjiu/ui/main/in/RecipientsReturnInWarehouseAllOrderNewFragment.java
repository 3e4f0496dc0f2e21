/*
 * Shows the in-warehouse order list for type 110 with an empty status filter, set in onAttach
 * after the base onAttach.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

/**
 * desc：所有
 */
public class RecipientsReturnInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(110,"");
    }
}
