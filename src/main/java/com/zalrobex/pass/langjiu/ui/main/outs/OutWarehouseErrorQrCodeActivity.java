package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseErrorQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常数码: lists the error codes an outbound check returned, grouped by reason. The scan screens
 * (SalesOutWarehouseHaveQrCode*, InWarehouseHaveQrCodeNewActivity) pass the groups as the
 * serializable "errorList" extra. It shares activity_error_qr_code with the in/out shortage and
 * error screens; the order summary block is hidden here as there.
 */
public class OutWarehouseErrorQrCodeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.ll_error_msg)
    LinearLayout llErrorMsg;
    @BindView(R.id.lv_error_qr_code)
    ListView lvErrorQrCode;

    private List<OutWarehouseBean.ErrorlistBean> errorList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        initTitleBar(R.string.error_qr_code);
        llErrorMsg.setVisibility(View.GONE);
        errorList = (List<OutWarehouseBean.ErrorlistBean>) getIntent().getSerializableExtra("errorList");
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        lvErrorQrCode.setAdapter(new OutWarehouseErrorQrCodeAdapter(errorList));
    }
}
