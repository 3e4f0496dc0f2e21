/*
 * Shows the error entries passed in the starting intent under the "errorList" extra. It uses a
 * layout shared with the shortage screen, with the error-message block hidden. initViews reads the
 * list and initData hands it to IntoWarehouseErrorQrCodeAdapter for the list view, so initData
 * relies on initViews having run first.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.IntoWarehouseErrorQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;

import java.util.List;

public class IntoWarehouseErrorQrCodeActivity extends BaseActivity {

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
    @BindView(R.id.ll_error_msg)
    LinearLayout llErrorMsg;
    @BindView(R.id.lv_error_qr_code)
    ListView lvErrorQrCode;

    /**
     * Filled from the intent by an unchecked cast. If the extra is absent it stays null and is
     * passed as is to the adapter.
     */
    private List<IntoWarehouseBean.ErrorlistBean> errorList;

    @Override
    protected void initViews() {
        initTitleBar(R.string.error_qr_code);
        // GONE rather than INVISIBLE, so the hidden block takes no space above the list.
        llErrorMsg.setVisibility(View.GONE);
        errorList = (List<IntoWarehouseBean.ErrorlistBean>) getIntent().getSerializableExtra("errorList");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @Override
    protected void initData() {
        // A new adapter is built over the same list instance read from the intent and set on the
        // list view.
        IntoWarehouseErrorQrCodeAdapter adapter = new IntoWarehouseErrorQrCodeAdapter(errorList);
        lvErrorQrCode.setAdapter(adapter);
    }
}
