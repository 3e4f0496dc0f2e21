package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;
import android.os.Bundle;

public class PurchaseOneFragment extends PurchaseNewFragment {

    public PurchaseOneFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public PurchaseOneFragment(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null status shows every status and enables search handling in the parent.
        setInWarehouseTypeAndOrderNewStatus(null, getArguments().getInt("orderType"));
    }
}
