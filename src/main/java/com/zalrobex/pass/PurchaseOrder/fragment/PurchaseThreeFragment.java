package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;

public class PurchaseThreeFragment extends PurchaseNewFragment {

    private int orderType;

    public PurchaseThreeFragment(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the view is built, so the parent's first query uses status 12.
        setInWarehouseTypeAndOrderNewStatus(12, orderType);
    }
}
