/*
 * Sets up the base in-warehouse order list for Constants.TRANSFER with the comma-separated
 * statuses "3,4"; this runs in onAttach, before the fragment creates its view.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;
import com.zalrobex.pass.langjiu.constant.Constants;

public class TransferInWarehouseGoodsReceivedOrderNewFragment extends BaseInWarehouseOrderNewNewFragment  {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(Constants.TRANSFER,"3,4");
    }
}
