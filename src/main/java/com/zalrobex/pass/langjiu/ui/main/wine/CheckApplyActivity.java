/*
 * Screen for submitting a settlement request for the logged-in user's channel. initData loads the
 * channel's rebate entries with type "1", shows them in a list and sums their money into
 * totalMoney. While the user types, the remark is copied into a shared request bean. When the
 * apply button is pressed, the channel id, type and total are added to that bean and it is posted;
 * a code 200 reply closes the screen.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CheckApplyListAdapter;
import com.zalrobex.pass.langjiu.bean.result.CheckApplyListBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.List;

public class CheckApplyActivity extends BaseActivity {
    @BindView(R.id.tv_check_apply)
    TextView tvCheckApply;
    @BindView(R.id.recycle_check)
    RecyclerView recyclerView;
    /**
     * This request body is filled in stages: the remark from the text watcher, the rebate list
     * when the load succeeds, and the channel fields and total at submit.
     */
    private CheckApplyListBean checkApplyListBean = new CheckApplyListBean();
    private CheckApplyListAdapter checkApplyListAdapter;
    /**
     * Stays 0 until a non-empty list loads. The apply handler blocks submission while it is not
     * positive.
     */
    private double totalMoney = 0;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_apply;
    }

    @Override
    protected void initData() {
        // Long.parseLong throws NumberFormatException if the stored channel id is null or not
        // numeric, so this screen needs a numeric channel id on the user.
        long channelArchiveId = Long.parseLong(User.getInstance().getChannelId());//渠道id
        String channelArchiveType = "1";

        HttpUtils.getInstance().apiClass.postCheckList(channelArchiveId, channelArchiveType, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // An empty response or empty list leaves the list blank and totalMoney at 0, which
                // later makes apply show the no-amount toast.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    List<CheckApplyListBean.Rebatelist> checkApplyListBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), CheckApplyListBean.Rebatelist[].class);
                    if (ObjectUtils.isEmpty(checkApplyListBeans) || checkApplyListBeans.size() <= 0) {
                        return;
                    }
                    checkApplyListAdapter = new CheckApplyListAdapter(activity, checkApplyListBeans);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(checkApplyListAdapter);

                    // The sum uses BigDecimal so that decimal amounts add exactly; for example,
                    // 0.1 plus 0.2 gives 0.3 here instead of 0.30000000000000004. The sum starts
                    // from the current totalMoney, which is 0 on the first load.
                    BigDecimal sum = BigDecimal.valueOf(totalMoney);
                    for (CheckApplyListBean.Rebatelist rebatelist : checkApplyListBeans) {
                        sum = sum.add(BigDecimal.valueOf(rebatelist.getMoney()));
                    }
                    totalMoney = sum.doubleValue();
                    // The label shows a double, so a whole amount appears as "￥100.0".
                    tvCheckApply.setText("￥" + totalMoney);
                    checkApplyListBean.setRebatelist(checkApplyListBeans);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("核算申请");
        // Shows the initial total, "￥0.0", until the load completes.
        tvCheckApply.setText("￥" + totalMoney);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is copied on every edit, so the bean holds the latest text whenever
                // apply is pressed.
                checkApplyListBean.setRemarks(s.toString());
            }
        });
    }

    @OnClick(R.id.bt_apply)
    public void onViewClicked(View view) {
        // A repeated tap that BaseActivity's isFastTwiceClick flags is dropped, so the same
        // request is not posted twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_apply:
                if (totalMoney > 0) {
                    checkApplyListBean.setChannelArchiveId(Long.valueOf(User.getInstance().getChannelId()));
                    checkApplyListBean.setChannelArchiveType("1");
                    checkApplyListBean.setTotelMoney(totalMoney);
                    HttpUtils.getInstance().apiClass.postCheckApplyEnsure(checkApplyListBean, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            ToastUtils.showShort(httpResultBean.getMsg());
                            // The server's message is toasted in every case, but the screen closes
                            // only on code 200 and stays open otherwise so the user can retry.
                            if (httpResultBean.getCode() == 200) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
                } else {
                    ToastUtils.showShort("没有可以核算的金额");
                }
                break;
            default:
                break;
        }
    }
}
