/*
 * Shows audit records split into two tabs, each backed by an AuditRecordStateFragment. initViews
 * sets the title and fills the fragment list. initData loads the tab titles, gives titles and
 * fragments to the pager adapter, and then builds the tab strip. The strip is tied to the pager,
 * so tapping a tab and swiping stay in step. The fragment list has to be filled before initData
 * runs, and titles and fragments are paired by index.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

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

public class AuditRecordActivity extends BaseActivity {

    /**
     * Tab order: the fragment at index i is the page under title i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Empty until initData loads the string array, so a navigator built earlier would report zero
     * tabs.
     */
    private String[] tabTitle = {};
    
    private void initTableLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle == null ? 0 : tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line width is 26dp converted to pixels, e.g. 78 px on a screen with density
                // 3.
                indicator.setLineWidth(UIUtil.dip2px(context, 26));
                indicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                titleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                titleView.setTextSize(16);
                titleView.setText(tabTitle[index]);
                // 点击
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager; the indicator follows through the pager
                        // binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected void initData() {
        this.tabTitle = getResources().getStringArray(R.array.audit_state_two);
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // Keeps one page on each side of the current one alive, so with two tabs both fragments
        // stay created.
        viewPager.setOffscreenPageLimit(1);
        initTableLayout();
    }

    @Override
    protected void initViews() {
        initTitleBar("核销记录");
        // The first tab is given 1 and the second 4; these arguments are all that distinguishes
        // the two fragments.
        fragments.add(new AuditRecordStateFragment(1));
        fragments.add(new AuditRecordStateFragment(4));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_record;
    }
}
