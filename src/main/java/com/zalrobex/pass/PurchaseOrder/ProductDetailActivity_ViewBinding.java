/*
 * Connects each ButterKnife-annotated view field of ProductDetailActivity to the view with the
 * matching id, and clears all of them on unbind. The two constructors differ only in the lookup
 * root, and the one-argument form uses the activity's decor view. The binding keeps the activity
 * as its target until unbind, which nulls that reference and every view field so the activity no
 * longer holds the views.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * 描述：产品详情
 * <p>
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The decor view is the root that is searched, so this must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the given type. A layout edit that drops one of these ids therefore breaks
    // the screen at bind time.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvProductClass = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tvProductClass'", TextView.class);
    target.tvProductGuige = Utils.findRequiredViewAsType(source, R.id.tv_product_guige, "field 'tvProductGuige'", TextView.class);
    target.tvProductScale = Utils.findRequiredViewAsType(source, R.id.tv_product_scale, "field 'tvProductScale'", TextView.class);
    target.tvProduceLine = Utils.findRequiredViewAsType(source, R.id.tv_produce_line, "field 'tvProduceLine'", TextView.class);
    target.tvBanci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tvBanci'", TextView.class);
    target.tvPicihao = Utils.findRequiredViewAsType(source, R.id.tv_picihao, "field 'tvPicihao'", TextView.class);
    target.tvProduceDate = Utils.findRequiredViewAsType(source, R.id.tv_produce_date, "field 'tvProduceDate'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCodeType = Utils.findRequiredViewAsType(source, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductType = null;
    target.tvProductClass = null;
    target.tvProductGuige = null;
    target.tvProductScale = null;
    target.tvProduceLine = null;
    target.tvBanci = null;
    target.tvPicihao = null;
    target.tvProduceDate = null;
    target.tvCode = null;
    target.tvCodeType = null;
  }
}
