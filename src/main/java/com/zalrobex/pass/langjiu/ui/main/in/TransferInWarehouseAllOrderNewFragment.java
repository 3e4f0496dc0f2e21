/*
 * Sets up the base in-warehouse order list for Constants.TRANSFER with an empty status string;
 * this runs in onAttach, before the fragment creates its view.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;
import com.zalrobex.pass.langjiu.constant.Constants;

public class TransferInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setInWarehouseTypeAndOrderNewStatus(Constants.TRANSFER,"");
    }
}
