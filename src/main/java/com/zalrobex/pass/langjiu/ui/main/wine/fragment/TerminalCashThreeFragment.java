package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.zalrobex.pass.langjiu.constant.Constants;

public class TerminalCashThreeFragment extends TerminalCashFragment {

    public TerminalCashThreeFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    @SuppressLint("ValidFragment")
    public TerminalCashThreeFragment(int cashType) {
        Bundle args = new Bundle();
        args.putInt("cashType", cashType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs on every attach, after super.onAttach, and sets this page to CASH_COMPLETE for
        // the given cashType.
        setTypeStatus(Constants.CASH_COMPLETE, getArguments().getInt("cashType"));
    }
}
