/*
 * Sets the parent list to the cost-wine inbound type with an empty status filter during onAttach,
 * before the view is built.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;
import com.zalrobex.pass.langjiu.constant.Constants;

public class CostWineInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus( Constants.COST_WINE_IN,"");
    }
}
