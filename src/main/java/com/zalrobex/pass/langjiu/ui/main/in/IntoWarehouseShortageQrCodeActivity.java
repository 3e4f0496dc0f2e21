/*
 * Shows the shortage entries passed in the starting intent under the "shortageList" extra. It
 * reuses the error screen's layout and title, and hides the error-message block. initViews reads
 * the list and initData gives it to IntoWarehouseShortageQrCodeAdapter for the list view, so
 * initData depends on initViews having run first.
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
import com.zalrobex.pass.langjiu.adapter.IntoWarehouseShortageQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;

import java.util.List;

public class IntoWarehouseShortageQrCodeActivity extends BaseActivity {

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
     * Filled by an unchecked cast from the intent. If the extra is missing it stays null and
     * reaches the adapter as null.
     */
    private List<IntoWarehouseBean.ShortagelistBean> shortageList;

    @Override
    protected void initViews() {
        // Uses the same title string as the error list, so both screens show one heading.
        initTitleBar(R.string.error_qr_code);
        // GONE removes the block from the layout, so the list starts right below the header
        // labels.
        llErrorMsg.setVisibility(View.GONE);
        shortageList = (List<IntoWarehouseBean.ShortagelistBean>) getIntent().getSerializableExtra("shortageList");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @Override
    protected void initData() {
        // The list view's id still reads as the error list's, because the layout is shared with
        // that screen.
        IntoWarehouseShortageQrCodeAdapter adapter = new IntoWarehouseShortageQrCodeAdapter(shortageList);
        lvErrorQrCode.setAdapter(adapter);
    }
}
