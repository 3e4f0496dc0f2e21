/*
 * Shows outbound warehouse orders in status tabs, with the tabs chosen by the integer orderType
 * intent extra. getLayoutId captures orderType. initData picks the tab titles and attaches the
 * pager adapter and the MagicIndicator tab strip. initViews sets the screen title and fills the
 * shared fragments list with one list fragment per tab, each given a warehouse type code and a
 * status filter. Search text is broadcast over EventBus, and the search row and the right-hand
 * text open other screens with these codes, so orderType must be read before initData and
 * initViews branch on it.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;
import com.zalrobex.pass.langjiu.event.PurchaseInEvent;
import com.zalrobex.pass.langjiu.ui.main.newout.QueryOutOrderActivity;
import com.zalrobex.pass.langjiu.util.ClearEditText;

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

/**
 * <pre>
 * @描述 出库单
 * </pre>
 */
public class OutWarehouseOrderActivity extends BaseActivity {

    /**
     * ButterKnife fills these views by id through OutWarehouseOrderActivity_ViewBinding; they
     * become null again when that binding's unbind runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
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
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search_view)
    ClearEditText clearEditText;

    /**
     * Order kind from the "orderType" extra, or -1 when absent. It picks the tab titles in
     * initData and the fragment set in initViews, and it goes unchanged to the QR-code screen.
     */
    private int orderType;
    /**
     * Read from the "isTerminalExchange" extra, false by default, and forwarded to the fragments
     * only when orderType is 6.
     */
    private boolean isTerminalExchange;

    /**
     * Pager pages in tab order; the same list instance goes to the pager adapter in initData and
     * is filled in initViews.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Warehouse type code derived from orderType in initViews (1 gives 300, 3 gives 200, 6 gives
     * 600, 1000 gives 900). It stays 0 when no case matches, and the search screen receives this
     * code.
     */
    private int outWarehouseType;
    /**
     * Starts as an empty array rather than null, so the tab count is 0 until initData loads a
     * string array.
     */
    private String[] tabTitle = new String[]{};

    //单据状态标签栏
    private void initTableLayout() {
        // Builds the tab strip from tabTitle, so it must run after initData has set the titles.
        // Adjust mode spreads the titles over the full width instead of making them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null array, so the strip shows no tabs instead of failing.
                return tabTitle == null ? 0 : tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed width rather than the title's text
                // width; 26 dp becomes about 78 px on a screen with density 3.0.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 26));
                indicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                colorTransitionPagerTitleView.setTextSize(16);
                // position runs from 0 to getCount()-1, so this index stays inside tabTitle.
                colorTransitionPagerTitleView.setText(tabTitle[position]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; the bind below handles the other
                        // direction, from swipe to indicator.
                        viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and page-change callbacks to the indicator, so the underline
        // and the title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected int getLayoutId() {
        // Reading orderType here stores it before initData and initViews branch on it; every order
        // kind uses the same layout.
        orderType = getIntent().getIntExtra("orderType", -1);
        return R.layout.activity_document_look;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // orderType 1, 2, 240 and 1000 share the sales state titles, 3 uses the transfer titles, 6
        // and 302 use the other-out titles, and any other value (including -1, 1100 and 1200)
        // falls to the generic order_state array.
        if(orderType == 1 || orderType == 2 || orderType == 240 || orderType == 1000 ) {
            tabTitle = getResources().getStringArray(R.array.sales_order_state);
        } else if(orderType == 3) {
            tabTitle = getResources().getStringArray(R.array.sale_transfer_out_str);
        } else if(orderType == 6 || orderType == 302 ) {
            //其它出库与销售退货
            tabTitle = getResources().getStringArray(R.array.sale_other_out_str);
        } else {
            tabTitle = getResources().getStringArray(R.array.order_state);
        }
        // The adapter gets the chosen titles and the same fragments list that initViews fills with
        // one page per tab.
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // Keeps one page on each side of the current one alive, so the neighbouring tab's list is
        // already built before a swipe.
        viewPager.setOffscreenPageLimit(1);
        initTableLayout();
    }

    @Override
    protected void initViews() {

        clearEditText.setHint("请输入单据号/产品");

        // Read here rather than in getLayoutId; only case 6 below uses it.
        isTerminalExchange = getIntent().getBooleanExtra("isTerminalExchange", false);

        // Each case sets the title and outWarehouseType, then builds one
        // BaseSalesOutWarehouseOrderNewFragment per tab. Each fragment's arguments carry the code
        // under "outWarehouseType" and a status filter under "orderStatus". An empty status marks
        // the unfiltered first tab; the others hold one status or a comma-separated list such as
        // "3,4". An orderType with no case adds no fragments and leaves outWarehouseType at 0.
        switch (orderType){
            case 1:{
                initTitleBar("销售出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 300;
                finishedBundle.putInt("outWarehouseType",300);
                documentBackBundle.putInt("outWarehouseType",300);
                withnessBundle.putInt("outWarehouseType",300);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "3,4");
                withnessBundle.putString("orderStatus", "5");

                // Arguments are attached before the fragments enter the list, so they are already
                // in place when the pager creates each page.
                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                // Adding order sets the page order, matched to the titles by index: all, then
                // "3,4", then "5".
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(docStorageUnFinishedFragment);
                break;
            }
            case 3:{
                initTitleBar("调货出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment dockingFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment unFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                Bundle dockingBundle = new Bundle();
                Bundle unFinishedBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 200;
                finishedBundle.putInt("outWarehouseType",200);
                documentBackBundle.putInt("outWarehouseType",200);
                withnessBundle.putInt("outWarehouseType",200);
                dockingBundle.putInt("outWarehouseType",200);
                unFinishedBundle.putInt("outWarehouseType",200);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "1");
                withnessBundle.putString("orderStatus", "2");

                dockingBundle.putString("orderStatus",  "3,4");
                unFinishedBundle.putString("orderStatus", "5");

                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                dockingFragment.setArguments(dockingBundle);
                unFinishedFragment.setArguments(unFinishedBundle);
                // Pages here run all, "1", "3,4", then "5".
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(dockingFragment);
                fragments.add(unFinishedFragment);
                break;
            }
            case 6:{
                initTitleBar("其他出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 600;
                finishedBundle.putInt("outWarehouseType",600);
                documentBackBundle.putInt("outWarehouseType",600);
                withnessBundle.putInt("outWarehouseType",600);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "4");
                withnessBundle.putString("orderStatus", "5");
                // Only this case passes isTerminalExchange into the fragment arguments.
                finishedBundle.putBoolean("isTerminalExchange",isTerminalExchange);
                documentBackBundle.putBoolean("isTerminalExchange",isTerminalExchange);
                withnessBundle.putBoolean("isTerminalExchange",isTerminalExchange);
                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(docStorageUnFinishedFragment);
                break;
            }
            case 302:{
                // Unlike the other cases, this title comes from a string resource.
                initTitleBar(R.string.sales_return_document2);
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment appendFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                Bundle appendBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 302;
                finishedBundle.putInt("outWarehouseType",302);
                documentBackBundle.putInt("outWarehouseType",302);
                withnessBundle.putInt("outWarehouseType",302);
                appendBundle.putInt("outWarehouseType",302);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "1");
                withnessBundle.putString("orderStatus", "2");
                appendBundle.putString("orderStatus", "3,4");

                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                appendFragment.setArguments(appendBundle);
                // Pages run all, "1", then "3,4".
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(appendFragment);
                break;
            }
            case 1000:{
                initTitleBar("费用酒出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 900;
                finishedBundle.putInt("outWarehouseType",900);
                documentBackBundle.putInt("outWarehouseType",900);
                withnessBundle.putInt("outWarehouseType",900);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "3,4");
                withnessBundle.putString("orderStatus", "5");

                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(docStorageUnFinishedFragment);
                break;
            }
            case 1100:{
                 //大日期
                initTitleBar("大日期出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 1100;
                finishedBundle.putInt("outWarehouseType",1100);
                documentBackBundle.putInt("outWarehouseType",1100);
                withnessBundle.putInt("outWarehouseType",1100);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "3,4");
                withnessBundle.putString("orderStatus", "5");

                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(docStorageUnFinishedFragment);
                break;
            }
            case 1200: {
                initTitleBar("补货出库单");
                BaseFragment docStorageFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageDocBackFragment = new BaseSalesOutWarehouseOrderNewFragment();
                BaseFragment docStorageUnFinishedFragment = new BaseSalesOutWarehouseOrderNewFragment();
                Bundle finishedBundle = new Bundle();
                Bundle documentBackBundle = new Bundle();
                Bundle withnessBundle = new Bundle();
                //传递单据状态
                outWarehouseType = 1200;
                finishedBundle.putInt("outWarehouseType",1200);
                documentBackBundle.putInt("outWarehouseType",1200);
                withnessBundle.putInt("outWarehouseType",1200);

                finishedBundle.putString("orderStatus", "");
                documentBackBundle.putString("orderStatus", "3,4");
                withnessBundle.putString("orderStatus", "5");

                docStorageFinishedFragment.setArguments(finishedBundle);
                docStorageDocBackFragment.setArguments(documentBackBundle);
                docStorageUnFinishedFragment.setArguments(withnessBundle);
                fragments.add(docStorageFinishedFragment);
                fragments.add(docStorageDocBackFragment);
                fragments.add(docStorageUnFinishedFragment);
                break;
            }
        }

        // On the keyboard's search action, posts the typed text as a PurchaseInEvent on the
        // default EventBus, where any subscribed tab fragments can filter by it. Other editor
        // actions are ignored.
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    PurchaseInEvent purchaseInEvent = new PurchaseInEvent();
                    purchaseInEvent.setContent(textView.getText().toString());
                    EventBus.getDefault().post(purchaseInEvent);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the post.
                return false;
            }
        });

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.rl_search, R.id.tv_right_text})
    public void onViewClicked(View view) {
        // Drops a second tap that arrives too soon after the first, so only one screen is started.
        if (super.isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_search:
                Intent intent = new Intent(this, QueryOutOrderActivity.class);
                // Sends the derived code, for example 300 when orderType is 1.
                intent.putExtra("outWarehouseType",outWarehouseType);
                startActivity(intent);
                break;
            case R.id.tv_right_text:
               Intent intent1;
               intent1 = new Intent(this, SalesOutWarehouseHaveQrCodeActivity.class);
                // Sends the raw orderType under the same key, for example 1 rather than 300 for a
                // sales order.
                intent1.putExtra("outWarehouseType",orderType);
                startActivity(intent1);
              break;
            default:
                break;
        }

    }

}
