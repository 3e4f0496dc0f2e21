package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;

public class PurchaseOneFragment extends PurchaseNewFragment {

    private int orderType;

    public PurchaseOneFragment(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null status shows every status and enables search handling in the parent.
        setInWarehouseTypeAndOrderNewStatus(null, orderType);
    }
}
