/*
 * Screen that looks up a product by a code passed in through the launching intent, sending the
 * current user's channel with the request. The base class calls the hooks: getLayoutId supplies
 * the layout, initViews sets the title and reads the code, and initData issues the search that
 * sends that code. The ButterKnife companion binding class fills the view fields. A failed request
 * is reported to the user in a short toast.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.ProductInfoCodeAdapter;
import com.zalrobex.pass.langjiu.bean.InSpectResultOneBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends BaseActivity {
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_code)
    TextView tvProductCode;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_product_class)
    TextView tvProductClass;
    @BindView(R.id.tv_product_scale)
    TextView tvProductScale;
    @BindView(R.id.tv_product_guige)
    TextView tvProductGuige;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_product_bc)
    TextView tvProductBc;
    @BindView(R.id.tv_product_batch)
    TextView tvProductBatch;
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read from the intent extra "inputInspect". If the launcher did not supply it, this stays
     * null and is passed to the search as is.
     */
    private String code;
    private ProductInfoCodeAdapter codeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void initViews() {
        initTitleBar("产品信息");
        code = getIntent().getStringExtra("inputInspect");
    }

    @Override
    protected void initData() {
        netRequest();
    }

    /**
     * Builds the parameters fresh on each call and hands them to the search request. The outcome
     * comes back through one of the two callback methods below.
     */
    private void netRequest() {
        List<Long> list = new ArrayList<>();
        // The search takes a list of channel ids. Only the logged-in user's own channel goes in,
        // so the list always has exactly one element.
        list.add(Long.valueOf(User.getInstance().getChannelId()));
        HttpUtils.getInstance().apiClass.postProductSearch(list, code, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // The ApiException's message is shown to the user unchanged. activity is the
                // context the base class provides.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                ObjectUtils.isEmpty(httpResultBean.getData());
            }
        });
    }

    private void setView(InSpectResultOneBean result) {
        GlideUtils.setImageSrc(activity, ivProductPic, result.getDetailVo().getProductImages());
        tvProductName.setText(result.getDetailVo().getProductName());
        tvProductCode.setText("产品编码：" + result.getDetailVo().getProductCode());
        tvProductType.setText("产品分类：" + TextCN.changeNull(result.getDetailVo().getProductClassName()));
        tvProductClass.setText("产品品牌：" + TextCN.changeNull(result.getDetailVo().getProductBrandName()));
        tvProductScale.setText("包装比例：" + TextCN.changeNull(result.getDetailVo().getPackScaleName()));
        tvProductGuige.setText("产品规格：" + TextCN.changeNull(result.getDetailVo().getProductModel()));
        tvProductLine.setText("生产线：" + TextCN.changeNull(result.getProduceInfoVo().getLineName()));
        tvProductBc.setText("班次：" + TextCN.changeNull(result.getProduceInfoVo().getBanNo()));
        tvProductBatch.setText("批次号：" + TextCN.changeNull(result.getProduceInfoVo().getBatchNo()));
        tvProductDate.setText("生产日期：" + TextCN.changeNull(result.getProduceInfoVo().getProduceDate()));
        if (!ObjectUtils.isEmpty(result.getProduceInfoVo().getCodeRelationVo())) {

            recycler.setLayoutManager(new LinearLayoutManager(activity));
            codeAdapter = new ProductInfoCodeAdapter(activity, result.getProduceInfoVo().getCodeRelationVo());
            recycler.setAdapter(codeAdapter);
        }
    }
}
