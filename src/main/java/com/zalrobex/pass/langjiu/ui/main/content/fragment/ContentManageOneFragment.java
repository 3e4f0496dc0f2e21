package com.zalrobex.pass.langjiu.ui.main.content.fragment;

import android.content.Context;

public class ContentManageOneFragment extends ContentManageFragment {
    private int contentType;

    public ContentManageOneFragment( int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passes the constructor value to the parent so requests use it.
        setStatus(contentType);
    }

}
