/*
 * Shows a paged, searchable list of roles from the server and opens the role-creation screen.
 * initData sends the current searchName, pageNum and pageSize. Each call takes a new sequence
 * number and remembers the page it asked for, and its callbacks drop any reply that is not from
 * the latest call. Refresh, search edits and a "yes" post on EventBus restart at page 1, load-more
 * advances pageNum, and leaving via back posts "qxResh".
 */
package com.zalrobex.pass.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.mine.adapter.RoleLimitAdapter;
import com.zalrobex.pass.mine.bean.RoleLimitBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoleLimitActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tp)
    ImageView tp;

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Incremented by every initData call. A callback whose captured seq differs from this value
     * has been superseded.
     */
    private int requestSeq = 0;

    private String searchName = "";
    private RoleLimitAdapter roleLimitAdapter;
    List<RoleLimitBean.RecordsBean> recordList = new ArrayList<>();
    private Bundle bundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_limit;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Example: load-more sends page 3 as seq 5, then the user types and refresh sends page 1
        // as seq 6. When page 3 arrives it sees 5 != 6 and is ignored, so it cannot append to the
        // new results.
        final int seq = ++requestSeq;
        // Keeps the page this request asked for, so later changes to pageNum cannot change whether
        // this reply replaces or appends.
        final int reqPage = pageNum;
        HttpUtils.getInstance().apiClass.postJiaoseManage(searchName, pageNum, pageSize,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A superseded request returns before finishLoadMore, leaving the newest
                        // request's callback to finish the spinner.
                        if (seq != requestSeq) {
                            return;
                        }
                        refresh.finishLoadMore();
                        // Undoes the load-more increment so the failed page is asked for again
                        // next time; if page 2 fails, pageNum goes back to 1.
                        if (reqPage > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFail(HttpResultBean bean, Object code, Object msg) {
                        // The base handling runs for every failure, stale or not. Only the spinner
                        // and page handling below are limited to the latest request.
                        super.onFail(bean, code, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        refresh.finishLoadMore();
                        if (reqPage > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        refresh.finishLoadMore();
                        if (!ObjectUtils.isEmpty(bean.getData())) {
                            RoleLimitBean roleLimitBean = GsonUtil.getRealBeanFromT(bean.getData(),
                                    RoleLimitBean.class);
                            List<RoleLimitBean.RecordsBean> records = roleLimitBean.getRecords();
                            if (records != null) {
                                // Page 1 replaces the list and scrolls to the top; later pages
                                // append.
                                if (reqPage == 1) {
                                    recordList.clear();
                                    rlvList.scrollToPosition(0);
                                }
                                recordList.addAll(records);
                                Utils.rvNotifyItemRangeChanged(roleLimitAdapter, recordList, records);
                                // An empty page ends paging until myReFresh resets the
                                // no-more-data flag.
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
        initTitleBar("角色权限");
        etSearch.setHint("请输入角色名称");
        tp.setBackgroundResource(R.mipmap.jiaose_add);
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        // The second argument is passed to RoleLimitAdapter as is.
        roleLimitAdapter = new RoleLimitAdapter(recordList, 2);
        rlvList.setAdapter(roleLimitAdapter);
        addRefreshListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, as the screen closes, for any subscriber on the
        // default EventBus.
        EventBus.getDefault().post("qxResh");
    }

    @OnClick({R.id.bt_add})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_add:
                // A fresh Bundle is built each time so only flagApi 1 travels to the new screen.
                bundle = new Bundle();
                bundle.putInt("flagApi", 1);
                JumperUtils.JumpTo(activity, NewAddRoleActivity.class, bundle);
                break;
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
     * pageNum is reset before initData so the reply is treated as page 1. The header closes after
     * 1500 ms independently of the reply.
     */
    private void myReFresh() {
        pageNum = 1;
        refresh.setNoMoreData(false);
        initData();
        refresh.finishRefresh(1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(String message) {
        // A "yes" post triggers autoRefresh, which runs the refresh listener and therefore
        // myReFresh.
        if ("yes".equals(message)) {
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
                // Each edit restarts at page 1, and the sequence check keeps only the reply for
                // the latest text.
                searchName = s.toString();
                myReFresh();
            }
        });
    }
}
