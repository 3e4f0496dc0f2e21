/*
 * Purchase-return order list filtered by status "5". It declares no event handler of its own.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Context;

/**
 * 采购退货已收货待出库订单
 */
public class PurchaseReturnOutWarehouseGoodsReceivedOrderFragment extends BaseSalesOutWarehouseOrderFragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setOutWarehouseTypeAndOrderStatus(400,"5",2);
  }
}
