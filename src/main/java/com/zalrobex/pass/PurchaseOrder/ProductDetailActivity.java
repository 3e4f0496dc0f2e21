/*
 * Shows the details of one product query result passed in the launching intent under the key
 * "bean". initViews reads that serializable extra and, when it is present, setView copies its
 * production fields into the bound image and text views. Any exception while filling the views is
 * only printed, so every view after the failing step keeps its layout text and the screen is left
 * partly filled instead of crashing.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.result.ProductQueryResultBean;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.TextCN;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 描述：产品详情
 * <p>
 */
public class ProductDetailActivity extends BaseActivity {

    private String code;
    private ProductQueryResultBean recordsBean; // 传入的产品查询结果

    /**
     * Formats the production time as year-month-day; for example, 5 March 2021 becomes 2021-03-05.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic; // 产品图片
    @BindView(R.id.tv_product_name)
    TextView tvProductName; // 产品名称
    @BindView(R.id.tv_product_code)
    TextView tvProductCode; // 产品编码
    @BindView(R.id.tv_product_type)
    TextView tvProductType; // 产品类型
    @BindView(R.id.tv_product_class)
    TextView tvProductClass; // 产品品牌
    @BindView(R.id.tv_product_guige)
    TextView tvProductGuige; // 产品规格
    @BindView(R.id.tv_product_scale)
    TextView tvProductScale; // 产品比例
    @BindView(R.id.tv_produce_line)
    TextView tvProduceLine; // 生产线名称
    @BindView(R.id.tv_banci)
    TextView tvBanci; // 班次名称
    @BindView(R.id.tv_picihao)
    TextView tvPicihao; // 批次号
    @BindView(R.id.tv_produce_date)
    TextView tvProduceDate; // 生产日期
    @BindView(R.id.tv_code)
    TextView tvCode; // 码编号
    @BindView(R.id.tv_code_type)
    TextView tvCodeType; // 码类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initViews() {
        initTitleBar("产品详情");

        // getSerializableExtra returns null when no "bean" extra was put, and the isEmpty check
        // below skips setView in that case.
        recordsBean = (ProductQueryResultBean) getIntent().getSerializableExtra("bean");
        if (!ObjectUtils.isEmpty(recordsBean)) {
            setView(recordsBean);
        }

    }

    private void setView(ProductQueryResultBean recordsBean) {
        try {
            // getProductionVo is called again for each field; if it returns null, this first call
            // throws and the catch skips all later fields.
            GlideUtils.setImageSrc(activity, this.ivProductPic, recordsBean.getProductionVo().getProductImages());
            this.tvProductName.setText(recordsBean.getProductionVo().getProductName());
            this.tvProductCode.setText("产品编码："+recordsBean.getProductionVo().getProductCode());
            this.tvProductType.setText(TextCN.changeNull(recordsBean.getProductionVo().getProductClassName()));
            this.tvProductClass.setText(TextCN.changeNull(recordsBean.getProductionVo().getBrandName()));
            this.tvProductGuige.setText(TextCN.changeNull(recordsBean.getProductionVo().getProductModel()));
            this.tvCode.setText(recordsBean.getCurrentMarkCode());
            this.tvProduceLine.setText(TextCN.changeNull(recordsBean.getProductionVo().getProductLineName()));
            this.tvBanci.setText(TextCN.changeNull(recordsBean.getProductionVo().getTeamName()));
            this.tvPicihao.setText(TextCN.changeNull(recordsBean.getProductionVo().getBatchNo()));
            // getProductTime is treated as epoch milliseconds and turned into a Date before
            // formatting.
            this.tvProduceDate.setText(sdf.format(TimeUtils.millis2Date(recordsBean.getProductionVo().getProductTime())));
            // The pack level picks the label shown before the code: levels 2 and 3 both show 提码：,
            // level 4 shows 箱码：, and any other level leaves the layout's text unchanged.
            if (recordsBean.getCurrentPackLevel() ==2){
                tvCodeType.setText("提码：");
            }else if (recordsBean.getCurrentPackLevel() ==3){
                tvCodeType.setText("提码：");
            }else if (recordsBean.getCurrentPackLevel() ==4){
                tvCodeType.setText("箱码：");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
