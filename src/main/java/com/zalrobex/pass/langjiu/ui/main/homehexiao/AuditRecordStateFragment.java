package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.content.Context;
import android.os.Bundle;

public class AuditRecordStateFragment extends AuditRecordFragment {

    public AuditRecordStateFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public AuditRecordStateFragment(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hands status to the parent before its view is created, since initView reads it.
        setStateType(getArguments().getInt("status"));
    }
}
