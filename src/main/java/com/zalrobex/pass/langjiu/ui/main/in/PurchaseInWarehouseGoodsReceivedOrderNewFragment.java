/*
 * After the base fragment attaches, passes type 300 and status "4" to the base setter.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class PurchaseInWarehouseGoodsReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(300, "4");
    }
}
