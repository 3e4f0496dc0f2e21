/*
 * Lists the outbound order ids passed in by the caller. When one is tapped, it broadcasts the
 * chosen id through EventBus and closes. The list from the intent serves both as the adapter's
 * data and as the lookup for the tapped position.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseOrderIdAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseOrderIdBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择出库单号
 */
public class SelectOutWarehouseOrderIdActivity extends BaseActivity {

    @BindView(R.id.lv_select_order_id)
    ListView lvSelectOrderId;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ArrayList<String> orderIdKList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_out_warehouse_order_id;
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.select_order_id);
        // getStringArrayListExtra returns null when the extra is missing, and initData then hands
        // that null to the adapter.
        orderIdKList = getIntent().getStringArrayListExtra("outWarehouseOrderId");
    }

    @Override
    protected void initData() {

        OutWarehouseOrderIdAdapter orderIdAdapter = new OutWarehouseOrderIdAdapter(orderIdKList);
        lvSelectOrderId.setAdapter(orderIdAdapter);
    }

    @Override
    protected void setListener() {
        lvSelectOrderId.setOnItemClickListener((parent, view, position, id) -> {
            // The event goes to the default EventBus, so any subscriber registered there receives
            // the id; finish follows, so the picker closes after one choice.
            EventBus.getDefault().post(new OutWarehouseOrderIdBean(orderIdKList.get(position)));
            finish();
        });
    }
}
