/*
 * Shows one dealer accounting order. initViews reads the order id from the launching intent, and
 * requestData posts it to postCheckOrderDetail. On success the response data is converted to a
 * CheckOrderDetailResultBean, kept in a field and passed to setView, which fills the header text
 * views, picks the status label and builds the list of check records. The stored bean then feeds
 * two navigation paths: tapping a list row opens HesuanDetailActivity with that row's id, and
 * tapping the direct-rebate row opens DirectRebateActivity with the whole bean. A failed request
 * only shows a toast with the error message.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.JxsCheckDetailListAdapter;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

public class JxsCheckOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hexiao_money)
    TextView tvHexiaoMoney;
    @BindView(R.id.tv_commit_date)
    TextView tvCommitDate;
    @BindView(R.id.tv_hexiao_date)
    TextView tvHexiaoDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycle_terminal_cash)
    RecyclerView recycleTerminalCash;
    @BindView(R.id.to_right)
    TextView toRight;
    @BindView(R.id.ll_hexiao_time)
    LinearLayout llHexiaoTime;
    private Bundle bundle;
    /**
     * Order id from the intent extra "id"; it is 0 when the extra is absent, and that 0 is still
     * sent in the request.
     */
    private long id;
    private JxsCheckDetailListAdapter jxsCheckDetailListAdapter;
    /**
     * Set only by a successful response and null until then, so a direct-rebate tap before that
     * point puts null under "bean".
     */
    private CheckOrderDetailResultBean checkOrderDetailResultBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jxs_check_order_detail;
    }

    @Override
    protected void initViews() {
        initTitleBar("经销商核算单详情");
        id = getIntent().getLongExtra("id", 0);
        requestData();

    }

    protected void initData() {
    }


    private void requestData() {
        // The second argument is always the fixed string "1". The views are filled only when both
        // the raw data and the converted bean are non-empty; otherwise the screen keeps its layout
        // defaults and shows no message.
        HttpUtils.getInstance().apiClass.postCheckOrderDetail(id, "1", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                if (!ObjectUtils.isEmpty(result.getData())) {
                    checkOrderDetailResultBean = GsonUtil.getRealBeanFromT(result.getData(), CheckOrderDetailResultBean.class);
                    if (!ObjectUtils.isEmpty(checkOrderDetailResultBean)) {
                        setView(checkOrderDetailResultBean);

                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    private void setView(CheckOrderDetailResultBean bean) {
        tvOrderId.setText(bean.getNo());
        tvName.setText(bean.getChannelArchiveCode() + " " + bean.getChannelArchiveName());
        tvHexiaoMoney.setText(bean.getMoney() + "元");
        tvMoney.setText(bean.getDmoney() + "元");
        tvCommitDate.setText(bean.getCreateTime());
        tvHexiaoDate.setText(bean.getUpdateTime());


        // Status "0" shows the pending label and hides the verification-time row. "1" shows the
        // completed label and leaves that row visible. Any other value leaves both the label and
        // the row as the layout sets them.
        switch (bean.getStatus()) {
            case "0":
                toRight.setText("待确认");
                llHexiaoTime.setVisibility(View.GONE);
                break;

            case "1":
                toRight.setText("核算完成");

                break;
        }


        // The adapter is rebuilt on every setView call and reads its list from the field, which is
        // the same object as bean when setView is called from requestData.
        jxsCheckDetailListAdapter = new JxsCheckDetailListAdapter(activity, checkOrderDetailResultBean.getCheckList());
        recycleTerminalCash.setLayoutManager(new LinearLayoutManager(activity));
        recycleTerminalCash.setAdapter(jxsCheckDetailListAdapter);
        jxsCheckDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bundle = new Bundle();
                // position indexes the same checkList the adapter was built from, so tapping row 0
                // opens the detail of the first check record by its id.
                bundle.putLong("id", checkOrderDetailResultBean.getCheckList().get(position).getId());
                JumperUtils.JumpTo(activity, HesuanDetailActivity.class, bundle);
            }
        });

    }

    @OnClick({R.id.rl_direct_rebate})
    public void onViewClicked(View view) {
        // Returns early when isFastTwiceClick flags a repeated tap, so a quick second tap does not
        // open DirectRebateActivity again.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
           case R.id.rl_direct_rebate:
                bundle = new Bundle();
                bundle.putSerializable("bean",checkOrderDetailResultBean);
                JumperUtils.JumpTo(activity, DirectRebateActivity.class,bundle);
                break;
        }
    }
}
