/*
 * Shows a tabbed list of inbound warehouse orders whose title and pages depend on the orderType
 * intent extra. initViews reads that extra, sets the title bar and fills the shared fragments list
 * with one page per order state. initData then chooses the tab title array, attaches the pager
 * adapter over that same list and builds the tab strip, so initViews must run before initData.
 * Pressing the keyboard search action posts the typed text as a PurchaseInEvent on the default
 * EventBus. The header text and the scan button open QR-code inbound screens that carry the same
 * orderType.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.event.PurchaseInEvent;
import com.zalrobex.pass.langjiu.ui.main.newinout.BaseInWarehouseLocalOrderFragment;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InWarehouseOrderNewActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.et_search_view)
    ClearEditText clearEditText;
    @BindView(R.id.bt_scan_code_in_warehouse)
    Button bt_scan_code_in_warehouse;
    //页面列表
    private List<Fragment> fragments = new ArrayList<>();
    //标题
    private String[] tabTitle = new String[]{};
    /**
     * Set from the orderType extra in initViews and -1 when the extra is absent; a value that
     * matches no case leaves fragments empty, and initData then falls back to the
     * order_state_purchase titles.
     */
    private int orderType;

    /**
     * 初始化tab
     */
    private void initTableLayout() {
        // The navigator sizes itself from getCount, so the strip mirrors tabTitle and has to be
        // built after initData assigns it; adjust mode makes the titles share the available width.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabTitle starts as an empty array, so before initData assigns it this yields
                // zero tabs rather than failing.
                return tabTitle == null ? 0 : tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed width set below (26dp, converted
                // to pixels for the screen density) instead of stretching it to the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 26));
                linePagerIndicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                colorTransitionPagerTitleView.setTextSize(16);
                // index ranges from 0 to getCount() - 1, so it always falls inside tabTitle.
                colorTransitionPagerTitleView.setText(tabTitle[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the reverse direction, swipes moving
                        // the indicator, comes from the bind call below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected callbacks to the indicator, so the line
        // position and title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        // Only these six types get the order_state_three titles; every other type, including 4, 5,
        // 6, 250 and the -1 default, gets order_state_purchase.
        if (orderType == 1
                || orderType == 2
                || orderType == 600
                || orderType == 3
                || orderType == 700
                || orderType == 800) {
            tabTitle = getResources().getStringArray(R.array.order_state_three);
        } else {
            tabTitle = getResources().getStringArray(R.array.order_state_purchase);
        }
        // The adapter receives the list that initViews filled, so the switch there and the title
        // choice here must agree on how many pages each type has.
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not recreate its fragment.
        viewPager.setOffscreenPageLimit(1);
        initTableLayout();//初始化tab
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action posts the event; returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PurchaseInEvent purchaseInEvent = new PurchaseInEvent();
                    // The text is sent exactly as typed, so clearing the field and searching posts
                    // an empty string.
                    purchaseInEvent.setContent(v.getText().toString());
                    EventBus.getDefault().post(purchaseInEvent);
                }
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        // Hidden for every type by default; only case 250 makes it visible.
        bt_scan_code_in_warehouse.setVisibility(View.GONE);
        orderType = getIntent().getIntExtra("orderType", -1);
        clearEditText.setHint("请输入单据号/产品");
        // Each case adds its pages in the order all, unfinished, finished, and they are matched to
        // the titles by position; case 6 adds four pages instead of three.
        switch (orderType) {
            case 1:
                initTitleBar("采购入库单");
                fragments.add(new PurchaseInWarehouseAllOrderNewFragment());//采购入库列表
                fragments.add(new PurchaseInWarehouseGoodsNoReceivedOrderNewFragment());//采购入库未收货物列表
                fragments.add(new PurchaseInWarehouseGoodsReceivedOrderNewFragment());//采购入库已收货物列表
                break;
            case 6://采购退货列表
                initTitleBar("采购退货");
                fragments.add(new PruchaseEixtWarehouseAllOrderNewFragment());//采购退货列表全部
                fragments.add(new PruchaseEixtWarehouseGoodsNoReceivedOrderNewFragment());//采购退货已接单列表
                fragments.add(new PruchaseEixtWarehouseGoodsVrifyNewFragment());//采购退货已审核列表
                fragments.add(new PruchaseEixtWarehouseGoodsReceivedOrderNewFragment());//采购退货完成订单列表
                break;
            case 2:
                initTitleBar("调拨入库单");
                fragments.add(new TransferInWarehouseAllOrderNewFragment());//调拨入库列表全部
                fragments.add(new TransferInWarehouseGoodsNoReceivedOrderNewFragment());//调拨入库未完成列表
                fragments.add(new TransferInWarehouseGoodsReceivedOrderNewFragment());//调拨入库完成订单列表
                break;
            case 5:
                initTitleBar("领用退货单");
                fragments.add(new RecipientsReturnInWarehouseAllOrderNewFragment());//领用退货列表全部
                fragments.add(new RecipientsReturnInWarehouseGoodsNoReceivedOrderNewFragment());//领用退货未完成订单列表
                fragments.add(new RecipientsReturnInWarehouseGoodsReceivedOrderNewFragment());//领用退货完成订单列表
                break;
            case 3:
                initTitleBar("销售退货单");
                // The local-order cases reuse one fragment class and differ only in arguments:
                // outWarehouseType carries the order type and orderStatus filters by state, with
                // an empty string on the all tab and a comma-separated list such as "3,4" when
                // several states are included.
                Fragment xsthFragment = new BaseInWarehouseLocalOrderFragment();//销售退货列表
                Fragment xsthNoReveiceFragment = new BaseInWarehouseLocalOrderFragment();//销售退货未完成订单列表
                Fragment xsthReceiveFragment = new BaseInWarehouseLocalOrderFragment();//销售退货完成订单列表

                Bundle xsthAllBundle = new Bundle();
                Bundle xsthNoReveiceBundle = new Bundle();
                Bundle xsthReceiveBundle = new Bundle();

                xsthAllBundle.putInt("outWarehouseType", 400);
                xsthNoReveiceBundle.putInt("outWarehouseType", 400);
                xsthReceiveBundle.putInt("outWarehouseType", 400);

                xsthAllBundle.putString("orderStatus", "");
                xsthNoReveiceBundle.putString("orderStatus", "1");
                xsthReceiveBundle.putString("orderStatus", "3,4");
                xsthFragment.setArguments(xsthAllBundle);
                xsthNoReveiceFragment.setArguments(xsthNoReveiceBundle);
                xsthReceiveFragment.setArguments(xsthReceiveBundle);
                fragments.add(xsthFragment);//销售退货列表全部
                fragments.add(xsthNoReveiceFragment);//销售退货未完成订单列表
                fragments.add(xsthReceiveFragment);//销售退货完成订单列表
                break;
            case 700:
                initTitleBar("期初入库单");
                Fragment qcrkFragment = new BaseInWarehouseLocalOrderFragment();//期初入库列表
                Fragment qcrkNoReveiceFragment = new BaseInWarehouseLocalOrderFragment();//期初入库未完成订单列表
                Fragment qcrkReceiveFragment = new BaseInWarehouseLocalOrderFragment();//期初入库完成订单列表

                Bundle qcrkAllBundle = new Bundle();
                Bundle qcrkNoReveiceBundle = new Bundle();
                Bundle qcrkReceiveBundle = new Bundle();

                qcrkAllBundle.putInt("outWarehouseType", 700);
                qcrkNoReveiceBundle.putInt("outWarehouseType", 700);
                qcrkReceiveBundle.putInt("outWarehouseType", 700);

                qcrkAllBundle.putString("orderStatus", "");
                qcrkNoReveiceBundle.putString("orderStatus", "1");
                qcrkReceiveBundle.putString("orderStatus", "3,4");
                qcrkFragment.setArguments(qcrkAllBundle);
                qcrkNoReveiceFragment.setArguments(qcrkNoReveiceBundle);
                qcrkReceiveFragment.setArguments(qcrkReceiveBundle);
                fragments.add(qcrkFragment);//期初入库列表全部
                fragments.add(qcrkNoReveiceFragment);//期初入库未完成订单列表
                fragments.add(qcrkReceiveFragment);//期初入库完成订单列表
                break;
            case 4:
                // The title depends on the logged-in user's org type read through UserSpUtils; the
                // same three pages are added either way.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库单");
                } else {
                    initTitleBar("借货入库单");
                }
                fragments.add(new BorrowInWarehouseAllOrderNewFragment());//借货入库列表全部
                fragments.add(new BorrowInWarehouseGoodsNoReceivedOrderNewFragment());//借货入库未完成订单列表
                fragments.add(new BorrowInWarehouseGoodsReceivedOrderNewFragment());//借货入库完成订单列表
                break;
            case 600:
                initTitleBar("其他入库单");
                Fragment thrkFragment = new BaseInWarehouseLocalOrderFragment();//其他入库列表
                Fragment thrkNoReveiceFragment = new BaseInWarehouseLocalOrderFragment();//其他入库未完成订单列表
                Fragment thrkReceiveFragment = new BaseInWarehouseLocalOrderFragment();//其他入库完成订单列表
                // These pages are added to the list before their arguments are set, which still
                // works because setArguments only has to run before the adapter adds the fragment
                // to the fragment manager.
                fragments.add(thrkFragment);
                fragments.add(thrkNoReveiceFragment);
                fragments.add(thrkReceiveFragment);
                Bundle thrkAllBundle = new Bundle();
                Bundle thrkNoReveiceBundle = new Bundle();
                Bundle thrkReceiveBundle = new Bundle();

                thrkAllBundle.putInt("outWarehouseType", 600);
                thrkNoReveiceBundle.putInt("outWarehouseType", 600);
                thrkReceiveBundle.putInt("outWarehouseType", 600);

                thrkAllBundle.putString("orderStatus", "");
                thrkNoReveiceBundle.putString("orderStatus", "1");
                // The finished tab here filters on "4" alone, whereas cases 3 and 700 use "3,4".
                thrkReceiveBundle.putString("orderStatus", "4");
                thrkFragment.setArguments(thrkAllBundle);
                thrkNoReveiceFragment.setArguments(thrkNoReveiceBundle);
                thrkReceiveFragment.setArguments(thrkReceiveBundle);
                break;
            case 800:
                initTitleBar("费用酒入库单");
                fragments.add(new CostWineInWarehouseAllOrderNewFragment());//费用酒入库列表全部
                fragments.add(new CostWineInWarehouseGoodsNoReceivedOrderNewFragment());//费用酒入库未完成订单列表
                fragments.add(new CostWineInWarehouseGoodsReceivedOrderNewFragment());//费用酒入库完成订单列表
                break;
            case 250:
                // The only type that shows the scan button, which opens
                // InWarehouseHaveQrCodeNewActivity.
                bt_scan_code_in_warehouse.setVisibility(View.VISIBLE);
                initTitleBar("分销退货单");
                Fragment retailFragment = new FxReturnInWarehouseFragment();//分销退货列表全部
                Bundle resparamAll = new Bundle();
                // These pages use the key "OutType" rather than "outWarehouseType", and both the
                // type and the status values come from constants on FxReturnInWarehouseFragment.
                resparamAll.putInt("OutType", FxReturnInWarehouseFragment.FenXiaoThType);
                resparamAll.putString("orderStatus", FxReturnInWarehouseFragment.ALLInType);
                retailFragment.setArguments(resparamAll);

                Fragment noFinishFragment = new FxReturnInWarehouseFragment();//分销退货时待回传列表
                Bundle resparamNoFinish = new Bundle();
                resparamNoFinish.putInt("OutType", FxReturnInWarehouseFragment.FenXiaoThType);
                resparamNoFinish.putString("orderStatus", FxReturnInWarehouseFragment.NoSendInType);
                noFinishFragment.setArguments(resparamNoFinish);

                Fragment finishFragment = new FxReturnInWarehouseFragment();//分销退货完成订单列表
                Bundle resparamFinish = new Bundle();
                resparamFinish.putInt("OutType", FxReturnInWarehouseFragment.FenXiaoThType);
                resparamFinish.putString("orderStatus", FxReturnInWarehouseFragment.YesGetInType);
                finishFragment.setArguments(resparamFinish);
                fragments.add(retailFragment);
                fragments.add(noFinishFragment);
                fragments.add(finishFragment);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Scanner setup from BaseActivity runs on every resume, not only the first time the
        // activity starts.
        super.initScanner();
    }

    @OnClick({R.id.tv_right_text, R.id.et_search_view, R.id.bt_scan_code_in_warehouse})
    public void onViewClicked(View view) {
        // A second tap in quick succession is dropped, so one tap cannot open a screen twice.
        if (isFastTwiceClick(view)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_right_text:
                intent = new Intent(this, PurchaseInWarehouseHasQrCodeActivity.class);
                // orderType is passed under the key "inWarehouseType" to this screen.
                intent.putExtra("inWarehouseType", orderType);
                startActivity(intent);
                break;
            case R.id.et_search_view:
                // Clicking the search field itself does nothing; searches go through the editor
                // action listener set in initData.
                break;
            case R.id.bt_scan_code_in_warehouse:
                intent = new Intent(InWarehouseOrderNewActivity.this, InWarehouseHaveQrCodeNewActivity.class);
                // The same orderType is passed here under the key "outWarehouseType".
                intent.putExtra("outWarehouseType", orderType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void get(BaseEvent baseEvent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_warehouse_order_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
