/*
 * Shows one product's scanned codes as a list of big boxes, fetched from one of two endpoints
 * chosen by an intent extra. initViews reads the intent, sets provisional count labels and builds
 * the adapter over two shared lists. initData then requests the codes, copies them into
 * codeDetailVosBeanList and calls getBigBoxList to rebuild bigBoxList for the adapter. The
 * response also replaces the two count labels, whose wording depends on the inOrOut extra.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SeeCodeNewAdapter;
import com.zalrobex.pass.langjiu.bean.SeeCodeBean;
import com.zalrobex.pass.langjiu.bean.result.SeeCodeNewResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 新接口查看数码
 */
public class SeeCodeNewActivity extends BaseActivity {

    @BindView(R.id.tv_product_name)
    TextView tvName;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_real)
    TextView tvReal;
    @BindView(R.id.refresh)
    RecyclerView refresh;

    private String orderNO;
    private String productId;
    private String productName;
    /**
     * Chooses the request in initData: 1 queries by clientKey and productId, 2 by orderNO, order
     * type and productId; any other value sends nothing.
     */
    private int isSend;
    /**
     * Chooses the label wording; 3 gets its own labels in both branches, and in the isSend 2
     * branch only 1, 2 and 3 change the labels at all.
     */
    private int inOrOut;
    /**
     * Printed through string concatenation of a double, so a count of 5 shows as 5.0.
     */
    private double plan;
    private double real;
    private String clientKey;

    private SeeCodeNewAdapter seeCodeNewAdapter;

    /**
     * The adapter is given this same list instance along with bigBoxList, so both are changed in
     * place; reassigning either field would leave the adapter on the old list.
     */
    private List<SeeCodeBean.CodeDetailVosBean> codeDetailVosBeanList = new ArrayList<>();
    private List<SeeCodeBean.CodeDetailVosBean> bigBoxList = new ArrayList<>();// 大箱的数据

    /**
     * 解析对应大箱下的小箱和数码
     *
     * @param bigBoxList        大箱
     * @param allCodes          总数据 包括大箱和小箱和数码
     */
    private void getBigBoxList(List<SeeCodeBean.CodeDetailVosBean> bigBoxList, List<SeeCodeBean.CodeDetailVosBean> allCodes) {
        // The parameter shadows the field of the same name and is called with that field, so this
        // clears the list the adapter already holds.
        bigBoxList.clear();
        // 第一步，把大箱放进去
        for (SeeCodeBean.CodeDetailVosBean item : allCodes) {
            if (item.getCodeType() == 4) {
                bigBoxList.add(item);
            }
        }
        // 第二步，把parentCode在小箱和数码里但是不在大箱里的parentCode放进去
        for (SeeCodeBean.CodeDetailVosBean item : allCodes) {
            if (item.getCodeType() == 2 || item.getCodeType() == 3) {
                boolean inBigBox = false; // 该码是否在bigBoxList里面
                // The scan includes boxes created earlier in this loop, so children sharing one
                // missing parent add only one box. Example: B1 type 4, S1 type 2 parent B1, S2 and
                // S3 type 3 parent X gives [B1, X].
                for (SeeCodeBean.CodeDetailVosBean box : bigBoxList) {
                    if (StringUtils.equals(box.getCode(), item.getParentCode())) {
                        inBigBox = true;  // 在里面
                    }
                }
                if (!inBigBox) {
                    // 不在里面，走这里
                    SeeCodeBean.CodeDetailVosBean newData = new SeeCodeBean.CodeDetailVosBean();
                    newData.setCode(item.getParentCode());
                    newData.setCodeType(4);
                    bigBoxList.add(newData);
                }
            }
        }
        seeCodeNewAdapter.setNewData(bigBoxList);
        seeCodeNewAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        refresh.setLayoutManager(new LinearLayoutManager(activity));
        seeCodeNewAdapter = new SeeCodeNewAdapter(activity, bigBoxList, codeDetailVosBeanList);
        refresh.setAdapter(seeCodeNewAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_code_new;
    }

    @Override
    protected void initViews() {
        initTitleBar("查看数码");

        orderNO = getIntent().getStringExtra("orderNO");
        productId = getIntent().getStringExtra("productId");
        productName = getIntent().getStringExtra("productName");
        clientKey = getIntent().getStringExtra("clientKey");
        // Without extras isSend falls back to 1, which selects the clientKey request, and inOrOut
        // falls back to -1, which matches no label case; plan and real default to 0.
        isSend = getIntent().getIntExtra("isSend", 1);
        inOrOut = getIntent().getIntExtra("inOrOut", -1);
        plan = getIntent().getDoubleExtra("plan", 0);
        real = getIntent().getDoubleExtra("real", 0);

        // These provisional labels stay on screen if the request fails or returns no data, or in
        // the isSend 2 branch when inOrOut is not 1 to 3.
        tvPlan.setText("实发：" + plan);
        tvReal.setText("实收：" + real);
        tvName.setText(productName);
        initAdapter();
    }

    @Override
    protected void initData() {

        // orderType defaults to "2" when missing or empty, and only the isSend 2 request uses it.
        String orderType = getIntent().getStringExtra("orderType");
        if (TextUtils.isEmpty(orderType)) {
            orderType = "2";
        }
        if (isSend == 1) {
            // 新接口
            HttpUtils.getInstance().apiClass.postSeeCodeNew(activity, clientKey, productId, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    // An empty payload returns early, leaving the list and the provisional labels
                    // untouched.
                    if (ObjectUtils.isEmpty(bean.getData())) return;
                    SeeCodeNewResultBean realData = GsonUtil.getRealBeanFromT(bean.getData(), SeeCodeNewResultBean.class);
                    // The list is cleared before refilling, but only when the response has codes;
                    // an empty code list keeps whatever was shown before.
                    if (!ObjectUtils.isEmpty(realData.getCodeDTOList())) {
                        codeDetailVosBeanList.clear();
                        // Each result item is converted to the bean type the adapter and
                        // getBigBoxList work with, copying only type, code and parent code.
                        for (SeeCodeNewResultBean.CodeDTOList codeDTOList : realData.getCodeDTOList()) {
                            SeeCodeBean.CodeDetailVosBean codeDetailVosBean = new SeeCodeBean.CodeDetailVosBean();
                            codeDetailVosBean.setCodeType(codeDTOList.getCodeType());
                            codeDetailVosBean.setCode(codeDTOList.getCode());
                            codeDetailVosBean.setParentCode(codeDTOList.getParentCode());
                            codeDetailVosBeanList.add(codeDetailVosBean);
                        }
                        getBigBoxList(bigBoxList, codeDetailVosBeanList);
                    }
                    tvPlan.setVisibility(View.VISIBLE);
                    tvReal.setVisibility(View.VISIBLE);
                    // Outside inOrOut 3 the first label shows realScanAtoNum and the second
                    // realScanNum; for 3 the two are swapped and reworded. A missing count object
                    // shows 0 in both.
                    if (inOrOut != 3) {
                        if (!ObjectUtils.isEmpty(realData.getCacheCodeNumVO())) {
                            tvPlan.setText("实扫(提)：" + realData.getCacheCodeNumVO().getRealScanAtoNum());
                            tvReal.setText("实扫(箱)：" + realData.getCacheCodeNumVO().getRealScanNum());
                        } else {
                            tvPlan.setText("实扫(提)：" + 0);
                            tvReal.setText("实扫(箱)：" + 0);
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(realData.getCacheCodeNumVO())) {
                            tvPlan.setText("扫描数量(箱)：" + realData.getCacheCodeNumVO().getRealScanNum());
                            tvReal.setText("扫描数量(提)：" + realData.getCacheCodeNumVO().getRealScanAtoNum());
                        } else {
                            tvPlan.setText("扫描数量(箱)：" + 0);
                            tvReal.setText("扫描数量(提)：" + 0);
                        }
                    }

                }

                // A failed request changes nothing on screen.
                @Override
                public void onError(ApiException e) {

                }
            });
        } else if (isSend == 2) {
            HttpUtils.getInstance().apiClass.postSeeCode(activity, orderNO, orderType, productId, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (ObjectUtils.isEmpty(bean.getData())) return;

                    SeeCodeBean realData = GsonUtil.getRealBeanFromT(bean.getData(), SeeCodeBean.class);

                    // This branch also replaces the product name with the product code in
                    // brackets, followed by the name.
                    tvName.setText("[" + realData.getProductCode() + "]" + realData.getProductName());
                    if (!ObjectUtils.isEmpty(realData.getCodeDetailVos())) {
                        // Codes are appended to whatever the list already holds, then the box list
                        // is rebuilt from it.
                        codeDetailVosBeanList.addAll(realData.getCodeDetailVos());
                        getBigBoxList(bigBoxList, codeDetailVosBeanList);
                    }
                    plan = realData.getOutNum();
                    real = realData.getInNum();
                    tvPlan.setVisibility(View.VISIBLE);
                    tvReal.setVisibility(View.VISIBLE);
                    if (inOrOut == 1) {
                        tvPlan.setText("应收(提)：" + plan);
                        tvReal.setText("实收(提)：" + real);
                    } else if (inOrOut == 2) {
                        tvPlan.setText("实发(提)：" + plan);
                        tvReal.setText("实收(提)：" + real);
                    } else if (inOrOut == 3) {
                        tvPlan.setText("兑换数量(提)：" + plan);
                        tvPlan.setVisibility(View.VISIBLE);
                        tvReal.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }

    }
}
