package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;
import android.os.Bundle;

public class PurchaseThreeFragment extends PurchaseNewFragment {

    public PurchaseThreeFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public PurchaseThreeFragment(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the view is built, so the parent's first query uses status 12.
        setInWarehouseTypeAndOrderNewStatus(12, getArguments().getInt("orderType"));
    }
}
