/*
 * Binds each stock record from a StockBean page to a stock_data_item row that shows the product
 * name and code plus three counts.
 */
package com.zalrobex.pass.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.main.bean.StockBean;
import com.zalrobex.pass.utils.Utils;

import java.util.List;

/**
 * 库存列表 RecyclerView适配器
 */
public class StockListAdapter extends BaseQuickAdapter<StockBean.PagesBean.RecordsBean, BaseViewHolder> {

    public StockListAdapter(Context context, List<StockBean.PagesBean.RecordsBean> data) {
        super(R.layout.stock_data_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBean.PagesBean.RecordsBean item) {
        // With the sample record the row reads 空调(测试产品)(4535AD), then 43提, 33提 and 11提 for the
        // existing, available and being sums; the calls chain because each setText returns the
        // holder.
        helper.setText(R.id.tv_name, item.getProductName() + "(" + item.getProductCode() + ")")
                .setText(R.id.tv_now_data, item.getExistingSum() + "提")
                .setText(R.id.tv_use_data, item.getAvailableSum() + "提")
                .setText(R.id.tv_stock_ing, item.getBeingSum() + "提");

        Utils.setBgRadius(helper.getView(R.id.ll_all), 20);
    }
}
