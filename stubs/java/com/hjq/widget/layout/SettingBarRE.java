/* Stand-in for hjq's SettingBarRE (a settings row whose right value is an input box); written for this app. */
package com.hjq.widget.layout;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class SettingBarRE extends SettingBar {

    public SettingBarRE(Context context) {
        super(context);
    }

    public SettingBarRE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingBarRE(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView createRightView(Context context) {
        EditText editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The app listens for the search key on this box.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        return editText;
    }

    @Override
    public EditText getRightView() {
        return (EditText) mRightView;
    }
}
