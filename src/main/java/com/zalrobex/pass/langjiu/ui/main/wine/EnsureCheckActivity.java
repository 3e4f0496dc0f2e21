/*
 * Lets a channel user confirm accounting for one or several bills. It shows the bills, the
 * terminal count and the summed money, collects an optional remark and posts a verification
 * request. The Intent's "type" picks the mode: 1 takes a single record under "bean", and 2 takes a
 * BundleListBean under "beanList". One CheckVerifyRequestBean is filled in initViews and by the
 * remark watcher, then commit sends it to the single or multi endpoint for the same type. Leaving
 * with a non-empty remark asks for confirmation first.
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.EnsureCheckListAdapter;
import com.zalrobex.pass.langjiu.bean.BundleListBean;
import com.zalrobex.pass.langjiu.bean.request.CheckVerifyRequestBean;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认核算
 */
public class EnsureCheckActivity extends BaseActivity {

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recycle_check)
    RecyclerView recycleCheck;
    @BindView(R.id.tv_terminal_amount)
    TextView tvTerminalAmount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    private CheckListResultBean.Records records;
    private BundleListBean bundleListBean;
    private List<CheckListResultBean.Records> list = new ArrayList<>();
    /**
     * Bill ids of every shown record; they are sent only in multi-bill mode.
     */
    private List<Long> billIds = new ArrayList<>();
    private EnsureCheckListAdapter ensureCheckListAdapter;
    /**
     * Request body shared by initViews, the remark watcher and commit; it is built up over the
     * activity's life and sent as it stands when the user confirms.
     */
    private CheckVerifyRequestBean checkVerifyRequestBean = new CheckVerifyRequestBean();
    /**
     * Sum of every shown record's money, displayed with a ￥ prefix.
     */
    private double totalMoney = 0;
    /**
     * Mode from the Intent: 1 for a single bill, 2 for several. It selects the request fields, the
     * remark field and the endpoint.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_check;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTitleBar("确认核算");
        //核算人身份标识
        checkVerifyRequestBean.setCheckerId(Long.valueOf(User.getInstance().getChannelId()));
        //核算人类型
        checkVerifyRequestBean.setCheckerType("1");
        //核算状态
        checkVerifyRequestBean.setStatus("1");
        // Defaults to 0 when absent. For any type other than 1 or 2 the list stays empty, the
        // screen shows zero terminals and ￥0.0, and commit sends nothing.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            records = (CheckListResultBean.Records) getIntent().getSerializableExtra("bean");
            list.add(records);
        } else if (type == 2) {
            bundleListBean = (BundleListBean) getIntent().getSerializableExtra("beanList");
            list.addAll(bundleListBean.getList());
        }
        ensureCheckListAdapter = new EnsureCheckListAdapter(activity, list);
        recycleCheck.setLayoutManager(new LinearLayoutManager(activity));
        recycleCheck.setAdapter(ensureCheckListAdapter);
        tvTerminalAmount.setText("终端数：" + list.size());
        // The loop variable shadows the records field, so the field still holds the single Intent
        // bean when it is used below. For example, two records with money 100.0 and 50.5 give a
        // total of 150.5 and two ids.
        for (CheckListResultBean.Records records : list) {
            totalMoney = totalMoney + records.getMoney();
            billIds.add(Long.valueOf(records.getId()));
        }
        // Single mode sends one bill id and multi mode sends the id list; only one of the two is
        // set.
        if (type == 1) {
            checkVerifyRequestBean.setBillId(records.getId());
        } else if (type == 2) {
            checkVerifyRequestBean.setBillIds(billIds);
        }
        tvTotalMoney.setText("￥" + totalMoney);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text on every edit, so commit always sends the latest remark. Single
                // mode writes it through setRemarks and multi mode through setRemark.
                if (type == 1) {
                    checkVerifyRequestBean.setRemarks(s.toString());
                } else if (type == 2) {
                    checkVerifyRequestBean.setRemark(s.toString());
                }
            }
        });

    }

    @OnClick({R.id.bt_reset, R.id.bt_sure})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a fast repeated click, so a quick double tap
        // is not handled twice.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_reset:
                // Reset goes through onBackPressed so that a typed remark still triggers the
                // confirmation dialog.
                onBackPressed();
                break;
            case R.id.bt_sure:
                commit();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // StringUtils.isEmpty is true only for null or zero-length text, so a remark of only
        // spaces still prompts.
        if (StringUtils.isEmpty(etRemark.getText())) {
            super.onBackPressed();
        } else {
            new MessageDialog.Builder(activity)
                    .setMessage("单据有修改，是否要返回")
                    .setCancel("否")
                    .setConfirm("是")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Confirming calls finish directly, which skips the remark check in
                            // this override.
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * Sends the request to the endpoint for the current mode. The screen closes only when the
     * response code is 200; otherwise a toast shows the server message or error, and the user can
     * try again.
     */
    private void commit() {
        if (type == 1) {
            HttpUtils.getInstance().apiClass.postCheckVerifySingle(checkVerifyRequestBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    ToastUtils.showShort(bean.getMsg());
                    if (bean.getCode() == 200) {
                        ToastUtils.showShort("确认成功");
                        activity.finish();
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    // Calls toString on msg, so it needs a non-null message.
                    ToastUtils.showShort(msg.toString());
                }

            });
        } else if (type == 2) {
            HttpUtils.getInstance().apiClass.postCheckVerifyMulti(checkVerifyRequestBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (bean.getCode() == 200) {
                        ToastUtils.showShort("确认成功");
                        activity.finish();
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
        }

    }
}
