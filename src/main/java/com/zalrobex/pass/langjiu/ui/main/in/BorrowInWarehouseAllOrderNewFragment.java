/*
 * Sets up the parent list for borrow orders with an empty status filter, and switches to the
 * give-back type when the stored user's org type is "43".
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.constant.Constants;

public class BorrowInWarehouseAllOrderNewFragment extends BaseInWarehouseOrderNewFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This initial BORROW value is always overwritten by one of the branches below.
        int inWarehouseType = Constants.BORROW;
        if ("43".equals(UserSpUtils.getUser().getOrgType())) {
            inWarehouseType = Constants.GIVE_BACK;
        } else {
            inWarehouseType = Constants.BORROW;
        }
        setInWarehouseTypeAndOrderNewStatus( inWarehouseType,"");
    }
}
