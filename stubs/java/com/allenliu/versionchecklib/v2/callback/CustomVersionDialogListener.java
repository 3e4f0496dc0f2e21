/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: the app supplies its own update prompt dialog); written for this app. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
