package com.zalrobex.pass.PurchaseOrder.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * Tab fixed to status 13; the order type comes from the constructor.
 */
public class PurchaseFourFragment extends PurchaseNewFragment {

    public PurchaseFourFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public PurchaseFourFragment(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the tab's status and order type are in place before the
        // view is built.
        setInWarehouseTypeAndOrderNewStatus(13, getArguments().getInt("orderType"));
    }
}
