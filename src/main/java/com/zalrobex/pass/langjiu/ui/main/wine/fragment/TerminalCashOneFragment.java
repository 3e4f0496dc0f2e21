package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalrobex.pass.langjiu.constant.Constants;

public class TerminalCashOneFragment extends TerminalCashFragment {

    private int cashType;

    @SuppressLint("ValidFragment")
    public TerminalCashOneFragment(int cashType) {
        this.cashType = cashType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs on every attach, after super.onAttach, and sets this page to CASH_NEED_ENSURE
        // for the given cashType.
        setTypeStatus(Constants.CASH_NEED_ENSURE, cashType);
    }

}
