/*
 * Runs the app's bottom-tab home screen, where four tab fragments share the fl_main container.
 * showFragment builds one transaction that hides every fragment already created and resets all tab
 * styles to grey. It then shows the chosen fragment, or adds it on first use, and highlights its
 * tab. initViews hides tabs missing from UserConfig.oneLevl, picks up restored fragments and opens
 * the tab named by the "id" extra. A "changePassWord" event sends the user to login, results are
 * forwarded to the mine fragment, and a confirmed double back press exits.
 */
package com.zalrobex.pass.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.CaptureAnotherActivity;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.login.LoginActivity;
import com.zalrobex.pass.main.fragment.DataFragment;
import com.zalrobex.pass.main.fragment.HomePageFragment;
import com.zalrobex.pass.main.fragment.MineFragment;
import com.zalrobex.pass.main.fragment.StockFragment;
import com.zalrobex.pass.utils.DoubleClickHelper;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * A result with this request code and RESULT_OK is passed to the mine fragment's getHead.
     */
    public static final int PERSON_REQUEST_CODE = 2222;
    @BindView(R.id.main_iv_home)
    ImageView mainIvHome;
    @BindView(R.id.main_tv_home)
    TextView mainTvHome;
    @BindView(R.id.main_lv_mine)
    ImageView mainLvMine;
    @BindView(R.id.main_tv_mine)
    TextView mainTvMine;
    @BindView(R.id.main_iv_terminal)
    ImageView mainIvTerminal;
    @BindView(R.id.main_tv_terminal)
    TextView mainTvTerminal;
    @BindView(R.id.main_iv_data)
    ImageView mainIvData;
    @BindView(R.id.main_tv_data)
    TextView mainTvData;
    @BindView(R.id.main_ll_terminal)
    LinearLayout mainLlTerminal;
    @BindView(R.id.main_ll_home)
    LinearLayout mainLlHome;
    @BindView(R.id.main_ll_data)
    LinearLayout mainLlData;
    @BindView(R.id.main_ll_mine)
    LinearLayout mainLlMine;

    private FragmentManager fm;
    private HomePageFragment homePageFragment;
    private StockFragment stockFragment;
    private DataFragment dataFragment;
    private MineFragment mineFragment;
    /**
     * Tab index from the launching intent's "id" extra; -1 means none was given.
     */
    private int id = -1;

    /**
     * Null fields are skipped because each tab fragment is created only the first time it is
     * shown.
     */
    private void hideFragment(FragmentTransaction transation) {
        if (homePageFragment != null) {
            transation.hide(homePageFragment);
        }
        if (stockFragment != null) {
            transation.hide(stockFragment);
        }
        if (dataFragment != null) {
            transation.hide(dataFragment);
        }
        if (mineFragment != null) {
            transation.hide(mineFragment);
        }
    }

    /**
     * Returns every icon and label to its unselected look, so showFragment only has to highlight
     * the chosen tab.
     */
    private void reSetBackground() {
        mainTvHome.setTextColor(getResources().getColor(R.color.color999999));
        mainTvMine.setTextColor(getResources().getColor(R.color.color999999));
        mainTvTerminal.setTextColor(getResources().getColor(R.color.color999999));
        mainTvData.setTextColor(getResources().getColor(R.color.color999999));
        mainIvHome.setBackgroundResource(R.mipmap.shouyeweixuanzhong);
        mainLvMine.setBackgroundResource(R.mipmap.wodeweixuanzhong);
        mainIvTerminal.setBackgroundResource(R.mipmap.kucunweixuanzhong);
        mainIvData.setBackgroundResource(R.mipmap.tongjiweixuanzhong);
    }

    /**
     * Index mapping is 0 home, 1 stock, 2 data and 3 mine. Hiding and resetting run first in the
     * same transaction, so only the chosen fragment stays visible. For example, the first
     * showFragment(2) hides home, creates DataFragment, adds it and turns its label blue. An index
     * outside 0..3 leaves every fragment hidden and every tab grey.
     */
    private void showFragment(int index) {
        FragmentTransaction transation = fm.beginTransaction();
        hideFragment(transation);
        reSetBackground();
        switch (index) {
            case 0:
                // Reusing the existing instance keeps its state instead of adding a second
                // fragment to fl_main.
                if (homePageFragment != null) {
                    transation.show(homePageFragment);
                } else {
                    homePageFragment = new HomePageFragment();
                    transation.add(R.id.fl_main, homePageFragment);
                }
                mainTvHome.setTextColor(getResources().getColor(R.color.color00A5FF));
                mainIvHome.setBackgroundResource(R.mipmap.shouyexuanzhong);
                break;
            case 1:
                if (stockFragment != null) {
                    transation.show(stockFragment);
                } else {
                    stockFragment = new StockFragment();
                    transation.add(R.id.fl_main, stockFragment);
                }
                mainTvTerminal.setTextColor(getResources().getColor(R.color.color00A5FF));
                mainIvTerminal.setBackgroundResource(R.mipmap.kucunxuanzhong);
                break;
            case 2:
                if (dataFragment != null) {
                    transation.show(dataFragment);
                } else {
                    dataFragment = new DataFragment();
                    transation.add(R.id.fl_main, dataFragment);
                }
                mainTvData.setTextColor(getResources().getColor(R.color.color00A5FF));
                mainIvData.setBackgroundResource(R.mipmap.tongjixuanzhong);
                break;
            case 3:
                if (mineFragment != null) {
                    transation.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    transation.add(R.id.fl_main, mineFragment);
                }
                mainTvMine.setTextColor(getResources().getColor(R.color.color00A5FF));
                mainLvMine.setBackgroundResource(R.mipmap.wodexuanzhong);
                break;
        }

        transation.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // With a non-empty list, all four tabs start hidden and only those whose code (SY, KC, TJ,
        // WD) appears in it are shown again; an empty list leaves all four visible. The scan entry
        // is never hidden here.
        if (UserConfig.oneLevl.size() > 0) {
            mainLlHome.setVisibility(View.GONE);
            mainLlTerminal.setVisibility(View.GONE);
            mainLlMine.setVisibility(View.GONE);
            mainLlData.setVisibility(View.GONE);
            for (int i = 0; i < UserConfig.oneLevl.size(); i++) {
                if (UserConfig.SY.equals(UserConfig.oneLevl.get(i))) {
                    mainLlHome.setVisibility(View.VISIBLE);
                }
                if (UserConfig.KC.equals(UserConfig.oneLevl.get(i))) {
                    mainLlTerminal.setVisibility(View.VISIBLE);
                }
                if (UserConfig.TJ.equals(UserConfig.oneLevl.get(i))) {
                    mainLlData.setVisibility(View.VISIBLE);
                }
                if (UserConfig.WD.equals(UserConfig.oneLevl.get(i))) {
                    mainLlMine.setVisibility(View.VISIBLE);
                }
            }
        }

        fm = getSupportFragmentManager();
        // Fragments restored by the manager after recreation are picked up so they can be hidden.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomePageFragment) {
                homePageFragment = (HomePageFragment) f;
            } else if (f instanceof StockFragment) {
                stockFragment = (StockFragment) f;
            } else if (f instanceof DataFragment) {
                dataFragment = (DataFragment) f;
            } else if (f instanceof MineFragment) {
                mineFragment = (MineFragment) f;
            }
        }
        // Runs after restored fragments are picked up so that showFragment reuses them rather than
        // adding duplicates; without the extra, the home tab (0) opens.
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            showFragment(id);
        } else {
            showFragment(0);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Receives String events on the main thread, and only "changePassWord" acts. The common HTTP
     * headers are cleared before login opens so that later requests no longer carry them, and then
     * this activity finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(String event) {
        if ("changePassWord".equals(event)) {
            EasyHttp.getInstance().getCommonHeaders().clear();
            JumperUtils.JumpTo(activity, LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or non-OK results are ignored, and nothing is forwarded if the mine
        // tab was never opened.
        if (requestCode == PERSON_REQUEST_CODE && resultCode == RESULT_OK) {
            if (mineFragment != null) {
                mineFragment.getHead(data);
            }
        }
    }

    private static final int OUT_TIME = 2000;

    @Override
    public void onBackPressed() {
        // A single press only shows a toast; a press the helper counts as a double click moves the
        // task to the background and then finishes all activities 300 ms later.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(() -> {
                ActivityUtils.finishAllActivities();
            }, 300);
        } else {
            ToastUtils.showShort("再按一次退出");
        }
    }


    @OnClick({R.id.main_ll_terminal, R.id.main_ll_home, R.id.main_ll_data, R.id.main_ll_mine, R.id.main_ll_scan})
    public void onViewClicked(View view) {

        // A tap that the base class treats as too soon after the previous one is dropped before
        // any tab changes.
        if (super.isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.main_ll_terminal:
                showFragment(1);
                break;
            case R.id.main_ll_home:
                showFragment(0);
                break;
            case R.id.main_ll_data:
                showFragment(2);
                break;
            case R.id.main_ll_mine:
                showFragment(3);
                break;
            // Scan opens the capture screen with scan_type "main_scan" instead of switching tabs,
            // so tab styles stay as they were.
            case R.id.main_ll_scan:
                Bundle bundle = new Bundle();
                bundle.putString("scan_type", "main_scan");
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
        }
    }
}
