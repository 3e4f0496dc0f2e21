/*
 * Lays out the home stock summary cells two per row: it sizes each cell from the screen width,
 * fills its title and number from a TestBean, and hides the divider on the second and fourth
 * cells.
 */
package com.zalrobex.pass.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.main.bean.TestBean;

import java.util.List;

/**
 * 首页库存统计 RecyclerView适配器
 */
public class StockDataAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public StockDataAdapter(Context context, List<TestBean> data) {
        super(R.layout.home_data_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        //动态计算宽度 每行两项
        int widthItem = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
        RelativeLayout relativeLayout = helper.getView(R.id.rl_home_data);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        // The width is set on every bind rather than in the layout; on a 1080 px screen where
        // dp2px(30) gives 90, each cell is (1080 - 90) / 2 = 495 px.
        params.width = widthItem;
        relativeLayout.setLayoutParams(params);

        helper.addOnClickListener(R.id.fc_lly_btnitem);
        TextView tvTitle = helper.getView(R.id.fc_tv_title);
        tvTitle.setText(item.getName());
        TextView tvNum = helper.getView(R.id.fc_tv_num);
        tvNum.setText(item.getNum());

        // 第2、4项去掉中间线
        if (helper.getLayoutPosition() == 1 || helper.getLayoutPosition() == 3){
            helper.getView(R.id.fc_v_line).setVisibility(View.GONE);
        } else {
            // Restoring the line matters because holders are recycled, and a holder that once hid
            // it would otherwise keep it hidden at other positions.
            helper.getView(R.id.fc_v_line).setVisibility(View.VISIBLE);
        }
    }
}
