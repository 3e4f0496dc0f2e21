/*
 * Shows an order list split into five tab pages, for purchase or sales orders depending on the
 * intent's orderType. initViews reads the type, sets the title and creates the five fragments.
 * initData relies on those, loads the tab titles for the type, gives titles and fragments to the
 * ViewPager adapter and builds the MagicIndicator tab strip. The filter icon opens
 * PurchaseCheckActivity with the type and the current tab, and a PruchaseSearchBean event moves
 * the pager back to the first tab.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.pass.PurchaseOrder.bean.PruchaseSearchBean;
import com.zalrobex.pass.PurchaseOrder.fragment.PurchaseFiveFragment;
import com.zalrobex.pass.PurchaseOrder.fragment.PurchaseFourFragment;
import com.zalrobex.pass.PurchaseOrder.fragment.PurchaseOneFragment;
import com.zalrobex.pass.PurchaseOrder.fragment.PurchaseThreeFragment;
import com.zalrobex.pass.PurchaseOrder.fragment.PurchaseTwoFragment;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;
import com.zalrobex.pass.utils.JumperUtils;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：采购列表
 * <p>
 */
public class PurChaseActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_right_text)
    TextView tvRightText; // 右边标题

    /**
     * Replaced with a new Bundle on each filter click, so extras from an earlier click are not
     * carried over.
     */
    private Bundle bundle = new Bundle();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Stays an empty array unless orderType is 1 or 2, in which case the indicator's getCount
     * returns 0.
     */
    private String[] tabTitle = {};

    /**
     * Read from the intent with -1 as the default; any value other than 1 or 2 leaves the title
     * unset and the tab titles empty, but the five fragments are still created with that value.
     */
    private int orderType; // 订单类型 1-采购，2-销售

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_chase;
    }

    @Override
    protected void initViews() {
        orderType = getIntent().getIntExtra("orderType", -1);
        if (orderType == 1) {
            initTitleBar("采购订单");
        } else if (orderType == 2) {
            initTitleBar("销售订单");
        }

        fragments.add(new PurchaseOneFragment(orderType));
        fragments.add(new PurchaseTwoFragment(orderType));
        fragments.add(new PurchaseThreeFragment(orderType));
        fragments.add(new PurchaseFourFragment(orderType));
        fragments.add(new PurchaseFiveFragment(orderType));
    }

    @Override
    protected void initData() {
        if (orderType == 1) {
            tabTitle = getResources().getStringArray(R.array.chase_state_four);
        } else if (orderType == 2) {
            tabTitle = getResources().getStringArray(R.array.chase_state_four1);
        }

        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // A limit of 5 covers every other page, so switching tabs does not recreate the fragments.
        viewPager.setOffscreenPageLimit(5);
        initTableLayout();
    }

    //初始化magicindicator
    private void initTableLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle == null ? 0 : tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 26dp converted to
                // pixels, rather than at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
//设置指示器的宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 26));
//设置指示器颜色
                indicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
//设置正常情况下文字的颜色
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
//被选中后文字的颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
//设置标题文字
                colorTransitionPagerTitleView.setTextSize(16);
                // position ranges over getCount, so it always falls within tabTitle.
                colorTransitionPagerTitleView.setText(tabTitle[position]);
//设置标题被点击时的动作
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Makes page swipes move the indicator; the title click listener above handles the other
        // direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @OnClick({R.id.iv_filter})
    public void onViewClicked(View view) {
        // Returns early when isFastTwiceClick reports the tap as a repeat.
        if (super.isFastTwiceClick(view)) return;
        int id = view.getId();
        if (id == R.id.iv_filter) {
            bundle = new Bundle();
            bundle.putInt("orderType", orderType);
            // pos carries the index of the tab currently shown, from 0 to 4.
            bundle.putInt("pos", this.viewPager.getCurrentItem());
            JumperUtils.JumpTo(activity, PurchaseCheckActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearch(PruchaseSearchBean msg) {
        // The event's contents are not read; its arrival alone resets the pager to the first tab,
        // on the main thread because it changes views.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // updateSearch only receives events while this activity is registered with EventBus, and
        // this flag requests that registration.
        return true;
    }
}
