/*
 * After the base fragment attaches, passes type 300 and status "1" to the base class's
 * type-and-status setter.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class PurchaseInWarehouseGoodsNoReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(300, "1");
    }
}
