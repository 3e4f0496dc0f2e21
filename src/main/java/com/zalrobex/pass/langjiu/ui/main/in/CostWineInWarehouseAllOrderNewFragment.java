package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class CostWineInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cost-wine type 800 with an empty status filter, set before the view exists.
        setInWarehouseTypeAndOrderNewStatus( 800,"");
    }
}
