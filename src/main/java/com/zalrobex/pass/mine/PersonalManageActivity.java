/*
 * Lists staff accounts from a paged server query, filtered by search text and an enabled/disabled
 * tab, and opens a detail screen for adding or editing one. initData sends one request for the
 * current searchName, isUse, pageNum and pageSize. Its callback merges the returned page into
 * recordList, which the adapter displays. Pull-to-refresh, typing in the search box, tab taps and
 * an "addSuc" EventBus post all restart at page 1 through myReFresh or autoRefresh, while
 * load-more raises pageNum first. Each reply is matched against the search text captured when its
 * request was sent, so late replies for older text are not shown.
 */
package com.zalrobex.pass.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.mine.adapter.PersonalManageAdapter;
import com.zalrobex.pass.mine.bean.PersonManageBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalManageActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_use_yes)
    Button btnUseYes;
    @BindView(R.id.btn_use_no)
    Button btnUseNo;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tp)
    ImageView tp;

    /**
     * The page asked for next. Load-more raises it before the request, and the failure paths lower
     * it again so the same page is retried.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private PersonalManageAdapter personalManageAdapter;
    /**
     * Backing list shared with the adapter. A page-1 reply replaces its contents, and later pages
     * append to it.
     */
    List<PersonManageBean.RecordsBean> recordList = new ArrayList<>();
    /**
     * Reused for both navigations: adding sets classFlag 1, and editing sets classFlag 2 plus the
     * tapped record.
     */
    Bundle extraBundle = new Bundle();
    /**
     * Tab filter sent with each request: 1 for the enabled tab and 0 for the disabled one. It also
     * decides which tab button shows the total.
     */
    private int isUse = 1;
    private String searchName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_manage;
    }

    /**
     * Returning true is the flag the base class reads for EventBus, and addCodeToList only
     * receives posts while the activity is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Captured so the callbacks can tell whether the search text changed while this request
        // was in flight. For example, typing "a" then "ab" sends two requests; the reply for "a"
        // finds searchName == "ab" and is discarded.
        final String requestName = searchName;
        HttpUtils.getInstance().apiClass.postPersonManage(searchName, isUse, pageNum, pageSize,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        refresh.finishLoadMore();
                        // Rolls back the load-more increment so the next pull asks for the same
                        // page again; if page 3 fails, pageNum returns to 2. This is skipped when
                        // the search changed, because that restart has already set pageNum to 1.
                        if (pageNum > 1 && StringUtils.equals(requestName, searchName)) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFail(HttpResultBean bean, Object code, Object msg) {
                        super.onFail(bean, code, msg);
                        refresh.finishLoadMore();
                        if (pageNum > 1 && StringUtils.equals(requestName, searchName)) {
                            pageNum--;
                        }
                        // When the server's message equals the fixed no-admin-permission text, the
                        // tab bar at the bottom is hidden.
                        if (StringUtils.equals(bean.getMsg(), "非管理员角色无权限查看！")) {
                            llBottom.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        refresh.finishLoadMore();
                        // A stale reply still ends the load-more spinner above, but it must not
                        // touch the list.
                        if (!StringUtils.equals(requestName, searchName)) {
                            return;
                        }
                        if (!ObjectUtils.isEmpty(bean.getData())) {
                            llBottom.setVisibility(View.VISIBLE);
                            PersonManageBean personManageBean = GsonUtil.getRealBeanFromT(bean.getData(),
                                    PersonManageBean.class);
                            // The total reported by the server belongs to whichever tab was
                            // queried, so only that button's label is updated.
                            if (isUse==1){
                                btnUseYes.setText("启用（" + personManageBean.getTotal() + ")");
                            }else {
                                btnUseNo.setText("停用（" + personManageBean.getTotal() + ")");
                            }
                            List<PersonManageBean.RecordsBean> records = personManageBean.getRecords();
                            if (records != null) {
                                // Page 1 means a refresh, so the old rows are dropped and the list
                                // scrolls back to the top before the new page is appended.
                                if (pageNum == 1) {
                                    recordList.clear();
                                    rlvList.scrollToPosition(0);
                                }
                                recordList.addAll(records);
                                Utils.rvNotifyItemRangeChanged(personalManageAdapter, recordList, records);
                                // An empty page means the end was reached. SmartRefreshLayout then
                                // stops offering load-more until myReFresh calls
                                // setNoMoreData(false).
                                if (records.size() == 0) {
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        initTitleBar("员工管理");
        etSearch.setHint("请输入账号/姓名");
        tp.setBackgroundResource(R.mipmap.jiaose_add);
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        personalManageAdapter = new PersonalManageAdapter(recordList);
        // Child clicks index recordList directly, which is the list the adapter shows, so position
        // maps straight to the tapped record.
        personalManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PersonManageBean.RecordsBean recordsBean = recordList.get(position);
                switch (view.getId()) {
                    case R.id.iv_pm_phone:
                        callPhone(recordsBean.getPhoneNum());
                        break;
                    case R.id.rly_all:
                        extraBundle.putInt("classFlag", 2);
                        extraBundle.putParcelable("bean", recordsBean);
                        JumperUtils.JumpTo(activity, NewAddPersonnalActivity.class, extraBundle);
                        break;
                    default:
                        break;
                }
            }
        });
        rlvList.setAdapter(personalManageAdapter);
        addRefreshListener();
    }

    /**
     * Asks for confirmation, then tries a direct ACTION_CALL. If the CALL_PHONE permission is not
     * granted, startActivity throws SecurityException, and the ACTION_DIAL fallback opens the
     * dialer with the number filled in.
     */
    @SuppressLint("MissingPermission")
    public void callPhone(String phone) {
        new MessageDialog.Builder(activity)
                .setMessage("是否要拨打" + phone + "？")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        } catch (SecurityException e) {
                            startActivity(new Intent(Intent.ACTION_DIAL, data));
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @OnClick({R.id.btn_use_yes, R.id.btn_use_no, R.id.bt_add})
    public void onViewClicked(View view) {
        // Ignores the click when the base class reports it as a rapid repeat.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_use_yes:
                isUse = 1;
                chageState(isUse);
                // autoRefresh fires the refresh listener, which runs myReFresh and reloads page 1
                // with the new isUse.
                refresh.autoRefresh();
                break;
            case R.id.btn_use_no:
                isUse = 0;
                chageState(isUse);
                refresh.autoRefresh();
                break;
            case R.id.bt_add:
                extraBundle.putInt("classFlag", 1);
                JumperUtils.JumpTo(activity, NewAddPersonnalActivity.class, extraBundle);
                break;
        }
    }

    /**
     * Highlights the selected tab button: 0 marks the disabled tab, and any other value marks the
     * enabled one. A background resource of 0 clears the background.
     */
    private void chageState(int isUse){
        if (isUse==0){
            btnUseYes.setTextColor(activity.getResources().getColor(R.color.color555555));
            btnUseYes.setBackgroundResource(0);
            btnUseNo.setTextColor(activity.getResources().getColor(R.color.white));
            btnUseNo.setBackgroundResource(R.drawable.bg_3871e1_20);
        }else{
            btnUseYes.setTextColor(activity.getResources().getColor(R.color.white));
            btnUseYes.setBackgroundResource(R.drawable.bg_3871e1_20);
            btnUseNo.setTextColor(activity.getResources().getColor(R.color.color555555));
            btnUseNo.setBackgroundResource(0);
        }
    }


    private void addRefreshListener() {
        refresh.setOnRefreshListener(refreshLayout -> myReFresh())
                .setOnLoadMoreListener(refreshLayout -> {
                    pageNum++;
                    initData();
                });
    }

    /**
     * Order matters here. pageNum and the no-more-data flag are reset before the request so the
     * new results replace the list. finishRefresh(1500) closes the header after 1500 ms whether or
     * not the reply has arrived.
     */
    private void myReFresh() {
        pageNum = 1;
        refresh.setNoMoreData(false);
        initData();
        refresh.finishRefresh(1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(String message) {
        // Runs on the main thread because it touches views. Only the exact string "addSuc"
        // triggers a reload.
        if ("addSuc".equals(message)) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change triggers a page-1 reload, so one request goes out per
                // keystroke, and the captured requestName discards replies for older text.
                searchName = s.toString();
                myReFresh();
            }
        });
    }
}
