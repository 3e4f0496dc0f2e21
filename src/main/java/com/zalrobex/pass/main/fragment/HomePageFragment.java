/*
 * Home screen made of three four-column grids of function buttons and two count labels. initView
 * picks the button source in initUserData. If UserConfig.twoLevl holds codes, they are mapped into
 * userButtons; otherwise homeMenu1 to homeMenu3 are filled from DataUtils. initAdapterInfo then
 * wires a FunctionBtnAdapter to each grid, and each adapter's click handler turns an item's icon
 * resource into a target activity plus Bundle extras. initData runs on every resume and whenever
 * the fragment is shown again, and makes two requests that fill tvInData and tvOutData.
 */
package com.zalrobex.pass.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.zxing.CaptureAnotherActivity;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.ui.ScanCodeQueryActivity;
import com.zalrobex.pass.langjiu.ui.main.content.ContentManageActivity;
import com.zalrobex.pass.langjiu.ui.main.homehexiao.AuditRecordActivity;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
import com.zalrobex.pass.langjiu.ui.main.in.InWarehouseOrderNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.OutWarehouseOrderActivity;
import com.zalrobex.pass.langjiu.ui.main.subordinate.SubordinateLookActivity;
import com.zalrobex.pass.langjiu.ui.main.winecard.WinecardHexiaoActivity;
import com.zalrobex.pass.login.bean.HomeBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.main.InventoryActivity;
import com.zalrobex.pass.main.UserConfig;
import com.zalrobex.pass.main.adapter.FunctionBtnAdapter;
import com.zalrobex.pass.main.bean.HomePageBtnBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.DataUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.ImageAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment{

    /**
     * The view fields below are assigned by HomePageFragment_ViewBinding from home_page_layout and
     * set back to null on unbind, which is why the network callbacks check them before writing
     * text.
     */
    @BindView(R.id.home_banner)
    ImageView homeBanner;
    @BindView(R.id.home_rlv_rwlist1)
    RecyclerView fcRlvData1;
    @BindView(R.id.home_rlv_rwlist2)
    RecyclerView fcRlvData2;
    @BindView(R.id.home_rlv_rwlist3)
    RecyclerView fcRlvData3;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_in_data)
    TextView tvInData;
    @BindView(R.id.tv_out_data)
    TextView tvOutData;
    /**
     * One adapter per grid, each built in initAdapterInfo over the matching homeMenu list.
     */
    private FunctionBtnAdapter homePageAdapter1;
    private FunctionBtnAdapter homePageAdapter2;
    private FunctionBtnAdapter homePageAdapter3;
    /**
     * Filled in initUserData from UserConfig.twoLevl, one entry per matching code, in the order
     * the codes appear there.
     */
    List<HomePageBtnBean> userButtons = new ArrayList<>();
    /**
     * Backing lists for the three grids; initUserData fills them from DataUtils only when twoLevl
     * is empty.
     */
    List<HomePageBtnBean> homeMenu1 = new ArrayList<>();
    List<HomePageBtnBean> homeMenu2 = new ArrayList<>();
    List<HomePageBtnBean> homeMenu3 = new ArrayList<>();
    private ImageAdapter imageAdapter;
   /**
    * Extras for the next activity, shared by all three click handlers; created in initView and
    * replaced with a new Bundle before most jumps.
    */
   private Bundle bundle;

    /**
     * Builds each grid the same way: a four-column GridLayoutManager, an adapter over homeMenuN,
     * and a child-click listener that reacts only to the fc_lly_btnitem view. It dereferences the
     * RecyclerViews, so it must run after views are bound.
     */
    private void initAdapterInfo() {
        fcRlvData1.setLayoutManager(new GridLayoutManager(activity, 4));
        homePageAdapter1 = new FunctionBtnAdapter(activity, homeMenu1);
        homePageAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            // The item's icon resource id is the action key. Two items with the same icon open the
            // same screen, and an icon with no matching case does nothing.
            HomePageBtnBean itemData = (HomePageBtnBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.fc_lly_btnitem:
                    // When isFastTwiceClick reports true for this view, the handler returns before
                    // any jump.
                    if (isFastTwiceClick(view)) return;
                    switch (itemData.getImg()) {
                        case R.mipmap.caigoudingdan://采购订单
                            // Starts from a fresh Bundle, so InHouseSignActivity receives exactly
                            // these four extras: classType 1, inWarehouseType 600, source handAdd
                            // and a business-type label.
                            bundle= new Bundle();
                            bundle.putInt("classType",1);
                            bundle.putInt("inWarehouseType", 600);
                            bundle.putString("source", "handAdd");
                            bundle.putString("bussinessTypeStr", "临期换货入库");
                            JumperUtils.JumpTo(activity, InHouseSignActivity.class,bundle);
                            break;
                        case R.mipmap.caigouruku://采购入库
                            bundle.putInt("orderType", 1);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.xiaoshouchuku://销售出库
                            bundle.putInt("orderType", 1);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                        case R.mipmap.xiaoshoudingdan://销售订单
                            bundle = new Bundle();
                            // Opens the same OutWarehouseOrderActivity as the sales-out item, told
                            // apart by orderType 6 and the isTerminalExchange flag.
                            bundle.putInt("orderType", 6);
                            bundle.putBoolean("isTerminalExchange", true);
                            JumperUtils.JumpTo(getContext(), OutWarehouseOrderActivity.class, bundle);
                            break;
                    }
                    break;
            }
        });
        fcRlvData1.setAdapter(homePageAdapter1);

        fcRlvData2.setLayoutManager(new GridLayoutManager(activity,4));
        homePageAdapter2 = new FunctionBtnAdapter(activity, homeMenu2);
        homePageAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            HomePageBtnBean itemData = (HomePageBtnBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.fc_lly_btnitem:
                    if (isFastTwiceClick(view)) return;
                    // A new Bundle on every click in this grid, so each branch sends only its own
                    // orderType.
                    bundle = new Bundle();
                    // orderType is passed on as a bare number, and the target screen interprets
                    // it. The same value can go to either screen: 3 opens
                    // OutWarehouseOrderActivity for home_exchage_out but
                    // InWarehouseOrderNewActivity for home_sale_exit.
                    switch (itemData.getImg()) {
                        case R.mipmap.qitaruku://其他入库
                            bundle.putInt("orderType", 600);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.dariqichuku://大日期出库
                            bundle.putInt("orderType", 1100);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                        case R.mipmap.home_exchage_in:
                            bundle.putInt("orderType", 2);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.home_exchage_out:
                            bundle.putInt("orderType", 3);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                        case R.mipmap.home_sale_exit://销售退货
                            bundle.putInt("orderType", 3);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.home_begin_in:
                            bundle.putInt("orderType", 700);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.qitachuku://其他出库
                            bundle.putInt("orderType", 6);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                        case R.mipmap.buhuochuku://补货出库
                            bundle.putInt("orderType", 1200);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                    }
                    break;
            }
        });
        fcRlvData2.setAdapter(homePageAdapter2);

        fcRlvData3.setLayoutManager(new GridLayoutManager(activity,4));
        homePageAdapter3 = new FunctionBtnAdapter(activity, homeMenu3);
        homePageAdapter3.setOnItemChildClickListener((adapter, view, position) -> {
            HomePageBtnBean itemData = (HomePageBtnBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.fc_lly_btnitem:
                    if (isFastTwiceClick(view)) return;
                    // A fresh Bundle per click. Branches that need no extras leave it unused and
                    // call the JumpTo overload that takes only the class.
                    bundle = new Bundle();
                    switch (itemData.getImg()) {
                        case R.mipmap.feiyongjiuchuku://费用酒出库
                            bundle.putInt("orderType", 1000);
                            JumperUtils.JumpTo(activity, OutWarehouseOrderActivity.class, bundle);
                            break;
                        case R.mipmap.feiyongjiuruku://费用酒入库
                            bundle.putInt("orderType", 800);
                            JumperUtils.JumpTo(activity, InWarehouseOrderNewActivity.class, bundle);
                            break;
                        case R.mipmap.hexiao://核销
                            // The scan screen receives scan_type hexiao. The product-query branch
                            // below sends productquery to ScanCodeQueryActivity instead.
                            bundle.putString("scan_type", "hexiao");
                            JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                            break;
                        case R.mipmap.kucun://库存
                            JumperUtils.JumpTo(activity, InventoryActivity.class);
                            break;
                        case R.mipmap.hexiaojilu://核销记录
                            JumperUtils.JumpTo(activity, AuditRecordActivity.class);
                            break;
                        case R.mipmap.chanpinchaxun://产品查询
                            bundle = new Bundle();
                            bundle.putString("scan_type", "productquery");
                            JumperUtils.JumpTo(activity, ScanCodeQueryActivity.class, bundle);
                            break;
                        case R.mipmap.jiukaguanli://酒卡管理
                            JumperUtils.JumpTo(activity, WinecardHexiaoActivity.class);
                            break;
                        case R.mipmap.neirongguanli://内容管理
                            JumperUtils.JumpTo(activity, ContentManageActivity.class);
                            break;
                        case R.mipmap.xiajichakan://下级查看
                            JumperUtils.JumpTo(activity, SubordinateLookActivity.class);
                            break;
                    }
                    break;
            }
        });
        fcRlvData3.setAdapter(homePageAdapter3);
    }

    /**
     * Fetches the count shown in tvOutData. The payload is cast to Double and truncated with
     * intValue before the (单) suffix is added, so 12.0 displays as 12(单). Errors are ignored, and
     * the label keeps its previous text.
     */
    private void initOutNum() {
        HttpUtils.getInstance().apiClass.postQueryUnOutStore(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean data) {
                // The reply can arrive after unbind has nulled tvOutData, hence the emptiness
                // check on the view as well as on the data.
                if (!ObjectUtils.isEmpty(data.getData()) && !ObjectUtils.isEmpty(tvOutData)) {
                    tvOutData.setText(((Double) (data.getData())).intValue() + "(单)");
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * Covers show and hide switches between sibling fragments, which do not trigger onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_layout;
    }

    /**
     * Order matters here. bundle must exist before the first grid click, because two grid-1
     * branches write to it without creating one. initUserData comes last because it fills the
     * menus and then builds the adapters.
     */
    @Override
    protected void initView() {
        initTitleBar(R.string.homepage);
        rlBack.setVisibility(View.GONE);
        bundle=new Bundle();
        initUserData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both counts every time the fragment resumes.
        initData();
    }

    /**
     * Sends two independent requests one after the other without waiting. postHomePage, with the
     * current user's channel id, supplies the in-count and the banner list, and initOutNum
     * supplies the out-count, so the two labels may update in either order.
     */
    @Override
    protected void initData() {
        HttpUtils.getInstance().apiClass.postHomePage(User.getInstance().getChannelId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean data) {
                if (!ObjectUtils.isEmpty(data.getData())) {
                    // Converts the untyped data payload into a HomeBean with GsonUtil.
                    HomeBean realBeanFromT = GsonUtil.getRealBeanFromT(data.getData(), HomeBean.class);
                    if (!ObjectUtils.isEmpty(realBeanFromT) && !ObjectUtils.isEmpty(tvInData)) {
                        // A null beingSum shows as a bare 0; otherwise the number gets the (单)
                        // suffix, so 5 becomes 5(单).
                        tvInData.setText(realBeanFromT.getBeingSum() == null ? "0" : realBeanFromT.getBeingSum() + "(单)");
                        // showBanner is called only with a non-empty list.
                        if (!ObjectUtils.isEmpty(realBeanFromT.getList())) {
                            showBanner(realBeanFromT.getList());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        initOutNum();
    }
    public void showBanner(List<HomeBean.ListBean> realGoodsBeanFromT){
    }
    /**
     * Chooses where the buttons come from. When twoLevl is non-empty, every code in it is compared
     * against twelve UserConfig constants, and each match appends one button, so a repeated code
     * adds a repeated button. Otherwise the three fixed DataUtils menus are used. The lists are
     * appended to and never cleared, so running this twice would duplicate entries.
     */
    private void initUserData() {
        if(UserConfig.twoLevl.size()>0){
            for (int i = 0; i < UserConfig.twoLevl.size(); i++) {
                // A code that matches none of the twelve constants adds nothing.
                if (UserConfig.CGDD.equals(UserConfig.twoLevl.get(i))) {//采购订单
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_purchase_orders), R.mipmap.home_purchase_order));
                }
                if (UserConfig.CGRK.equals(UserConfig.twoLevl.get(i))) {//采购入库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_purchase_ins), R.mipmap.home_purchase_in));
                }
                if (UserConfig.CGTH.equals(UserConfig.twoLevl.get(i))) {//采购退货
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_purchase_exits), R.mipmap.home_purchase_exit));
                }
                if (UserConfig.XSCK.equals(UserConfig.twoLevl.get(i))) {//销售出库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_sale_outs), R.mipmap.home_sale_out));
                }
                if (UserConfig.XSTH.equals(UserConfig.twoLevl.get(i))) {//销售退货
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_sale_exits), R.mipmap.home_sale_exit));
                }
                if (UserConfig.DBRK.equals(UserConfig.twoLevl.get(i))) {//调拨入库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_exchage_ins), R.mipmap.home_exchage_in));
                }
                if (UserConfig.DBCK.equals(UserConfig.twoLevl.get(i))) {//调拨出库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_exchage_outs), R.mipmap.home_exchage_out));
                }
                if (UserConfig.QCRK.equals(UserConfig.twoLevl.get(i))) {//期初入库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_begin_ins), R.mipmap.home_begin_in));
                }
                if (UserConfig.QTRK.equals(UserConfig.twoLevl.get(i))) {//其他入库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_other_ins), R.mipmap.home_other_in));
                }
                if (UserConfig.QTCK.equals(UserConfig.twoLevl.get(i))) {//其他出库
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_other_outs), R.mipmap.home_other_out));
                }
                if (UserConfig.CPCK.equals(UserConfig.twoLevl.get(i))) {//产品查询
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_product_searcjs), R.mipmap.home_product_searcj));
                }
                if (UserConfig.XJCK.equals(UserConfig.twoLevl.get(i))) {//下级查看
                    userButtons.add(new HomePageBtnBean(activity.getResources().getString(R.string.home_next_sees), R.mipmap.home_next_see));
                }
            }
        }else {
            homeMenu1.addAll(DataUtils.getHomeMenuData1(activity));
            homeMenu2.addAll(DataUtils.getHomeMenuData2(activity));
            homeMenu3.addAll(DataUtils.getHomeMenuData3(activity));
        }
        // Adapters are built only after the lists have been filled on either path.
        initAdapterInfo();
    }
}
