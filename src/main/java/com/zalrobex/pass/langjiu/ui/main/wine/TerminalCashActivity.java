/*
 * Hosts three accounting list pages under a swipeable tab bar. initViews reads cashType from the
 * intent, sets the title from it and creates the three fragments with that same cashType. initData
 * then chooses the tab titles by cashType, attaches the pager adapter and builds the
 * MagicIndicator navigator bound to the pager, so it depends on initViews having run first. The
 * right-hand text button opens HesuanQueryActivity with cashType, and a GetTerminalCashRequestBean
 * event received on the main thread moves the pager to its last page.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.TabViewPagerAdapter;
import com.zalrobex.pass.langjiu.bean.request.GetTerminalCashRequestBean;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashFourFragment;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashOneFragment;
import com.zalrobex.pass.langjiu.ui.main.wine.fragment.TerminalCashThreeFragment;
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

public class TerminalCashActivity extends BaseActivity {

    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Pages are held in the order One, Three, Four; updateSearch relies on the third page being at
     * index 2.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts empty and is replaced in initData only for cashType 1 or 2; any other value keeps
     * zero titles, so the navigator shows no tabs.
     */
    private String[] tabTitle = new String[]{};
    private Bundle bundle;
    /**
     * Defaults to -1 when the extra is missing. A value of 1 selects the subordinate title and tab
     * titles, 2 selects the own-accounting tab titles, and every value except 1 gets the
     * own-accounting page title.
     */
    private int cashType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_cash;
    }

    @Override
    protected void initViews() {
        cashType= getIntent().getIntExtra("cashType",-1);
        if(cashType==1){
            initTitleBar("下级核算");
        }else{
            initTitleBar("我的核算");
        }
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setBackground(null);
        tvRightText.setText("查询");
        tvRightText.setTextColor(getResources().getColor(R.color.check_detail_tab1));

        // Each fragment receives cashType in its constructor, so the fragments must be created
        // after cashType is read.
        fragments.add(new TerminalCashOneFragment(cashType));
        fragments.add(new TerminalCashThreeFragment(cashType));
        fragments.add(new TerminalCashFourFragment(cashType));

    }

    private void initTableLayout() {
        // 1.声明CommonNavigator对象
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // 2.设置自适应模式
        mCommonNavigator.setAdjustMode(true);

        // 3.设置Adapter，指定跟ViewPager进行绑定
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // 1.设置tab的总数
            @Override
            public int getCount() {
                // The tab count comes from tabTitle, so it follows whichever string array initData
                // picked.
                return tabTitle == null ? 0 : tabTitle.length;
            }

            // 2.设置tab的样式
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 26 dp width set below, rather than
                // the width of the title or the tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 26));
                //中间滑动的指示器颜色
                linePagerIndicator.setColors(getResources().getColor(R.color.col_023D95));
                return linePagerIndicator;
            }

            // 3.设置tab的标题样式
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.light_gray_9));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.check_detail_tab1));
                simplePagerTitleView.setTextSize(16);//字号
                simplePagerTitleView.setText(tabTitle[index]);
                //点击事件
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab's position, which matches the fragment's position in
                        // fragments.
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }
        });

        magicIndicator.setNavigator(mCommonNavigator);
        // Binding forwards pager scroll and selection to the indicator, so the tab highlight and
        // underline follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    @Override
    protected void initData() {
        if(cashType==1){
            tabTitle = getResources().getStringArray(R.array.terminal_cash);
        }else if(cashType==2){
            tabTitle = getResources().getStringArray(R.array.my_cash);
        }

        // fragments already holds the three pages added in initViews; tabTitle supplies their
        // titles to the adapter.
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(),tabTitle, fragments));
        // Keeps all three pages alive: the 全部 page (index 2) must be registered to receive a query
        // posted while the first tab is shown.
        viewPager.setOffscreenPageLimit(2);

        // Runs after tabTitle is chosen, because the navigator adapter reads it for both the tab
        // count and the titles.
        initTableLayout();
    }

    @OnClick({R.id.tv_right_text})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right_text:
                bundle=new Bundle();
                // The query screen receives the same cashType that configured this activity.
                bundle.putInt("cashType",cashType);
                JumperUtils.JumpTo(activity, HesuanQueryActivity.class,bundle);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true requests EventBus registration, without which updateSearch receives
        // nothing.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearch(GetTerminalCashRequestBean getTerminalCashRequestBean) {
        // Only the event's type matters: its fields are not read here, and the jump always lands
        // on the third page (index 2).
        viewPager.setCurrentItem(2);
    }
}
