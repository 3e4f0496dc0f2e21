/*
 * Shows a list to choose an outbound target, or a salesperson for a store, and reports the choice
 * to other screens through EventBus before closing. When the intent has "storeId", the search bar
 * is hidden and each refresh loads the YeDaiBean list for that id. Tapping an entry posts that
 * YeDaiBean. Otherwise the screen loads TargetBean results page by page, filtered by search text
 * after a short delay and by an inventoryType taken from "outType". Tapping a target first fetches
 * its YeDai or groupon customer data to fill in its name and user id, then posts the target. The
 * requests share page, keywords, the two lists and isGrouponType, and every request is tagged with
 * the activity so Kalle.cancel(this) can stop it.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.TargetAdapter;
import com.zalrobex.pass.langjiu.adapter.YeDaiAdapter;
import com.zalrobex.pass.langjiu.bean.GrouponCustomerInfo;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择目标
 */
public class SelectTargetActivity extends BaseActivity {
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.lv_target)
    ListView lvTarget;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Next page to ask for, starting at 1. It only goes up when a page comes back with entries.
     * Each callback also reads it to choose finishLoadMore (above 1) or finishRefresh.
     */
    private int page=1;
    /**
     * Search text after URL encoding, sent as "storename". It stays empty until the user types.
     */
    private String keywords="";
    private TargetAdapter targetAdapter;
    private YeDaiAdapter yeDaiAdapter;
    private List<TargetBean> targetLists = new ArrayList<>();
    private List<YeDaiBean> yeDaiLists = new ArrayList<>();
    /**
     * Set from "outType" in initViews. It stays null when "outType" is missing or is not 1 to 7.
     */
    private String inventoryType;
    /**
     * True when the intent has "storeId". setListener reads it, so initViews must have run before
     * setListener.
     */
    private boolean isNetYedai = false;
    /**
     * Starts from the intent's "userType", but each target tap overwrites it from that target's
     * TYPE. getDataFromNet_YeDai reads it to choose between the YeDai request and the groupon
     * customer request.
     */
    boolean isGrouponType =false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }



    @Override
    protected void initViews() {
        //如果传过来类型是2团购的，则走团购逻辑
        if("2".equals(getIntent().getStringExtra("userType"))){
            isGrouponType = true;
        }else{
            // Any other or missing "userType" value leaves the normal path.
            isGrouponType = false;
        }

        initTitleBar(R.string.select_target);

        etSearchView.setHint("请输入编码/名称");
        // Turns "outType" into the inventoryType request value. For example, outType 4 gives "3",
        // or "1" when the user's org type is "43". A missing extra gives -1, which matches no
        // case.
        switch (getIntent().getIntExtra("outType", -1)) {
            case 1:
                inventoryType = "2";
                break;
            case 2:
                inventoryType = "4";
                break;
            case 3:
                inventoryType = "5";
                break;
            case 4:
                inventoryType = "3";
                if("43".equals(UserSpUtils.getUser().getOrgType())){
                    inventoryType = "1";
                }
                break;
            case 5:
                inventoryType = "1";
                if("43".equals(UserSpUtils.getUser().getOrgType())){
                    inventoryType = "1";
                }
                break;
            case 6:
                inventoryType = "6";
                break;
            case 7:
                inventoryType = "7";
                break;

        }
        // In storeId mode no adapter is set here, so the list stays empty until the first YeDai
        // response creates one, and targetAdapter stays null. Later code checks targetAdapter for
        // null for this reason.
        if(getIntent().hasExtra("storeId")){
            isNetYedai = true;
            ll_search_view.setVisibility(View.GONE);
        }else {
            ll_search_view.setVisibility(View.VISIBLE);
            isNetYedai = false;
            targetAdapter = new TargetAdapter(targetLists);
            lvTarget.setAdapter(targetAdapter);
        }

    }

    @Override
    protected void setListener() {
        // Returning false leaves the keyboard action to its default handling.
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    keywords = URLEncoder.encode(s.toString(), "UTF-8");
                    page = 1;
                    if (refreshLayout != null) refreshLayout.setNoMoreData(false);
                    Kalle.cancel(SelectTargetActivity.this);
                    handler.removeCallbacks(runnable);
                    targetLists.clear();
                    if (targetAdapter != null) {
                        targetAdapter.notifyDataSetChanged();
                    }
                    handler.postDelayed(runnable, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // A pull-to-refresh reloads from scratch. In storeId mode it passes null with true, so the
        // store id is read from the intent.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            Kalle.cancel(this);
            if(isNetYedai){
                yeDaiLists.clear();
                if (yeDaiAdapter != null) {
                    yeDaiAdapter.notifyDataSetChanged();
                }
                getDataFromNet_YeDai(null,true);
            }else {
                targetLists.clear();
                if (targetAdapter != null) {
                    targetAdapter.notifyDataSetChanged();
                }
                page = 1;
                getDataFromNet();
            }

        });
        // Load-more is only added in target mode, because the YeDai list comes in a single
        // request.
        if(!isNetYedai)
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                getDataFromNet();
            });
        // Taps only do something in target mode. In storeId mode, choices go through the callback
        // given to YeDaiAdapter.
        lvTarget.setOnItemClickListener((parent, view, position, id) -> {
            if(!isNetYedai){
                TargetBean targetBean = targetLists.get(position);
                if(inventoryType!="5"){
                    //1、如果目标是终端，则要根据是否激活判断能不能选择
                    if("1".equals(targetBean.getACTIVATE())){
                        MaterialDialogUtil.showConfirm(SelectTargetActivity.this, R.color.mainColor, R.color.red, R.color.mainColor, R.color.white, "操作失败", "终端档案未激活，请联系业务员协助终端首次登录微信后即可激活！", "确定");
                        return;
                    }
                }

                //2、判断目标是否是团购，如果是，则走团购逻辑
                if("2".equals(targetBean.getTYPE())){
                    //走团购逻辑
                    isGrouponType =true;
                }else{
                    isGrouponType = false;
                }

                try {
                    // Passes the tapped target so the response can fill in its name and user id
                    // before it is posted.
                    getDataFromNet_YeDai(targetLists.get(position),false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected void initData() {
        // Starts the refresh listener, which makes the first request in either mode.
        refreshLayout.autoRefresh();
    }

    /**
     * Created while the activity is being built, so it posts to the main thread's looper, where
     * the search runnable calls getDataFromNet.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                getDataFromNet();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Asks for page `page` of targets for the user's org id, with the current keywords and
     * inventoryType. A non-empty result is added to the list and moves page on. For example, after
     * pages 1 and 2 have loaded, page is 3, and the next load-more asks for page 3.
     */
    private void getDataFromNet() {
        Kalle.post(NetworkConstants.SELECT_TARGET)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("pageindex", page + "")
                .param("storename", keywords)
                .param("inventoryType", inventoryType)
                .tag(this)
                .perform(new SimpleCallback<List<TargetBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<TargetBean>, String> response) {
                        // The views are null here once the bindings have been cleared, so a late
                        // response is dropped.
                        if (refreshLayout == null) return;
                        try {

                            // This check runs before page is increased, so the first response of a
                            // search or refresh (page 1) ends the refresh.
                            if (SelectTargetActivity.this.page > 1) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }

                            if (response.isSucceed()) {
                                // A null or empty result stops paging, and leaves page where it
                                // is.
                                if (response.succeed() != null && response.succeed().size() > 0) {
                                    targetLists.addAll(response.succeed());
                                    targetAdapter.notifyDataSetChanged();
                                    SelectTargetActivity.this.page += 1;
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                ToastUtils.showShort(response.failed());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    private void getDataFromNet_YeDai(TargetBean targetBean,boolean isGetFromIntent){
        // In storeId mode the id comes from the intent, default 0, and targetBean is null. In
        // target mode the id comes from the tapped target's STOREID.
        int storeId = isGetFromIntent?getIntent().getIntExtra("storeId",0):targetBean.getSTOREID();
        if(!isGrouponType){
            Kalle.post(NetworkConstants.GET_YEDAI)
                    .param("storeId",storeId)
                    .tag(this)
                    .perform(new SimpleCallback<List<YeDaiBean>>(this){
                        @Override
                        public void onResponse(SimpleResponse<List<YeDaiBean>, String> response) {
                            if (refreshLayout == null) return;
                            // page is not changed in storeId mode, so it stays 1 and this call
                            // ends the refresh.
                            if (SelectTargetActivity.this.page > 1) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                            // Intent mode adds the results to yeDaiLists. The adapter is built
                            // only once, on the first non-empty response, and later responses just
                            // notify it. Picking an entry posts that YeDaiBean and closes the
                            // screen.
                            if(isGetFromIntent){
                                if(response.isSucceed()){
                                    if (response.succeed() != null && response.succeed().size() > 0) {
                                        yeDaiLists.addAll(response.succeed());
                                        if(yeDaiAdapter==null){
                                            yeDaiAdapter = new YeDaiAdapter(yeDaiLists,yeDaiBean -> {
                                                EventBus.getDefault().post(yeDaiBean);
                                                SelectTargetActivity.this.finish();
                                            });
                                            lvTarget.setAdapter(yeDaiAdapter);
                                        }else{
                                            yeDaiAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if(refreshLayout!=null)refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }else {
                                    ToastUtils.showShort(response.failed());
                                }
                            }else{
                                // Target mode fills in name and userId only when exactly one YeDai
                                // entry comes back. With none, several, or a failed request, the
                                // target is left as it was, but it is still posted and the screen
                                // still closes.
                                if(response.isSucceed()){
                                    YeDaiBean yeDaiBean = null;
                                    if(response.succeed()!=null && response.succeed().size()==1){
                                        yeDaiBean = response.succeed().get(0);
                                        targetBean.setName(yeDaiBean.getName());
                                        targetBean.setUserId(yeDaiBean.getUserId());
                                    }

                                }
                                EventBus.getDefault().post(targetBean);
                                SelectTargetActivity.this.finish();
                            }
                        }
                    });
        }else{
            //走团购逻辑，根据创建的团购用户取业代列表
            requestTGYeDaiData(targetBean,isGetFromIntent);

        }



    }

    /**
     * 获取团购用户对应的业代列表
     */
    private void requestTGYeDaiData(TargetBean targetBean, boolean isGetFromIntent){
        // Same id choice as getDataFromNet_YeDai, sent as "tgId".
        int groutId = isGetFromIntent?getIntent().getIntExtra("storeId",0):targetBean.getSTOREID();
        Kalle.post(NetworkConstants.GROUPON_CUSTOMER_LIST)
                .param("tgId",groutId)
                .tag(this)
                .perform(new SimpleCallback<List<GrouponCustomerInfo>>(this){
                    @Override
                    public void onResponse(SimpleResponse<List<GrouponCustomerInfo>, String> response) {
                        if(refreshLayout==null)return;

                        // page stays 1 in storeId mode, so in practice the refresh is ended here.
                        if (SelectTargetActivity.this.page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        if(isGetFromIntent){
                            if(response.isSucceed()){
                                if(response.succeed()!=null && response.succeed().size()>0){
                                    // Customers with a blank YwyName give no row. For example,
                                    // three customers, one with a name made only of spaces, give
                                    // two YeDai rows.
                                    for(GrouponCustomerInfo grouponCustomerInfo : response.succeed()){
                                        //把业代信息取出来，填到当前页面
                                        //只有业代姓名不为空且不为空格，才建业代对象
                                        if(!StringUtils.isSpace(grouponCustomerInfo.getYwyName())){
                                            YeDaiBean yeDaiBean = new YeDaiBean();
                                            yeDaiBean.setUserId(grouponCustomerInfo.getYwyUserId());
                                            yeDaiBean.setName(grouponCustomerInfo.getYwyName());
                                            yeDaiBean.setCode(grouponCustomerInfo.getYwyCode());
                                            yeDaiLists.add(yeDaiBean);
                                        }
                                    }
                                    // The adapter is created once, as in the YeDai request, and
                                    // its callback posts the chosen entry and closes the screen.
                                    if(yeDaiAdapter==null){
                                        yeDaiAdapter = new YeDaiAdapter(yeDaiLists,yeDaiBean -> {
                                            EventBus.getDefault().post(yeDaiBean);
                                            SelectTargetActivity.this.finish();
                                        });
                                        lvTarget.setAdapter(yeDaiAdapter);
                                    }else{
                                        yeDaiAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    // A null or empty customer list adds nothing and marks that
                                    // there is no more data.
                                    if(refreshLayout!=null)refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }else{
                                ToastUtils.showShort(response.failed());
                            }
                        }else{
                            if(response.isSucceed()){
                                // Only a single customer fills in the target. Zero or several
                                // customers leave its name and userId as they were.
                                if(response.succeed()!=null && response.succeed().size()==1){
                                    GrouponCustomerInfo grouponCustomerInfo = response.succeed().get(0);
                                    //把业代信息取出来，填到目标对象
                                    //只有业代姓名不为空且不为空格，才填入目标
                                    if(!StringUtils.isSpace(grouponCustomerInfo.getYwyName())){
                                        targetBean.setName(grouponCustomerInfo.getYwyName());
                                        targetBean.setUserId(grouponCustomerInfo.getYwyUserId());
                                    }

                                }
                            }else{
                                // A failure shows a toast, but the unchanged target below is still
                                // posted and the screen still closes.
                                ToastUtils.showShort(response.failed());

                            }
                            EventBus.getDefault().post(targetBean);
                            SelectTargetActivity.this.finish();
                        }
                    }
                });
    }

}
