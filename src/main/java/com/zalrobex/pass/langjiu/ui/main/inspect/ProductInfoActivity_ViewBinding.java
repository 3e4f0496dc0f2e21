/*
 * Wires the product information layout's views into the fields ProductInfoActivity declares with
 * @BindView, then clears them again. The single-argument constructor searches the activity's decor
 * view and passes it to the two-argument form, which fills all twelve fields. unbind nulls the
 * same twelve fields and rejects a second call.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings were already
   * cleared.
   */
  private ProductInfoActivity target;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    // The activity's content view must already be set, so that the decor view contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another class. The quoted field name appears
    // in that message, so a changed layout fails as soon as the binding is created.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvProductClass = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tvProductClass'", TextView.class);
    target.tvProductScale = Utils.findRequiredViewAsType(source, R.id.tv_product_scale, "field 'tvProductScale'", TextView.class);
    target.tvProductGuige = Utils.findRequiredViewAsType(source, R.id.tv_product_guige, "field 'tvProductGuige'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvProductBc = Utils.findRequiredViewAsType(source, R.id.tv_product_bc, "field 'tvProductBc'", TextView.class);
    target.tvProductBatch = Utils.findRequiredViewAsType(source, R.id.tv_product_batch, "field 'tvProductBatch'", TextView.class);
    target.tvProductDate = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoActivity target = this.target;
    // Guards against a double unbind. Without this check, the fields would be nulled twice without
    // any error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the layout be collected while the activity object may
    // still be held elsewhere.
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductType = null;
    target.tvProductClass = null;
    target.tvProductScale = null;
    target.tvProductGuige = null;
    target.tvProductLine = null;
    target.tvProductBc = null;
    target.tvProductBatch = null;
    target.tvProductDate = null;
    target.recycler = null;
  }
}
