/*
 * Fills seven amount texts from a balance bean and turns taps on five entries into screen jumps.
 * The bean first comes from the intent and later from getWineTicketOrBalance replies. bean is the
 * shared state: initViews shows whatever arrived, initData fetches only when nothing did, and
 * onRestart always fetches so the figures are current after returning. Replies are dropped once
 * the view fields are cleared.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.result.MineWineOrBalanceResultBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的酒票 (Mine tab, ll_wine): shows the account amounts handed over as "bean"
 * (MineWineOrBalanceResultBean) and opens the settlement screens: 下级核算 / 我的核算
 * (TerminalCashActivity, cashType 1 / 2), 核算申请 (CheckApplyActivity), 我的核销 (HexiaoActivity)
 * and 收支明细 (WineOrMoneyLogActivity). The amounts are fetched again (getWineTicketOrBalance)
 * when no bean was given and whenever the screen comes back from one of those screens.
 */
public class WineTicketActivity extends BaseActivity {

    @BindView(R.id.tv_use_money)
    TextView tvUseMoney;
    @BindView(R.id.tv_check_money)
    TextView tvCheckMoney;
    @BindView(R.id.tv_checking_money)
    TextView tvCheckingMoney;
    @BindView(R.id.tv_using_money)
    TextView tvUsingMoney;
    @BindView(R.id.tv_freezing_money)
    TextView tvFreezingMoney;
    @BindView(R.id.tv_total_checked_money)
    TextView tvTotalCheckedMoney;
    @BindView(R.id.tv_total_used_money)
    TextView tvTotalUsedMoney;

    /** Sent as in MineFragment: channel archive type 1, money type 1, monthOrYear 0. */
    private static final String CHANNEL_ARCHIVE_TYPE = "1";
    private static final String MONEY_TYPE = "1";
    private static final String MONTH_OR_YEAR = "0";

    /**
     * Last amounts shown. It is null until the intent or a successful reply supplies one, and
     * every successful reply replaces it.
     */
    private MineWineOrBalanceResultBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_ticket;
    }

    @Override
    protected void initViews() {
        initTitleBar("我的酒票");
        // MineFragment may hand over null when its balance request has not answered yet.
        bean = (MineWineOrBalanceResultBean) getIntent().getSerializableExtra("bean");
        // Called even with null, so every text is set before any reply arrives.
        showBalance(bean);
    }

    @Override
    protected void initData() {
        // Skipping the request when the intent supplied a bean avoids fetching the same amounts
        // twice on open.
        if (bean == null) {
            loadBalance();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A settlement or use may have changed the amounts.
        loadBalance();
    }

    private void showBalance(MineWineOrBalanceResultBean b) {
        // A null bean is replaced by a new empty one, so the texts show its default values instead
        // of throwing.
        if (b == null) {
            b = new MineWineOrBalanceResultBean();
        }
        // Concatenating with an empty string turns each getter's value into text, whatever its
        // type.
        tvUseMoney.setText("" + b.getUseMoney());
        tvCheckMoney.setText("" + b.getCheckMoney());
        tvCheckingMoney.setText("" + b.getCheckingMoney());
        tvUsingMoney.setText("" + b.getUsingMoney());
        tvFreezingMoney.setText("" + b.getFreezingMoney());
        tvTotalCheckedMoney.setText("" + b.getTotalCheckedMoney());
        tvTotalUsedMoney.setText("" + b.getTotalUsedMoney());
    }

    private void loadBalance() {
        // parseLong throws NumberFormatException if the stored channel id is null or not a decimal
        // number, and the request is then never sent.
        long channelArchiveId = Long.parseLong(User.getInstance().getChannelId());
        HttpUtils.getInstance().apiClass.getWineTicketOrBalance(channelArchiveId, CHANNEL_ARCHIVE_TYPE,
                MONEY_TYPE, MONTH_OR_YEAR, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean t) {
                        // tvUseMoney is null once the binding is cleared, so a reply that arrives
                        // after the screen closed is ignored. An empty data field keeps the
                        // amounts already shown.
                        if (tvUseMoney == null || ObjectUtils.isEmpty(t.getData())) {
                            return;
                        }
                        // The reply's data is converted into the bean type and kept, so later
                        // reads of bean see the newest amounts.
                        bean = GsonUtil.getRealBeanFromT(t.getData(), MineWineOrBalanceResultBean.class);
                        showBalance(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same check as in onSuccess: no toast once the screen's views are gone.
                        if (tvUseMoney == null) {
                            return;
                        }
                        ToastUtils.showShort("获取酒票余额失败");
                    }
                });
    }

    @OnClick({R.id.tv_terminal_cash, R.id.tv_my_cash, R.id.tv_check_apply, R.id.tv_hexiao, R.id.tv_money_log})
    public void onViewClicked(View view) {
        // A repeat tap that isFastTwiceClick reports is ignored, so one tap opens one screen.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_terminal_cash://下级核算
                // cashType tells TerminalCashActivity which list to show: 1 here and 2 for the own
                // entry below. The other three jumps pass no bundle.
                bundle.putInt("cashType", 1);
                JumperUtils.JumpTo(activity, TerminalCashActivity.class, bundle);
                break;
            case R.id.tv_my_cash://我的核算
                bundle.putInt("cashType", 2);
                JumperUtils.JumpTo(activity, TerminalCashActivity.class, bundle);
                break;
            case R.id.tv_check_apply://核算申请
                JumperUtils.JumpTo(activity, CheckApplyActivity.class);
                break;
            case R.id.tv_hexiao://我的核销
                JumperUtils.JumpTo(activity, HexiaoActivity.class);
                break;
            case R.id.tv_money_log://收支明细
                JumperUtils.JumpTo(activity, WineOrMoneyLogActivity.class);
                break;
            default:
                break;
        }
    }
}
