package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalrobex.pass.langjiu.constant.Constants;

public class TerminalCashThreeFragment extends TerminalCashFragment {

    private int cashType;

    @SuppressLint("ValidFragment")
    public TerminalCashThreeFragment(int cashType) {
        this.cashType = cashType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs on every attach, after super.onAttach, and sets this page to CASH_COMPLETE for
        // the given cashType.
        setTypeStatus(Constants.CASH_COMPLETE, cashType);
    }
}
