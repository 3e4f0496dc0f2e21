/*
 * Builds the two tab fragments in initViews. initData then hands them, with the titles, to a
 * TabViewPagerAdapter and attaches a MagicIndicator tab strip to the pager. tabTitle and fragments
 * are read by position, so both must keep the same length and order. The strip's count comes from
 * tabTitle, while the pager's count comes from the adapter. initData depends on initViews having
 * filled fragments first.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;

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

/**
 * 下级查看 (home grid): two tabs, each a BaseSubordinateLookFragment. Tab 0 lists the subordinate
 * dealers (type 1, postNextDealerList), tab 1 the subordinate terminals (type 2,
 * postNextTerminal). A row opens SubordinateLookDetailsOneActivity.
 */
public class SubordinateLookActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /** Titles and fragments are paired by position. */
    private final String[] tabTitle = new String[]{"下级经销商", "下级终端"};
    /**
     * Owned by this activity and handed to the adapter; its order must match tabTitle.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subordinate_look;
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.home_next_sees);
        // The type must be set before the fragment creates its view, which reads it once.
        BaseSubordinateLookFragment dealers = new BaseSubordinateLookFragment();
        dealers.setSubordinateLookType(1);
        BaseSubordinateLookFragment terminals = new BaseSubordinateLookFragment();
        terminals.setSubordinateLookType(2);
        fragments.add(dealers);
        fragments.add(terminals);
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // With two pages, a limit of one keeps the other tab's fragment alive, so switching tabs
        // does not destroy and recreate its view.
        viewPager.setOffscreenPageLimit(1);
        initTabLayout();
    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 26 dp converted to
                // pixels, and not at the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 26));
                linePagerIndicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The title blends between the gray and the tab color as the pager scrolls, using
                // the scroll fraction that ViewPagerHelper passes in.
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                titleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                titleView.setTextSize(16);
                titleView.setText(tabTitle[position]);
                // position is final so the listener can use it. Tapping a title moves the pager,
                // and the pager's change then moves the indicator.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator; without this, swipes
        // would not update the strip.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
