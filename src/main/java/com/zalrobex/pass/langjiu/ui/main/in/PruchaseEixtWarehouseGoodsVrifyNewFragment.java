/*
 * Sets type 302 and status string "2" on the inherited order list once the base onAttach has run.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class PruchaseEixtWarehouseGoodsVrifyNewFragment extends BaseInWarehouseOrderNewNewFragment {


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(302, "2");
    }
}
