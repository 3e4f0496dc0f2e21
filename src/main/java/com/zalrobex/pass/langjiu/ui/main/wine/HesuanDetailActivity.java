/*
 * Shows one accounting order. initViews reads the order id from the intent and requests its
 * detail. The parsed response goes to setView, which fills the text views and builds two adapters:
 * one over the rebate list and one over the frozen rebate list. The two tabs swap which adapter
 * the RecyclerView shows. Tapping a row gathers every entry in that list that shares its rebateNo
 * and passes them to HesuanCodeActivity under the key "bean".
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
import com.zalrobex.pass.langjiu.adapter.CheckDetailRebateListAdapter;
import com.zalrobex.pass.langjiu.bean.RebateListNewBean;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * des:核算单详情
 */
public class HesuanDetailActivity extends BaseActivity {
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.to_right)
    TextView tvToRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product_classify)
    TextView tvProductClassify;
    @BindView(R.id.tv_terminal_check_money)
    TextView tvTerminalCheckMoney;
    @BindView(R.id.tv_jxs_freezed_money)
    TextView tvJxsFreezedMoney;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_hexiao_date)
    TextView tvHexiaoDate;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.recycle_check_detail_rebate)
    RecyclerView recycleCheckDetailRebate;
    @BindView(R.id.ll_hesuan_date)
    LinearLayout llHesuanDate;

    /**
     * Order id sent with the detail request; it is 0 when the intent carries no "id" extra.
     */
    private long id;
    /**
     * Starts empty and is replaced by the check_detail string array in initData.
     */
    private String[] tabTitle = new String[0];

    /**
     * Scratch list shared by both row listeners; each click clears it before collecting the
     * matching entries.
     */
    private final List<CheckOrderDetailResultBean.RebateList> list = new ArrayList<>();

    private CheckDetailRebateListAdapter checkDetailRebateListAdapter1;
    private CheckDetailRebateListAdapter checkDetailRebateListAdapter2;
    /**
     * Last parsed response; the row listeners index into its lists by adapter position.
     */
    private CheckOrderDetailResultBean checkOrderDetailResultBean;
    /**
     * Backing list for the first tab's adapter, copied from the response's rebate list in setView.
     */
    private final List<CheckOrderDetailResultBean.RebateList> rebateLists = new ArrayList<>();
    /**
     * Backing list for the second tab's adapter, copied from the frozen rebate list.
     */
    private final List<CheckOrderDetailResultBean.RebateList> frezzenList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hesuan_detail;
    }

    @Override
    protected void initData() {
        tabTitle = getResources().getStringArray(R.array.check_detail);
    }

    @Override
    protected void initViews() {
        initTitleBar("核算单详情");
        // Read before requestData, because the request sends this id.
        id = getIntent().getLongExtra("id", 0);
        requestData();
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_tab1, R.id.tv_tab2})
    public void onViewClicked(View view) {
        // A tap that BaseActivity judges too soon after the previous one is ignored.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_tab1:
                // The chosen tab gets the check_detail_tab1 color and the other tab gets
                // check_detail_tab2. The list then switches to the chosen tab's adapter.
                tvTab1.setTextColor(getResources().getColor(R.color.check_detail_tab1));
                tvTab2.setTextColor(getResources().getColor(R.color.check_detail_tab2));
                recycleCheckDetailRebate.setAdapter(checkDetailRebateListAdapter1);
                break;
            case R.id.tv_tab2:
                tvTab2.setTextColor(getResources().getColor(R.color.check_detail_tab1));
                tvTab1.setTextColor(getResources().getColor(R.color.check_detail_tab2));
                recycleCheckDetailRebate.setAdapter(checkDetailRebateListAdapter2);
                break;
        }
    }

    private void requestData() {
        HttpUtils.getInstance().apiClass.postCheckOrderDetail(id, "1", new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // An empty response leaves the screen with only its layout defaults. A failure
                // shows its message in onError.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    // The parsed bean is kept in a field because the row listeners read it after
                    // setView returns.
                    checkOrderDetailResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckOrderDetailResultBean.class);

                    if (!ObjectUtils.isEmpty(checkOrderDetailResultBean)) {
                        setView(checkOrderDetailResultBean);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shows the error message as a short toast; the screen keeps its layout defaults.
                ToastUtils.showShort(e.getMessage());

            }
        });
    }

    private void setView(CheckOrderDetailResultBean resultBean) {
        tvOrderId.setText(resultBean.getNo());
        // Status "0" shows the pending label and hides the accounting-date row. Status "1" shows
        // the completed label. Any other value leaves the label as the layout set it. Nothing here
        // makes the date row visible again.
        if (("0").equals(resultBean.getStatus())) {
            tvToRight.setText("待确认");
            llHesuanDate.setVisibility(View.GONE);
        } else if (("1").equals(resultBean.getStatus())) {
            tvToRight.setText("核算完成");
        }
        // Code and name are joined as 【code】 name, so code C01 and name Store show as 【C01】 Store.
        tvName.setText("【" + resultBean.getChannelArchiveCode() + "】 " + resultBean.getChannelArchiveName());
        // Both amounts get the 元 suffix, so a money value of 120 shows as 120元.
        tvTerminalCheckMoney.setText(resultBean.getMoney() + "元");
        tvJxsFreezedMoney.setText(resultBean.getCheckerFreezingMoney() + "元");
        tvApplyDate.setText(resultBean.getCreateTime());
        tvHexiaoDate.setText(resultBean.getUpdateTime());

        // Clearing first makes each setView call replace the lists rather than append to entries
        // from an earlier response.
        rebateLists.clear();
        frezzenList.clear();

        rebateLists.addAll(resultBean.getRebateList());
        frezzenList.addAll(resultBean.getFreezeRebateList());
        // New adapters are built on every call. The tab handler reads these fields, so it always
        // switches between the latest pair.
        checkDetailRebateListAdapter1 = new CheckDetailRebateListAdapter(activity, rebateLists);
        checkDetailRebateListAdapter2 = new CheckDetailRebateListAdapter(activity, frezzenList);

        // The rebate tab's adapter is shown first.
        recycleCheckDetailRebate.setLayoutManager(new LinearLayoutManager(activity));
        recycleCheckDetailRebate.setAdapter(checkDetailRebateListAdapter1);
        checkDetailRebateListAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list.clear();
                // The adapter position indexes the response's own list. It matches the tapped row
                // because rebateLists was copied from that list in the same order.
                CheckOrderDetailResultBean.RebateList rebateList = checkOrderDetailResultBean.getRebateList().get(position);
                // Every entry sharing the clicked rebateNo is collected, the clicked one included.
                // With rebateNos [A, B, A], a click on position 2 collects items 0 and 2.
                for (CheckOrderDetailResultBean.RebateList entry : checkOrderDetailResultBean.getRebateList()) {
                    if (rebateList.getRebateNo().equals(entry.getRebateNo())) {
                        list.add(entry);
                    }
                }

                // The matches are wrapped in RebateListNewBean and passed as a serializable extra
                // named "bean".
                RebateListNewBean rebateListNewBean = new RebateListNewBean();
                rebateListNewBean.setList(list);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", rebateListNewBean);
                JumperUtils.JumpTo(activity, HesuanCodeActivity.class, bundle);
            }
        });

        checkDetailRebateListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list.clear();
                // Same grouping as the rebate tab, but over the frozen rebate list that backs the
                // second adapter.
                CheckOrderDetailResultBean.RebateList rebateList = checkOrderDetailResultBean.getFreezeRebateList().get(position);
                for (CheckOrderDetailResultBean.RebateList entry : checkOrderDetailResultBean.getFreezeRebateList()) {
                    if (rebateList.getRebateNo().equals(entry.getRebateNo())) {
                        list.add(entry);
                    }
                }

                RebateListNewBean rebateListNewBean = new RebateListNewBean();
                rebateListNewBean.setList(list);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", rebateListNewBean);

                JumperUtils.JumpTo(activity, HesuanCodeActivity.class, bundle);
            }
        });
    }
}
