package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;

public class PurchaseTwoFragment extends PurchaseNewFragment {

    private int orderType;

    public PurchaseTwoFragment(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the view is built, so the parent's first query uses status 11.
        setInWarehouseTypeAndOrderNewStatus(11, orderType);
    }
}
