/*
 * Builds the same order list as the other purchase-return fragments, filtered with status "4".
 * Only events of type 4 reload it.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Context;

import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待全部验货采购退货待出库订单
 */
public class PurchaseReturnOutWarehouseGoodsNoReceivedOrderFragment extends BaseSalesOutWarehouseOrderFragment {

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setOutWarehouseTypeAndOrderStatus(400,"4",2);
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateDocument(BaseEvent event) {
    // 更新
    if (event.type == 4) {
      SmartRefreshLayout refreshLayout = this.refreshLayout;
      // The reload is skipped when the refresh layout field is null, so an event arriving while no
      // view is bound does nothing.
      if (refreshLayout != null) {
        refreshLayout.autoRefresh();
      }
    }
  }

  @Override
  protected boolean isRegisterEventBus() {
    return true;
  }
}
