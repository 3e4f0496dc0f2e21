/*
 * Shows a two-tab content management screen: a ViewPager holding two ContentManageOneFragment
 * pages, built with 1 and 2, under a MagicIndicator tab strip. initViews fills the fragment list.
 * initData reads the tab titles from the content_manage string array, builds the pager adapter
 * from those titles and fragments, then builds the indicator. Pager and indicator are linked both
 * ways: swiping moves the underline and the title colours, and tapping a title switches the page.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;
import com.zalrobex.pass.langjiu.ui.main.content.fragment.ContentManageOneFragment;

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
 * 内容管理
 *
 */
public class ContentManageActivity extends BaseActivity {
    /**
     * Both views are assigned by ContentManageActivity_ViewBinding from these layout ids.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private Bundle bundle = new Bundle();

    /**
     * Pages in tab order, matched by index to tabTitle, since the adapter is given both.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts as an empty array so the navigator counts 0 tabs until initData loads the real
     * titles.
     */
    private String[] tabTitle = new String[]{};

    @Override
    protected void initData() {
        tabTitle = getResources().getStringArray(R.array.content_manage);
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabTitle, fragments));
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so neither
        // fragment's view is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        // Runs after tabTitle is loaded because the navigator takes its tab count and labels from
        // that array.
        initTableLayout();
    }

    @Override
    protected void initViews() {
        initTitleBar("内容管理");
        fragments.add(new ContentManageOneFragment(1));
        fragments.add(new ContentManageOneFragment(2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_manage;
    }

    private void initTableLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle == null ? 0 : tabTitle.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 26dp width set below rather than
                // sizing it to the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 26));
                linePagerIndicator.setColors(getResources().getColor(R.color.check_detail_tab1));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The title fades between the grey normal colour and the selected colour as the
                // pager scrolls between pages.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                simplePagerTitleView.setTextSize(16);
                // Position is always below getCount, so it indexes tabTitle within range.
                simplePagerTitleView.setText(tabTitle[position]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is captured per title, so tapping the second title selects page
                        // index 1.
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; without it the strip
        // would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
