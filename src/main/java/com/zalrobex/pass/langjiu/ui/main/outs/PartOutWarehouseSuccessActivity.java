/*
 * Shows the result of an outbound operation that only partly succeeded: header texts for the order
 * plus a list of problem codes. initViews reads the display mode "type" and the OutWarehouseBean
 * from the intent. initData needs both, fills the header, and picks the list adapter: error
 * entries for type 1, shortage entries for type 2, or both merged for type 3.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseErrorQrCodeAdapter;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseShortageQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;

import java.util.ArrayList;
import java.util.List;

public class PartOutWarehouseSuccessActivity extends BaseActivity {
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
    private int type;
    private OutWarehouseBean outWarehouseBean;
    /**
     * Merged rows for type 3: error entries converted to the shortage shape, followed by the
     * shortage entries.
     */
    private List<OutWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The merge runs only when both the error list and the shortage list are non-null and
        // non-empty; otherwise type 3 shows an empty list.
        if (!(outWarehouseBean.getErrorlist() == null || outWarehouseBean.getErrorlist().isEmpty())
                && !(outWarehouseBean.getShortagelist() == null || outWarehouseBean.getShortagelist().isEmpty())) {
            // Clearing first keeps a second run of initData from adding the rows twice.
            errorCodeList.clear();
            for (int i = 0; i < outWarehouseBean.getErrorlist().size(); i++) {
                // Each error entry needs a new list because its converted row keeps a reference to
                // it; reusing one list would give every row the barcodes of all entries.
                strList = new ArrayList<>();
                OutWarehouseBean.ShortagelistBean shortagelistBean = new OutWarehouseBean.ShortagelistBean();
                shortagelistBean.setReason(outWarehouseBean.getErrorlist().get(i).getReason());
                // Copies only each item's barcode, e.g. an entry with 3 items becomes one row
                // holding its reason and 3 barcode strings.
                for (int j = 0; j < outWarehouseBean.getErrorlist().get(i).getList().size(); j++) {
                    strList.add(outWarehouseBean.getErrorlist().get(i).getList().get(j).getBarcode());
                }
                shortagelistBean.setList(strList);
                errorCodeList.add(shortagelistBean);
            }
            // Shortage rows come after all the converted error rows, e.g. 2 error entries and 1
            // shortage entry give 3 rows in that order.
            errorCodeList.addAll(outWarehouseBean.getShortagelist());
        }

        tvOrderId.setText("出库单号：" + outWarehouseBean.getOrderid());
        tvDate.setText("出库时间：" + outWarehouseBean.getDate());
        tvGoodsCount.setText("出库数量：" + outWarehouseBean.getGoodscount());
        tvTarget.setText("出库目标：" + outWarehouseBean.getTarget());
        tvDeliveryMode.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        // Any other type, including -1 for a missing extra, sets no adapter, so the list stays
        // empty.
        switch (type) {
            case 1:
                //错误码
                OutWarehouseErrorQrCodeAdapter outWarehouseErrorQrCodeAdapter = new OutWarehouseErrorQrCodeAdapter(outWarehouseBean.getErrorlist());
                lvErrorQrCode.setAdapter(outWarehouseErrorQrCodeAdapter);
                break;
            case 2:
                //缺货码
                OutWarehouseShortageQrCodeAdapter outWarehouseShortageQrCodeAdapter = new OutWarehouseShortageQrCodeAdapter(outWarehouseBean.getShortagelist());
                lvErrorQrCode.setAdapter(outWarehouseShortageQrCodeAdapter);
                break;
            case 3:
                OutWarehouseShortageQrCodeAdapter outWarehouseShortageQrCodeAdapter1 = new OutWarehouseShortageQrCodeAdapter(errorCodeList);
                lvErrorQrCode.setAdapter(outWarehouseShortageQrCodeAdapter1);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.part_out_warehouse_success);
        type = getIntent().getIntExtra("type", -1);
        outWarehouseBean = (OutWarehouseBean) getIntent().getSerializableExtra("outWarehouseBean");
        // Unlike the shortage-only screen, this one keeps the error message area visible.
        llErrorMsg.setVisibility(View.VISIBLE);

    }
}
