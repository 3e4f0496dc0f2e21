package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class CostWineInWarehouseGoodsNoReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Status "1" filter. Clicking these rows opens InHouseSignActivity.
        setInWarehouseTypeAndOrderNewStatus( 800,"1");
    }
}
