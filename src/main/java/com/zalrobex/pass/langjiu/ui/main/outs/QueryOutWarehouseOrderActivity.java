/*
 * Search screen for outbound orders. The caller's outWarehouseType picks the ordertype sent to the
 * server and which of two adapters shows results. A non-empty keyboard search URL-encodes the
 * text, empties the result list, sets page to 1 and posts the query. Pull-to-refresh does the same
 * with the last keyword, and load-more requests the current page. Each non-empty response is
 * appended and advances page, while an empty one ends paging.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SalesOutWarehouseOrderAdapter;
import com.zalrobex.pass.langjiu.adapter.TransferGoodsOutWarehouseOrderAdapter;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class QueryOutWarehouseOrderActivity extends BaseActivity {
  @BindView(R.id.et_search_view)
  ClearEditText etSearchView;
  @BindView(R.id.tv_cancel_query)
  TextView tvCancelQuery;
  @BindView(R.id.lv_outbound_order)
  ListView lvOutboundOrder;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  /**
   * Backing list handed to whichever adapter initData creates. It is cleared and appended in
   * place, so that adapter sees changes after notifyDataSetChanged.
   */
  private List<SalesOutWarehouseOrderBean> salesOutWarehouseOrderLists = new ArrayList<>();
  /**
   * Next page to request. It is set to 1 on each new search or refresh and advanced after each
   * non-empty response.
   */
  private int page;
  private int orderType;
  private int outWarehouseType;
  private SalesOutWarehouseOrderAdapter salesOutWarehouseOrderAdapter;
  private TransferGoodsOutWarehouseOrderAdapter transferGoodsOutWarehouseOrderAdapter;
  private String keywords;


  /**
   * Posts the current orderType, page and keyword with an empty status, so the paging fields must
   * be set before this is called.
   */
  private void getDataFromNet() {
    Kalle.post(NetworkConstants.OUT_WAREHOUSE_ORDER_LIST)
        .param("ordertype", orderType)
        .param("page",page)
        .param("keyword",keywords)
        .param("status","")
        .perform(new SimpleCallback<List<SalesOutWarehouseOrderBean>>(this) {
          @Override
          public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderBean>, String> response) {
            if (response.isSucceed()) {
              // A null or empty page means results have run out, so load-more is disabled and page
              // is not advanced.
              if (response.succeed() == null || response.succeed().size() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
              } else {
                salesOutWarehouseOrderLists.addAll(response.succeed());
                if (200==outWarehouseType) {
                  transferGoodsOutWarehouseOrderAdapter.notifyDataSetChanged();
                }else{
                  salesOutWarehouseOrderAdapter.notifyDataSetChanged();
                }
                page++;
              }
            } else {
              ToastUtils.showShort(response.failed());
            }
          }
        });
  }


  @Override
  protected void initData() {
    // Reads outWarehouseType, so it depends on initViews having set it first. With 200 the
    // transfer adapter is used, and any other value gets the sales adapter.
    if (200==outWarehouseType) {
      transferGoodsOutWarehouseOrderAdapter = new TransferGoodsOutWarehouseOrderAdapter(salesOutWarehouseOrderLists);
      lvOutboundOrder.setAdapter(transferGoodsOutWarehouseOrderAdapter);
    }else{
      salesOutWarehouseOrderAdapter = new SalesOutWarehouseOrderAdapter(salesOutWarehouseOrderLists);
      lvOutboundOrder.setAdapter(salesOutWarehouseOrderAdapter);
    }

  }

  @Override
  protected void initViews() {
    etSearchView.setHint("请输入单据号/产品");
    // Gives -1 when the extra is missing, which matches no case below and leaves orderType at 0.
    outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
    switch (outWarehouseType) {
      case 1:
        orderType=300;
        break;
      case 2:
        orderType=400;
        break;
      case 3:
        orderType=200;
        break;
      case 4:
        // Example: with outWarehouseType 4, a user whose org type is "43" gets 210, and any other
        // org type gets 220.
        orderType="43".equals(UserSpUtils.getUser().getOrgType())?210:220;
        break;
      case 5:
        orderType=110;
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_query_out_warehouse_order;
  }

  @OnClick(R.id.tv_cancel_query)
  public void onViewClicked() {
    finish();
  }


  @Override
  protected void setListener() {
    etSearchView.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        String key = EdtStringUtil.getString(etSearchView);
        try {
          if (!TextUtils.isEmpty(key)) {
            // Stored encoded so later refresh and load-more calls reuse it.
            keywords = URLEncoder.encode(key, "UTF-8");
            salesOutWarehouseOrderLists.clear();
            page=1;
            getDataFromNet();
          } else {
            ToastUtils.showLong("请输入单据号/产品");
            if (200==outWarehouseType) {
              transferGoodsOutWarehouseOrderAdapter.notifyDataSetChanged();
            }else{
              salesOutWarehouseOrderAdapter.notifyDataSetChanged();
            }
          }
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }

      }
      return false;
    });

    refreshLayout.setOnRefreshListener(layout -> {
      salesOutWarehouseOrderLists.clear();
      page=1;
      getDataFromNet();
      // Ends the refresh animation immediately; the response is handled later in its own callback.
      layout.finishRefresh();
    });
    refreshLayout.setOnLoadMoreListener(layout -> {
      // Requests page as it stands, which the last non-empty response has already advanced.
      getDataFromNet();
      layout.finishLoadMore();
    });
    etSearchView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Once the box is emptied, earlier results are removed so the list matches the blank
        // query.
        if (TextUtils.isEmpty(s)) {
          salesOutWarehouseOrderLists.clear();
          if (200==outWarehouseType) {
            transferGoodsOutWarehouseOrderAdapter.notifyDataSetChanged();
          }else{
            salesOutWarehouseOrderAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

}
