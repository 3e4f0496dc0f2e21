package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.content.Context;

import com.zalrobex.pass.langjiu.constant.Constants;

/**
 * Shows records of every status for one cash type, passing the status filter and the cash type on
 * to the parent.
 */
public class TerminalCashFourFragment extends TerminalCashFragment {
    private int cashType;

    public TerminalCashFourFragment(int cashType) {
        this.cashType = cashType;
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before the view is created, so both values are set before any view setup.
        super.onAttach(context);
        setTypeStatus(Constants.CASH_ALL, cashType);
    }
}
