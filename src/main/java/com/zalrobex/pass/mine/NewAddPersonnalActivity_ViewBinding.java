/*
 * Binds fourteen fields of the staff form and attaches one debounced click listener to each of
 * twelve views, all of which call onViewClicked. The view fields hold the clicked views only so
 * that unbind can detach them. Eight of the bound fields are also click targets, four click
 * targets have no field, and six fields are display only. Binding fails at once on any missing id
 * or wrong view type.
 */
package com.zalrobex.pass.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the staff form's fields and sends taps on the twelve clickable views (the form rows, the
 * state icons, the gender row, the buttons and the title bar's right text) to onViewClicked.
 * unbind clears the fields and removes those listeners.
 */
public class NewAddPersonnalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NewAddPersonnalActivity target;

  /**
   * These twelve references exist only so that unbind can remove the listeners it attached.
   */
  private View viewTvRightText;
  private View viewLlyGender;
  private View viewBtnSave;
  private View viewBtnDelete;
  private View viewBtnReset;
  private View viewIvForbid;
  private View viewIvStart;
  private View viewEtNapUsername;
  private View viewEtNapRealname;
  private View viewEtNapEmail;
  private View viewEtNapPhone;
  private View viewEtBz;

  @UiThread
  public NewAddPersonnalActivity_ViewBinding(NewAddPersonnalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddPersonnalActivity_ViewBinding(final NewAddPersonnalActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view first and then casting lets the error name both the field and the
    // handler when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_nap_username, "field 'etNapUsername' and method 'onViewClicked'");
    target.etNapUsername = Utils.castView(view, R.id.et_nap_username, "field 'etNapUsername'", SettingBar.class);
    // clickTo returns the same view, so one line both attaches the handler and stores the view for
    // unbind.
    viewEtNapUsername = clickTo(view, target);
    // Display-only fields like this one get no listener and therefore no view field.
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    viewIvStart = clickTo(view, target);
    view = Utils.findRequiredView(source, R.id.iv_forbid, "field 'ivForbid' and method 'onViewClicked'");
    target.ivForbid = Utils.castView(view, R.id.iv_forbid, "field 'ivForbid'", ImageView.class);
    viewIvForbid = clickTo(view, target);
    view = Utils.findRequiredView(source, R.id.et_nap_realname, "field 'etNapRealname' and method 'onViewClicked'");
    target.etNapRealname = Utils.castView(view, R.id.et_nap_realname, "field 'etNapRealname'", SettingBar.class);
    viewEtNapRealname = clickTo(view, target);
    view = Utils.findRequiredView(source, R.id.et_nap_email, "field 'etNapEmail' and method 'onViewClicked'");
    target.etNapEmail = Utils.castView(view, R.id.et_nap_email, "field 'etNapEmail'", SettingBar.class);
    viewEtNapEmail = clickTo(view, target);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_nap_phone, "field 'etNapPhone' and method 'onViewClicked'");
    target.etNapPhone = Utils.castView(view, R.id.et_nap_phone, "field 'etNapPhone'", SettingBar.class);
    viewEtNapPhone = clickTo(view, target);
    view = Utils.findRequiredView(source, R.id.et_bz, "field 'etBz' and method 'onViewClicked'");
    target.etBz = Utils.castView(view, R.id.et_bz, "field 'etBz'", SettingBar.class);
    viewEtBz = clickTo(view, target);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.tvRelax = Utils.findRequiredViewAsType(source, R.id.tv_relax, "field 'tvRelax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = clickTo(view, target);
    // These four have no field; they are looked up only to attach the click handler.
    viewLlyGender = clickTo(Utils.findRequiredView(source, R.id.lly_gender, "method 'onViewClicked'"), target);
    viewBtnSave = clickTo(Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'"), target);
    viewBtnDelete = clickTo(Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'"), target);
    viewBtnReset = clickTo(Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'"), target);
  }

  /** Sends debounced taps on the view to onViewClicked and returns the view. */
  private static View clickTo(View view, final NewAddPersonnalActivity target) {
    // Each call creates its own listener bound to the target. onViewClicked receives the tapped
    // view, so it must tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddPersonnalActivity target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means later access from the activity fails visibly rather than touching
    // detached views.
    target.etNapUsername = null;
    target.llBottom1 = null;
    target.ivStart = null;
    target.ivForbid = null;
    target.etNapRealname = null;
    target.etNapEmail = null;
    target.tvGender = null;
    target.etNapPhone = null;
    target.etBz = null;
    target.rlvList = null;
    target.refresh = null;
    target.llBottom2 = null;
    target.tvRelax = null;
    target.tvRightText = null;

    // All twelve listeners are removed so that no view keeps calling into the activity after
    // unbind.
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewLlyGender.setOnClickListener(null);
    viewLlyGender = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewIvForbid.setOnClickListener(null);
    viewIvForbid = null;
    viewIvStart.setOnClickListener(null);
    viewIvStart = null;
    viewEtNapUsername.setOnClickListener(null);
    viewEtNapUsername = null;
    viewEtNapRealname.setOnClickListener(null);
    viewEtNapRealname = null;
    viewEtNapEmail.setOnClickListener(null);
    viewEtNapEmail = null;
    viewEtNapPhone.setOnClickListener(null);
    viewEtNapPhone = null;
    viewEtBz.setOnClickListener(null);
    viewEtBz = null;
  }
}
