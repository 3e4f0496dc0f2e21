package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.content.Context;
import android.os.Bundle;

import com.zalrobex.pass.langjiu.constant.Constants;

/**
 * Shows records of every status for one cash type, passing the status filter and the cash type on
 * to the parent.
 */
public class TerminalCashFourFragment extends TerminalCashFragment {

    public TerminalCashFourFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public TerminalCashFourFragment(int cashType) {
        Bundle args = new Bundle();
        args.putInt("cashType", cashType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before the view is created, so both values are set before any view setup.
        super.onAttach(context);
        setTypeStatus(Constants.CASH_ALL, getArguments().getInt("cashType"));
    }
}
