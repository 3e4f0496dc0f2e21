package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * Tab fixed to status 14; the order type comes from the constructor.
 */
public class PurchaseFiveFragment extends PurchaseNewFragment {

    public PurchaseFiveFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public PurchaseFiveFragment(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the tab's status and order type are in place before the
        // view is built.
        setInWarehouseTypeAndOrderNewStatus(14, getArguments().getInt("orderType"));

    }
}
