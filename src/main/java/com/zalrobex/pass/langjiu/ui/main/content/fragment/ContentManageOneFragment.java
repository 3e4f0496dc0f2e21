package com.zalrobex.pass.langjiu.ui.main.content.fragment;

import android.content.Context;
import android.os.Bundle;

public class ContentManageOneFragment extends ContentManageFragment {

    public ContentManageOneFragment() {
        // The system re-creates the page through this one; the value then comes from the arguments.
    }

    public ContentManageOneFragment( int contentType) {
        Bundle args = new Bundle();
        args.putInt("contentType", contentType);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passes the value kept in the arguments to the parent so requests use it.
        setStatus(getArguments().getInt("contentType"));
    }

}
