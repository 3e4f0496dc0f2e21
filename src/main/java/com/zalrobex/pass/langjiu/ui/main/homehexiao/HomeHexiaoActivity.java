/*
 * Shows the outcome of an audit request built from the "code" intent extra. initViews stamps the
 * current time, URL-decodes that extra and parses it as JSON into channelAuditRequestBean.
 * initData then posts it with grade "3" and shows either the success panel or, through
 * showFailure, the failure panel. On success, the returned order id drives a second request that
 * fills the prize list.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.AuditPrizeListAdapter;
import com.zalrobex.pass.langjiu.bean.request.ChannelAuditRequestBean;
import com.zalrobex.pass.langjiu.bean.result.AuditPrizeListBean;
import com.zalrobex.pass.langjiu.bean.result.ChannelAuditResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HomeHexiaoActivity extends BaseActivity {

    @BindView(R.id.tv_hexiao_business)
    TextView tvHexiaoBusiness;
    @BindView(R.id.tv_hexiao_date)
    TextView tvHexiaoDate;
    @BindView(R.id.tv_hexiao_record)
    TextView tvHexiaoRecord;
    @BindView(R.id.tv_hexiao_result)
    TextView tvHexiaoResult;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.recycler_prize_list)
    RecyclerView recyclerPrizeList;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.iv_hexiao_logo)
    ImageView ivHexiaoLogo;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;
    @BindView(R.id.tv_prize_product)
    TextView tvPrizeProduct;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;


    /**
     * Holds the raw JSON text from the intent extra, which is replaced by its URL-decoded form.
     */
    private String code;

    /**
     * Stays null when the extra is missing or does not parse, and in that case initData sends
     * nothing.
     */
    private ChannelAuditRequestBean channelAuditRequestBean;
    private AuditPrizeListAdapter auditPrizeListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_hexiao;
    }

    @Override
    protected void initData() {
        if (ObjectUtils.isEmpty(channelAuditRequestBean)) {
            return;
        }
        // Each of the three callbacks below closes the loading indicator opened here.
        showLoading();
        channelAuditRequestBean.setGrade("3");
        HttpUtils.getInstance().apiClass.postChannelAudit(channelAuditRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                closeLoading();
                showFailure(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean result, Object code, Object msg) {
                super.onFail(result, code, msg);
                closeLoading();
                // The failure text shown is the msg argument as a string.
                showFailure(msg.toString());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                closeLoading();
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    ChannelAuditResultBean channelAuditResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ChannelAuditResultBean.class);
                    // The success panel mixes the reply with the request: the name shown comes
                    // from the request's userName, and the other values come from the result.
                    rlResult.setVisibility(View.VISIBLE);
                    llSuccess.setVisibility(View.VISIBLE);
                    tvPrizeName.setText(channelAuditResultBean.getPrizeNum() + "");
                    tvPrizeProduct.setText(channelAuditResultBean.getProductName() + "");
                    tvHexiaoBusiness.setText(channelAuditRequestBean.getUserName());
                    tvHexiaoDate.setText(channelAuditResultBean.getAuditTime());
                    // The order count is followed by the unit 条; for example, 5 shows as "5条".
                    tvHexiaoRecord.setText(channelAuditResultBean.getOrdernum() + "条");
                    // The prize list is loaded only after a successful audit, and getPrizeList
                    // skips it when the order id is empty.
                    getPrizeList(channelAuditResultBean.getOrderId());
                }
            }
        });
    }

    /** Shows the failed result with its reason. */
    private void showFailure(String reason) {
        // Hides the success block, shows the failure block and swaps the logo to the failure
        // image.
        rlResult.setVisibility(View.VISIBLE);
        llSuccess.setVisibility(View.GONE);
        llFail.setVisibility(View.VISIBLE);
        ivHexiaoLogo.setBackground(getResources().getDrawable(R.mipmap.hexiaoshibai));
        tvHexiaoResult.setText("核销失败");
        tvFailReason.setText(reason);
    }


    @Override
    protected void initViews() {
        initTitleBar("核销结果");
        //显示当前时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        tvCurrentTime.setText(dateFormat.format(TimeUtils.getNowDate()));
        code = getIntent().getStringExtra("code");
        if (!StringUtils.isEmpty(code)) {
            // The extra is URL-decoded before it is parsed as JSON.
            code = Uri.decode(code);
            // A parse exception is swallowed and leaves channelAuditRequestBean null.
            try {
                channelAuditRequestBean = GsonUtil.getRealBeanFromT1(code, ChannelAuditRequestBean.class);
            } catch (Exception e) {

            }
        }
        recyclerPrizeList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; getPrizeList supplies it through setNewData.
        auditPrizeListAdapter = new AuditPrizeListAdapter(activity, null);
        recyclerPrizeList.setAdapter(auditPrizeListAdapter);
    }


    private void getPrizeList(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        HttpUtils.getInstance().apiClass.postChannelAuditPrizeList(orderId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    // The data is read as an array of prize items and converted to a list, which
                    // replaces whatever the adapter held.
                    List<AuditPrizeListBean> realListFromT = GsonUtil.getRealListFromT(httpResultBean.getData(), AuditPrizeListBean[].class);
                    auditPrizeListAdapter.setNewData(realListFromT);
                }
            }
        });
    }
}
