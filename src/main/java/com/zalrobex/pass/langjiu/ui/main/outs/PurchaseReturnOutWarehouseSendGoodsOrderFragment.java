/*
 * Purchase-return order list filtered by status "2", using the same 400 and 2 as its sibling
 * fragments. It reloads through autoRefresh on events of type 4 or 5.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Context;

import com.zalrobex.pass.langjiu.event.BaseEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购退货已发出待装车订单
 */
public class PurchaseReturnOutWarehouseSendGoodsOrderFragment extends BaseSalesOutWarehouseOrderFragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setOutWarehouseTypeAndOrderStatus(400,"2",2);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateDocument(BaseEvent event) {
    String code = event.id;
    int type = event.type;
    // 更新
    if (type == 5 ) {
      refreshLayout.autoRefresh();
    }else if (type==4){
      refreshLayout.autoRefresh();
    }
  }

  @Override
  protected boolean isRegisterEventBus() {
    return true;
  }
}
