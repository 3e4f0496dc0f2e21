/*
 * After the base fragment attaches, passes type 300 and an empty status string to the base setter.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class PurchaseInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(300, "");
    }
}
