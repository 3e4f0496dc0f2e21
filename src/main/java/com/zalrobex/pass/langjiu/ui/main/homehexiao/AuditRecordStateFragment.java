package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.content.Context;

public class AuditRecordStateFragment extends AuditRecordFragment {
    private int status;

    public AuditRecordStateFragment(int status) {
        this.status = status;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hands status to the parent before its view is created, since initView reads it.
        setStateType(status);
    }
}
