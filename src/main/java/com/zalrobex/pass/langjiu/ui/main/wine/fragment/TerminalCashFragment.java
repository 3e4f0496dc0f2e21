/*
 * Shows a paged list of accounting records for one of two endpoints, chosen by cashType: 1 posts
 * to postTerminalCash and 2 posts to postMyCash. setTypeStatus must run before initView, because
 * initView reads classType and cashType to fill the request bean; TerminalCashFourFragment does
 * this in onAttach. The refresh and load-more listeners write the page number into the request
 * bean and call requestData, whose callbacks pass the records to loadData, which replaces or
 * extends recordsList, the list handed to the adapter. For cashType 1, rows can be selected, and
 * selectedList, totalMoney and isSelectAll are kept in step with each row's select flag. EventBus
 * events trigger reloads, and filter beans copy their search fields before a reload.
 */
package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TerminalCashAdapter;
import com.zalrobex.pass.langjiu.bean.BundleListBean;
import com.zalrobex.pass.langjiu.bean.request.GetMyCashRequestBean;
import com.zalrobex.pass.langjiu.bean.request.GetTerminalCashRequestBean;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;
import com.zalrobex.pass.langjiu.constant.Constants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.wine.CheckOrderLogActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.EnsureCheckActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.HesuanDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.wine.JxsCheckOrderDetailActivity;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerminalCashFragment extends BaseFragment {
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.iv_select_all)
    ImageView ivSelect;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TerminalCashAdapter terminalCashAdapter;
    /**
     * Status filter for the list; only the first element is sent as the request status, and an
     * empty array marks this page as a query page (see setTypeStatus).
     */
    private int[] classType;
    /**
     * 1 selects the terminal endpoint with the selection bar, 2 selects the endpoint where the
     * bottom bar is hidden; requestData sends nothing for any other value.
     */
    private int cashType;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set once the first autoRefresh has been triggered, so initData and setUserVisibleHint
     * between them start the first load only once.
     */
    private boolean isInitData = false;
    /**
     * True only when setTypeStatus got an empty classType; only then does updateQueryResult apply
     * filter events.
     */
    private boolean isQuery = false;
    private CheckListResultBean checkListResultBean;
    /**
     * Reused for each navigation; every click builds a new Bundle before filling it.
     */
    private Bundle bundle;

    /**
     * Request sent for cashType 2; the listeners set its page fields and updateQueryResult sets
     * its filter fields.
     */
    private GetMyCashRequestBean getMyCashRequestBean = new GetMyCashRequestBean();
    /**
     * Request sent for cashType 1, updated the same way as the cashType 2 request.
     */
    private GetTerminalCashRequestBean getTerminalCashRequestBean = new GetTerminalCashRequestBean();
    private List<CheckListResultBean.Records> recordsList = new ArrayList<>();
    private boolean isSelectAll = false;//当前列表是否全选
    /**
     * Sum of getMoney over selectedList, kept by adding and subtracting as rows are toggled rather
     * than by summing again.
     */
    private double totalMoney = 0;
    /**
     * Rows currently selected; it is passed whole to EnsureCheckActivity and emptied on every
     * refresh for cashType 1.
     */
    private ArrayList<CheckListResultBean.Records> selectedList = new ArrayList<>();

    /**
     * Returns true as soon as any loaded row has status "0", the only status that select-all
     * picks; with no such row, select-all shows a toast instead.
     */
    private boolean isHaveEnsureData() {
        boolean isHave = false;
        for (CheckListResultBean.Records records : recordsList) {
            if (records.getStatus().equals("0")) {
                isHave = true;
                return isHave;
            }
        }
        return isHave;
    }

    /**
     * 加载列表数据
     *
     * @param dataList
     * @param loadType 加载类型 0：刷新，1：加载
     */
    private void loadData(List<CheckListResultBean.Records> dataList, int loadType) {
        // Any loadType other than 1 replaces the whole list, so the refresh path (0) drops every
        // row from earlier pages before adding the new ones.
        if (loadType != 1) {
            //刷新
            recordsList.clear();
            recordsList.addAll(dataList);
            terminalCashAdapter.notifyDataSetChanged();
        } else {
            //加载
            if (dataList == null || dataList.isEmpty()) {
                //没有数据了
                if (refreshLayout != null) {
                    // An empty load-more page marks the end of paging; finishLoadMore below is
                    // still called afterwards.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                recordsList.addAll(dataList);
                terminalCashAdapter.notifyDataSetChanged();
            }
        }

        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends the request bean as the listeners left it, so the page number must already be set;
     * loadType 0 means refresh and 1 means load more.
     */
    private void requestData(int loadType) {
        if (cashType == 1) {
            HttpUtils.getInstance().apiClass.postTerminalCash(getTerminalCashRequestBean, new SimpleCallBack<HttpResultBean>() {

                @Override
                public void onError(ApiException e) {
                    // Errors and failures stop the load-more indicator and step a load-more page
                    // back. The list keeps its current contents.
                    if (loadType == 1) {
                        // Undoes the increment the load-more listener made, so the next load-more
                        // asks for the same page again; for example, a failed request for page 3
                        // leaves pageNum at 2, and the next attempt asks for 3 again.
                        pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    if (loadType == 1) {
                        pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // Returns with no UI work when refreshLayout is null, so a late response does
                    // not touch views that are gone.
                    if (refreshLayout == null) {
                        return;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    // A response with no data object is treated as the end of paging, not as an
                    // empty list.
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        checkListResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckListResultBean.class);
                        // Only an empty first page shows the no-data text; an empty load-more page
                        // goes to loadData, which stops further paging.
                        if (checkListResultBean.getRecords().size() == 0 && loadType == 0) {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            loadData(checkListResultBean.getRecords(), loadType);
                        }

                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            });
        } else if (cashType == 2) {
            // Same flow as the cashType 1 branch, but it posts the cashType 2 request bean.
            HttpUtils.getInstance().apiClass.postMyCash(getMyCashRequestBean, new SimpleCallBack<HttpResultBean>() {

                @Override
                public void onError(ApiException e) {
                    if (loadType == 1) {
                        pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    if (loadType == 1) {
                        pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    if (refreshLayout == null) {
                        return;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        checkListResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckListResultBean.class);
                        if (checkListResultBean.getRecords().size() == 0 && loadType == 0) {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            loadData(checkListResultBean.getRecords(), loadType);
                        }

                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.terminal_cash_fragment;
    }

    @Override
    protected void initData() {
        // Starts the first load only if the page is already visible and has not loaded yet;
        // otherwise setUserVisibleHint starts it when the page becomes visible.
        if (getUserVisibleHint() && !isInitData) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                isInitData = true;
            }
        }
    }

    @Override
    protected void initView() {
        // This compares array references, so the bar is hidden only when setTypeStatus received
        // the same array object as one of these constants.
        if (classType == Constants.CASH_COMPLETE || classType == Constants.CASH_ALL) {
            rlBottom.setVisibility(View.GONE);
        }

        if (cashType == 2) {
            // The channel id string is parsed with Long.parseLong, which throws if it is not a
            // number; with classType {2}, for example, the status sent is "2".
            getMyCashRequestBean.setChannelArchiveId(Long.parseLong(User.getInstance().getChannelId()));
            getMyCashRequestBean.setChannelArchiveType("1");
            if (classType.length != 0) {
                getMyCashRequestBean.setStatus("" + classType[0]);
            }
            rlBottom.setVisibility(View.GONE);
        } else {
            if (cashType == 1) {
                if (classType.length != 0) {
                    getTerminalCashRequestBean.setStatus("" + classType[0]);
                }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // recordsList is passed to the adapter and is later changed in place, followed by
        // notifyDataSetChanged, so it must stay the same list object.
        terminalCashAdapter = new TerminalCashAdapter(getActivity(), recordsList, cashType);
        recyclerView.setAdapter(terminalCashAdapter);

        // A refresh restarts at page 1; for cashType 1 it also clears every selection, because the
        // rows are about to be replaced.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;

            if (cashType == 2) {
                getMyCashRequestBean.setPageNo(1);
                getMyCashRequestBean.setPageSize(pageSize);
            } else if (cashType == 1) {
                //清空已选数据
                selectedList.clear();
                for (CheckListResultBean.Records records : recordsList) {
                    records.setSelect(false);
                }
                terminalCashAdapter.notifyDataSetChanged();
                isSelectAll = false;
                totalMoney = 0;
                ivSelect.setBackground(getResources().getDrawable(R.mipmap.no_select));
                btSend.setBackground(getResources().getDrawable(R.mipmap.bt_ensure0));
                btSend.setText("确认(" + selectedList.size() + ")");
                tvAmount.setText("" + totalMoney);
                //查询请求数据
                getTerminalCashRequestBean.setPageNo(pageNum);
                getTerminalCashRequestBean.setPageSize(pageSize);
            }

            requestData(0);
            // The refresh indicator is finished right after the call is issued; onSuccess calls
            // finishRefresh again when the response arrives.
            refreshlayout.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // pageNum is increased before the request is sent; the error and fail callbacks lower
            // it again.
            pageNum = pageNum + 1;

            if (cashType == 2) {
                getMyCashRequestBean.setPageNo(pageNum);
                getMyCashRequestBean.setPageSize(pageSize);
            } else if (cashType == 1) {
                getTerminalCashRequestBean.setPageNo(pageNum);
                getTerminalCashRequestBean.setPageSize(pageSize);
            }

            requestData(1);
            refreshlayout.finishLoadMore();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page resumes, for example after returning from a detail or
        // confirm screen.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.bt_send, R.id.iv_select_all})
    public void onViewClicked(View view) {
        // Returns on a rapid second click, as judged by BaseFragment.isFastTwiceClick.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_send:
                // Sends all selected rows, wrapped in BundleListBean, with type 2; the single-row
                // confirm path uses type 1 and the key "bean" instead.
                if (selectedList.size() > 0) {
                    bundle = new Bundle();
                    BundleListBean bundleListBean = new BundleListBean();
                    bundleListBean.setList(selectedList);
                    bundle.putInt("type", 2);
                    bundle.putSerializable("beanList", bundleListBean);
                    JumperUtils.JumpTo(getActivity(), EnsureCheckActivity.class, bundle);
                } else {
                    ToastUtils.showShort("请先选择核算数据");
                }
                break;
            case R.id.iv_select_all:
                // Turning select-all off clears every row flag, the selection list and the total,
                // and resets the icon and button text.
                if (isSelectAll) {
                    isSelectAll = false;
                    ivSelect.setBackground(getResources().getDrawable(R.mipmap.no_select));
                    selectedList.clear();
                    totalMoney = 0;
                    for (CheckListResultBean.Records records : recordsList) {
                        records.setSelect(false);
                    }
                    terminalCashAdapter.notifyDataSetChanged();
                    tvAmount.setText("" + totalMoney);
                    btSend.setText("确认(" + selectedList.size() + ")");
                    btSend.setBackground(getResources().getDrawable(R.mipmap.bt_ensure0));
                } else {
                    // Select-all picks only rows with status "0"; for example, 5 rows of which 3
                    // have status "0" with money 10, 20 and 30 give selectedList of size 3, an
                    // amount shown as "60.0" and a button reading "确认(3)".
                    if (!ObjectUtils.isEmpty(recordsList) && recordsList.size() > 0 && isHaveEnsureData()) {
                        isSelectAll = true;
                        ivSelect.setBackground(getResources().getDrawable(R.mipmap.select));
                        selectedList.clear();
                        totalMoney = 0;
                        for (CheckListResultBean.Records records : recordsList) {
                            if (records.getStatus().equals("0")) {
                                records.setSelect(true);
                                totalMoney = totalMoney + records.getMoney();
                                selectedList.add(records);
                            }

                        }
                        terminalCashAdapter.notifyDataSetChanged();
                        tvAmount.setText("" + totalMoney);
                        btSend.setText("确认(" + selectedList.size() + ")");
                        btSend.setBackground(getResources().getDrawable(R.drawable.btn_positive_bg));
                    } else {
                        ToastUtils.showShort("没有数据");
                    }

                }
                break;
        }
    }

    @Override
    protected void setListener() {
        // A tap on a row opens its detail screen by record id; the screen depends on cashType, and
        // no screen opens for other values.
        terminalCashAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bundle = new Bundle();
                bundle.putLong("id", recordsList.get(position).getId());
                if (cashType == 1) {
                    JumperUtils.JumpTo(getActivity(), HesuanDetailActivity.class, bundle);
                } else if (cashType == 2) {
                    JumperUtils.JumpTo(getActivity(), JxsCheckOrderDetailActivity.class, bundle);
                }
            }
        });


        terminalCashAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.bt_ensure_cash:
                        //确认
                        bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putSerializable("bean", recordsList.get(position));
                        JumperUtils.JumpTo(getActivity(), EnsureCheckActivity.class, bundle);
                        break;
                    case R.id.bt_see_log:
                        bundle = new Bundle();
                        bundle.putLong("id", recordsList.get(position).getId());
                        bundle.putSerializable("bean", recordsList.get(position));
                        JumperUtils.JumpTo(getActivity(), CheckOrderLogActivity.class, bundle);
                        break;
                    // Toggles the row's flag first, because updateSelectedList reads the new flag
                    // to decide whether to add or remove the row.
                    case R.id.iv_select:
                        //列表的单选框
                        boolean isSelect = recordsList.get(position).isSelect();
                        recordsList.get(position).setSelect(!isSelect);
                        updateSelectedList(recordsList.get(position));
                        terminalCashAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Must be called before the view is built, because initView reads both fields; an empty
     * classType makes this page accept filter events in updateQueryResult.
     */
    public void setTypeStatus(int[] classType, int cashType) {
        this.classType = classType;
        this.cashType = cashType;
        if (classType.length == 0) {
            //查询出所有数据
            isQuery = true;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; until rootView is set, isInitData stays false so
        // that initData can start the load later.
        if (isVisibleToUser && !isInitData) {
            if (rootView != null) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                isInitData = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent baseEvent) {
        // Event types 5 and 4 both reload the list; other types are ignored.
        int type = baseEvent.type;
        if (type == 5) {
            refreshLayout.autoRefresh();
        } else if (type == 4) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQueryResult(GetTerminalCashRequestBean getTerminalCashRequestBean) {
        // Only query pages apply filters: for cashType 1, empty type and name become "" and an
        // empty archive id becomes null, while cashType 2 copies only the time range, number and
        // status; both then reload.
        if (isQuery) {
            if (cashType == 1) {
                this.getTerminalCashRequestBean.setStartTime(getTerminalCashRequestBean.getStartTime());
                this.getTerminalCashRequestBean.setEndTime(getTerminalCashRequestBean.getEndTime());
                this.getTerminalCashRequestBean.setNo(getTerminalCashRequestBean.getNo());
                this.getTerminalCashRequestBean.setStatus(getTerminalCashRequestBean.getStatus());
                if (!StringUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveType())) {
                    this.getTerminalCashRequestBean.setChannelArchiveType(getTerminalCashRequestBean.getChannelArchiveType());
                } else {
                    this.getTerminalCashRequestBean.setChannelArchiveType("");
                }
                if (!StringUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveName())) {
                    this.getTerminalCashRequestBean.setChannelArchiveName(getTerminalCashRequestBean.getChannelArchiveName());
                } else {
                    this.getTerminalCashRequestBean.setChannelArchiveName("");
                }
                if (!ObjectUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveId())) {
                    this.getTerminalCashRequestBean.setChannelArchiveId(getTerminalCashRequestBean.getChannelArchiveId());
                } else {
                    this.getTerminalCashRequestBean.setChannelArchiveId(null);
                }
            } else if (cashType == 2) {
                this.getMyCashRequestBean.setStartTime(getTerminalCashRequestBean.getStartTime());
                this.getMyCashRequestBean.setEndTime(getTerminalCashRequestBean.getEndTime());
                this.getMyCashRequestBean.setNo(getTerminalCashRequestBean.getNo());
                this.getMyCashRequestBean.setStatus(getTerminalCashRequestBean.getStatus());
            }
            refreshLayout.autoRefresh();
        }
    }


    /**
     * Call after flipping records' select flag. Selecting adds its money, for example a total of
     * 60 plus 15 gives 75. Deselecting subtracts it and removes every selected entry with the same
     * getNo, so two entries sharing a number both leave the list.
     */
    public void updateSelectedList(CheckListResultBean.Records records) {
        if (records.isSelect()) {
            //选中操作
            totalMoney = totalMoney + records.getMoney();
            selectedList.add(records);
            // Select-all turns on when the count of selected rows equals the count of all loaded
            // rows, whatever their status.
            if (selectedList.size() == recordsList.size()) {
                //切换全选按钮
                isSelectAll = true;
                ivSelect.setBackground(getResources().getDrawable(R.mipmap.select));
            }
            btSend.setBackground(getResources().getDrawable(R.drawable.btn_positive_bg));
            btSend.setText("确认(" + selectedList.size() + ")");
        } else {
            //取消选中操作
            totalMoney = totalMoney - records.getMoney();
            Iterator<CheckListResultBean.Records> iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.equals(records.getNo(), iterator.next().getNo())) {
                    iterator.remove();
                }
            }

            if (isSelectAll) {
                isSelectAll = false;
                ivSelect.setBackground(getResources().getDrawable(R.mipmap.no_select));
            }

            // The confirm button returns to its inactive background only when no rows remain
            // selected.
            if (selectedList.size() == 0) {
                btSend.setBackground(getResources().getDrawable(R.mipmap.bt_ensure0));
            }
            btSend.setText("确认(" + selectedList.size() + ")");

        }
        // The total is shown by string concatenation of a double, so 75 is shown as "75.0".
        tvAmount.setText("" + totalMoney);
    }

}
