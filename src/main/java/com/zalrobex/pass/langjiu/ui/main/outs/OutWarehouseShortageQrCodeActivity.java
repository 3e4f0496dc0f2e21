/*
 * Shows the shortage entries of an outbound operation in a list, using the error-code layout with
 * its error message area hidden. initViews reads the list from the intent extra "shortageList" and
 * initData hands it to OutWarehouseShortageQrCodeAdapter, so initViews must run first.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseShortageQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;

import java.util.List;

public class OutWarehouseShortageQrCodeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_error_msg)
    LinearLayout llErrorMsg;
    @BindView(R.id.lv_error_qr_code)
    ListView lvErrorQrCode;
    /**
     * Filled only from the intent extra; the cast is unchecked, so the sender must put a list of
     * ShortagelistBean.
     */
    private List<OutWarehouseBean.ShortagelistBean> shortageList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.error_qr_code);
        shortageList = (List<OutWarehouseBean.ShortagelistBean>) getIntent().getSerializableExtra("shortageList");
        // This screen lists only shortages, so the error message section of the shared layout is
        // hidden.
        llErrorMsg.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The adapter gets the list exactly as it was read; nothing is copied or filtered here.
        OutWarehouseShortageQrCodeAdapter outWarehouseShortageQrCodeAdapter = new OutWarehouseShortageQrCodeAdapter(shortageList);
        lvErrorQrCode.setAdapter(outWarehouseShortageQrCodeAdapter);
    }
}
