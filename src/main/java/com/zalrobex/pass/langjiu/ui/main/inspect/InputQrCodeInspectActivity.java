/*
 * Lets the user type a code by hand instead of scanning it. The int "scanType" extra picks the
 * title and, on query, the screen that opens next. Type 2 goes to
 * InspectCorrectResultsNewActivity; every other value, including a missing extra (-1), goes to
 * ProductInfoActivity. The title bar's right text switches to the scan screen with the same
 * scanType and closes this one.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.utils.EdtStringUtil;

/***
 * 数码输入验证码页面
 */
public class InputQrCodeInspectActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.et_input_inspect)
    EditText etInputInspect;
    @BindView(R.id.btn_query)
    Button btnQuery;

    /**
     * Is -1 when no extra was passed; the title then matches type 2, but a query still opens
     * ProductInfoActivity.
     */
    int scanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_qr_code_inspect;
    }

    @Override
    protected void initViews() {
        scanType = getIntent().getIntExtra("scanType", -1);
        switch (scanType) {

            case 3:
                initTitleBar("数码输入", "扫码");
                break;
            case 2://查询检查结果 输入数码页面
                initTitleBar("手动稽查", "扫码稽查");
                break;
            default:
                initTitleBar("手动稽查", "扫码稽查");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_right_text, R.id.btn_query})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a fast second click.
        if (super.isFastTwiceClick(view))
            return;

        switch (view.getId()) {
            case R.id.tv_right_text://扫码稽查
                ScanCodeUtils.startScanCodeActivity(this, scanType);
                // This page is finished after the scan screen starts, so going back from scanning
                // does not return here.
                finish();
                break;
            case R.id.btn_query://查询
                String inputInspect = EdtStringUtil.getString(etInputInspect);
                // Empty input shows a prompt and stops before the code check.
                if (TextUtils.isEmpty(inputInspect)) {
                    ToastUtils.showShort("请输入要查询的数码");
                    return;
                }
                // Only input accepted by CheckCodeUtils opens the next screen, which receives the
                // raw text as "inputInspect"; this page stays open behind it.
                if(CheckCodeUtils.inspectInputCode(inputInspect)){
                    Intent intent;
                    if (scanType == 2) {
                        intent = new Intent(this, InspectCorrectResultsNewActivity.class);
                    } else {
                        intent = new Intent(this, ProductInfoActivity.class);
                    }
                    intent.putExtra("inputInspect", inputInspect);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "异常数码，找不到对应产品，请确认数码正确性", Toast.LENGTH_SHORT).show();

                }

                break;
            default:
                break;
        }
    }
}
