/*
 * Connects TerminalCashActivity to its layout by looking up the right-hand text view, the pager
 * and the indicator in the given root and storing them in the activity's fields. The text view is
 * both a field and a click target whose debounced clicks go to onViewClicked. unbind clears the
 * fields and that listener, and throws if it is called twice.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TerminalCashActivity_ViewBinding implements Unbinder {
    private TerminalCashActivity target;

    private View tvRightTextView;

    @UiThread
    public TerminalCashActivity_ViewBinding(TerminalCashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalCashActivity_ViewBinding(final TerminalCashActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding; castView then checks that the
        // found view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
        target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        tvRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalCashActivity target = this.target;
        // Clearing target right after this check is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRightText = null;
        target.viewPager = null;
        target.magicIndicator = null;

        // Detaching the listener releases the activity held by the anonymous listener.
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
    }
}
