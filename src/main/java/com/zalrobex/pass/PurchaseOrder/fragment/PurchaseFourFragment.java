package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;

/**
 * Tab fixed to status 13; the order type comes from the constructor.
 */
public class PurchaseFourFragment extends PurchaseNewFragment {
    private int orderType;

    public PurchaseFourFragment(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the tab's status and order type are in place before the
        // view is built.
        setInWarehouseTypeAndOrderNewStatus(13, orderType);
    }
}
