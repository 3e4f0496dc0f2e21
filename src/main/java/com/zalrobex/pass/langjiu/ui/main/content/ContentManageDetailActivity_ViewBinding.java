/*
 * Binds ContentManageDetailActivity's six view fields to their layout ids and routes taps on
 * tv_url to onViewClicked through a debouncing listener. unbind clears those fields and removes
 * that listener. It may run only once, because the second call finds the target already null and
 * throws.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.view.LollipopFixedWebView;

public class ContentManageDetailActivity_ViewBinding implements Unbinder {
  private ContentManageDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the tvUrl field itself has been cleared.
   */
  private View tvUrlClickView;

  @UiThread
  public ContentManageDetailActivity_ViewBinding(ContentManageDetailActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentManageDetailActivity_ViewBinding(final ContentManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPolicyName = Utils.findRequiredViewAsType(source, R.id.tv_policy_name, "field 'tvPolicyName'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the click handler; the
    // cast that follows fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlClickView = view;
    // The debouncing listener drops a click arriving right after another bound click, then calls
    // doClick, which passes the clicked view on so onViewClicked's id switch sees tv_url.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", LollipopFixedWebView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.ivTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_icon, "field 'ivTitleIcon'", ImageView.class);
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyName = null;
    target.tvUrl = null;
    target.webView = null;
    target.llFujian = null;
    target.ivTitleIcon = null;
    target.ivTitleBg = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    tvUrlClickView.setOnClickListener(null);
    tvUrlClickView = null;
  }
}
