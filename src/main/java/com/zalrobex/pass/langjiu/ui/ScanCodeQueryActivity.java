/*
 * Lets the user look up a product by a typed code or by launching the scanner, and opens the
 * product detail screen when the lookup returns data. A click on the query row first passes the
 * base class's double-click check. The typed text is then normalized by handleBarCodeWithWebsite
 * and sent to queryProduct. The scan row instead starts CaptureAnotherActivity with scan_type
 * "productquery". The bundle field is rebuilt for each navigation and shared by both paths.
 */
package com.zalrobex.pass.langjiu.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.CaptureAnotherActivity;
import com.zalrobex.pass.PurchaseOrder.ProductDetailActivity;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.result.ProductQueryResultBean;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * 扫码查询
 */
public class ScanCodeQueryActivity extends BaseActivity {
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.rl_query)
    RelativeLayout rlQuery;
    @BindView(R.id.rl_scan_query)
    RelativeLayout rlScanQuery;
    /**
     * Recreated before each jump, so no extras from an earlier navigation are carried over.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_query;
    }

    /**
     * Only sets the title bar text; nothing else needs setup when the views are created.
     */
    @Override
    protected void initViews() {        initTitleBar("查询");

    }

    /**
     * Left empty: this screen loads nothing until the user submits a code or scans.
     */
    @Override
    protected void initData() {

    }

    /*商品接口*/
    private void queryProduct(String code){
      // Posts the code for lookup. Only a non-empty data payload that parses into a non-empty
      // ProductQueryResultBean opens ProductDetailActivity. Errors show a short toast; empty
      // results show nothing from this method.
      HttpUtils.getInstance().apiClass.postProductQuery(code,new SimpleCallBack<HttpResultBean>() {
                    // A transport or API exception shows a fixed failure toast, and no screen is
                    // opened.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("查询失败");

                    }

                    // Defers entirely to SimpleCallBack's own failure handling; no detail screen
                    // is opened.
                    @Override
                    public void onFail(HttpResultBean bean, Object code, Object msg) {
                        super.onFail(bean, code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        if (!ObjectUtils.isEmpty(bean.getData())) {
                            // getRealBeanFromT converts the untyped data into the bean; the second
                            // emptiness check covers a conversion that yields null or an empty
                            // bean.
                            ProductQueryResultBean resultBean = GsonUtil.getRealBeanFromT(bean.getData(), ProductQueryResultBean.class);
                            if (!ObjectUtils.isEmpty(resultBean)){
                                bundle = new Bundle();
                                // The detail screen receives the code as sent, which is already
                                // the normalized form, plus the parsed bean, which putSerializable
                                // requires to be Serializable.
                                bundle.putString("code", code);
                                bundle.putSerializable("bean",resultBean);
                                JumperUtils.JumpTo(activity, ProductDetailActivity.class,bundle);
                            }
                        }
                    }
                });
    }
    /**
     * One handler serves both rows; the id switch picks the action.
     */
    @OnClick({R.id.rl_query, R.id.rl_scan_query})
    public void onViewClicked(View view) {
        // Returns early on a repeat click within the base class's threshold, on top of the
        // binding's own debouncing.
        if (super.isFastTwiceClick(view)){
            return;
        }

        switch (view.getId()) {
            case R.id.rl_query:
                // StringUtils.isEmpty only rejects null or zero-length text, so input made only of
                // spaces is still normalized and queried.
                if (!StringUtils.isEmpty(etInputCode.getText())){
                    queryProduct(Utils.handleBarCodeWithWebsite(etInputCode.getText().toString()));
                }else {
                    ToastUtils.showShort("请输入要查询的数码");
                }
                break;
            case R.id.rl_scan_query:
                 bundle = new Bundle();
                // Only scan_type is passed to the scanner; this activity has no handler for a
                // scanned result.
                bundle.putString("scan_type", "productquery");
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);


                break;
        }
    }

}
