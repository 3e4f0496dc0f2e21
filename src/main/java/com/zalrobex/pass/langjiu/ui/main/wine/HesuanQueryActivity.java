/*
 * Collects filter values for an accounting-order query into a GetTerminalCashRequestBean. On
 * confirm it posts that bean on the EventBus default bus and closes. Dates come from two day-only
 * pickers, the order number from an input dialog and the status from a menu dialog. The terminal
 * row opens SelectTargetPActivity, and a ReceiveComResultBean.Records event received on the main
 * thread fills the terminal fields. The cashType intent extra decides whether the terminal row is
 * shown, whether lower-level terminals are fetched, and how the pending status is worded.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.SelectTargetPActivity;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.LowerLevelStoreOneBean;
import com.zalrobex.pass.langjiu.bean.request.GetTerminalCashRequestBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.InputDialog;
import com.zalrobex.pass.view.MenuDialog;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:核算单查询筛选
 */
public class HesuanQueryActivity extends BaseActivity {

    @BindView(R.id.sb_start_date)
    SettingBar sbApplyDate;
    @BindView(R.id.sb_order_no)
    SettingBar sbOrderNo;
    @BindView(R.id.sb_end_date)
    SettingBar sbEndDate;
    @BindView(R.id.sb_terminal)
    SettingBar sbTerminal;
    @BindView(R.id.sb_state)
    SettingBar sbState;
    @BindView(R.id.sb_product_classify)
    SettingBar sbProductClassify;
    /**
     * Pickers for the start and end dates, built in initViews; each writes the chosen day to its
     * bar and to the request bean.
     */
    private TimePickerView timePickerView;
    private TimePickerView timePickerView1;
    /**
     * Formats dates as four-digit year, month and day joined by hyphens, both for display and for
     * the request.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Request being built. The reset button reassigns it, so read the field rather than keeping an
     * older reference.
     */
    private GetTerminalCashRequestBean bean = new GetTerminalCashRequestBean();
    private Bundle bundle;
    /**
     * Holds -1 when the intent has no "cashType" extra. Only 1 shows the terminal row and triggers
     * the terminal lookup.
     */
    private int cashType;
    private final List<String> terminals = new ArrayList<>();//下级终端
    private List<LowerLevelStoreOneBean> lowerLevelStoreOneBeanList = new ArrayList<>();//下级终端完整信息

    /**
     * Fills the terminal part of the request from a selected company. Its type, id and name go
     * into the bean, and the name is shown on the terminal bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(ReceiveComResultBean.Records records) {
        bean.setChannelArchiveType(records.getCompanyType());
        bean.setChannelArchiveId(records.getCompanyId());
        bean.setChannelArchiveName(records.getCompanyName());
        sbTerminal.setRightText(records.getCompanyName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hesuan_query;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to BaseActivity's event bus registration.
        return true;
    }

    @Override
    protected void initData() {
        // Only cashType 1 fetches the lower-level terminals; cashType is assigned in initViews
        // from the intent.
        if (cashType == 1) {
            //查询下级终端
            HttpUtils.getInstance().apiClass.postNextTerminal("", 2,
                    1, 10000, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onFail(HttpResultBean response, Object code, Object msg) {
                            super.onFail(response, code, msg);
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            // Each terminal's channel name is added in response order, then 全部 is
                            // inserted at index 0, so terminals A and B give [全部, A, B]. An empty
                            // response leaves both lists unchanged.
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                lowerLevelStoreOneBeanList = GsonUtil.getRealListFromT(httpResultBean.getData(), LowerLevelStoreOneBean[].class);
                                for (LowerLevelStoreOneBean lowerLevelStoreOneBean : lowerLevelStoreOneBeanList) {
                                    terminals.add(lowerLevelStoreOneBean.getChannelName());
                                }
                                terminals.add(0, "全部");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });

        }
    }

    @Override
    protected void initViews() {
        initTitleBar("查询");
        cashType = getIntent().getIntExtra("cashType", -1);
        // Any cashType other than 1 hides the terminal row.
        if (cashType != 1) {
            sbTerminal.setVisibility(View.GONE);
        }

        // Only the year, month and day columns are enabled; the flags run year, month, day, hour,
        // minute, second. The chosen start date is stored as formatted text.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            sbApplyDate.setRightText(sdf.format(date));
            bean.setStartTime(sdf.format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        timePickerView1 = new TimePickerBuilder(this, (date, v) -> {
            sbEndDate.setRightText(sdf.format(date));
            bean.setEndTime(sdf.format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    @OnClick({R.id.sb_start_date, R.id.sb_end_date, R.id.sb_order_no, R.id.sb_terminal,
            R.id.sb_state, R.id.bt_reset, R.id.bt_sure})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.sb_start_date://申请时间
                timePickerView.show();
                break;
            case R.id.sb_end_date://截至时间
                timePickerView1.show();
                break;
            case R.id.sb_order_no://单号
                new InputDialog.Builder(activity)
                        .setTitle("请输入单号")
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                sbOrderNo.setRightText(content);
                                // The typed text is used as is, including an empty string.
                                bean.setNo(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.sb_terminal://下级终端
                bundle = new Bundle();
                bundle.putInt("orderType", 2);
                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                break;
            case R.id.sb_state://核算单状态
                // The list is rebuilt on each tap with three options. The middle one reads 待我确认
                // for cashType 1 and 待上级确认 otherwise.
                List<String> states = new ArrayList<>();
                states.add("全部");
                if (cashType == 1) {
                    states.add("待我确认");
                } else {
                    states.add("待上级确认");
                }
                states.add("核算完成");
                new MenuDialog.Builder(activity)
                        .setGravity(Gravity.CENTER)
                        .setList(states)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object object) {
                                sbState.setRightText(states.get(position));
                                // Position 0 clears the filter. Otherwise the status is the
                                // position minus one as text, so the middle option sends "0" and
                                // 核算完成 sends "1".
                                if (position == 0) bean.setStatus("");
                                else bean.setStatus(position - 1 + "");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.bt_reset://重置
                // Clears the shown values and replaces the bean, dropping every filter set so far,
                // including the terminal chosen through the event.
                sbApplyDate.setRightText("");
                sbOrderNo.setRightText("");
                sbEndDate.setRightText("");
                sbTerminal.setRightText("");
                sbState.setRightText("");
                bean = new GetTerminalCashRequestBean();
                break;
            case R.id.bt_sure://确定
                // Posts the current bean even if no filter was set, then closes this screen.
                EventBus.getDefault().post(bean);
                activity.finish();
                break;
        }
    }
}
