/*
 * Inflates the layout once and caches it in rootView, so the same view tree is returned whenever
 * the fragment's view is recreated during the instance's life. Subclasses supply getLayoutId,
 * initView and initData, which run with setListener once per inflation in onActivityCreated.
 * loadData2 runs at most once, when the fragment is both visible to the user and has a view. It
 * also offers title-bar and fragment-stacking helpers matching BaseActivity's, where Back pops the
 * activity's back stack.
 */
package com.zalrobex.pass.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.view.NoDoubleClickListener;
import com.yanzhenjie.kalle.Kalle;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements CustomAdapt {

    /**
     * Cached across onCreateView calls and detached from its parent in onDestroyView so it can be
     * attached again.
     */
    protected View rootView;
    protected RelativeLayout back;

    private Unbinder unbinder;
    /**
     * Set on a fresh inflation and cleared in onActivityCreated, so a reused rootView does not run
     * the setup hooks again.
     */
    private boolean isHasInitRootView = false;
    /**
     * Set after loadData2 runs and never reset, so lazy loading happens once per instance.
     */
    private boolean isInitData = false;
    protected FragmentActivity activity;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void loadData2() {
    }//用于fragment懒加载

    protected void setListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(getClass().getSimpleName() + "----------onCreate----------");
        // Cached for the helpers below, which all go through the activity's fragment manager.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //将rootView缓存起来
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);

            isHasInitRootView = true;
            if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Bound on every call, including for the cached view, because onDestroyView unbinds each
        // time.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs setup only right after a fresh inflation; when a fragment returns from the back
        // stack with its cached rootView, the flag is false and the hooks are skipped.
        if (isHasInitRootView){
            isHasInitRootView = false;
            //当回调该方法时表示控件全部被创建好了
            initView();
            setListener();
            initData();
            //懒加载
            lazyLoadData();
        }
    }

    /**
     * A view can have only one parent, so the cached rootView must leave its old container before
     * onCreateView returns it again.
     */
    protected void removeRootViewFromParent() {
        if (rootView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    protected View findRootViewById(int resId) {
        if (rootView != null)
            return rootView.findViewById(resId);
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtils.i(getClass().getSimpleName() + "----------onDestroy----------");
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged with this fragment are cancelled when its view goes away, not only when
        // the fragment is destroyed.
        Kalle.cancel(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        removeRootViewFromParent();
    }

    /**
     * 关闭
     */
    public void finishFragment() {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * 打开Fragment
     *
     * @param fragment 切换Fragment
     */
    public void openFragment(Fragment fragment) {
        openFragment(null, fragment);
    }

    public void openFragment(Bundle bundle, Fragment fragment) {
        openFragment(bundle, 0, 0, fragment);
    }

    public void openFragment(int enterAnim, int exitAnim, Fragment fragment) {
        openFragment(null, enterAnim, exitAnim, fragment);
    }

    /**
     * Same as BaseActivity.openFragment plus enter and exit animations; the shorter overloads pass
     * 0 for both, which means no animation.
     */
    public void openFragment(Bundle bundle, int enterAnim, int exitAnim, Fragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (bundle != null)
            fragment.setArguments(bundle);
        transaction.setCustomAnimations(enterAnim, exitAnim);
        transaction.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    protected void initTitleBar(int resId) {
        initTitleBar(getString(resId), null);
    }

    protected void initTitleBar(int resId, int rightText) {
        initTitleBar(getString(resId), getString(rightText));
    }

    /**
     * Back here pops the activity's back stack directly instead of calling onBackPressed. Needs
     * rootView, so call it from initView or later.
     */
    protected void initTitleBar(String title, String rightText) {
        back = rootView.findViewById(R.id.rl_back);
        if (back != null)
            back.setOnClickListener(v -> finishFragment());
        TextView titleTxt = rootView.findViewById(R.id.tv_title);
        if (titleTxt != null && !TextUtils.isEmpty(title))
            titleTxt.setText(title);
        TextView rightTxt = rootView.findViewById(R.id.tv_right_text);
        if (rightTxt != null) {
            if (!TextUtils.isEmpty(rightText)) {
                rightTxt.setText(rightText);
                rightTxt.setVisibility(View.VISIBLE);
            } else {
                rightTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as initTitleBar but sizes the right view as a square of R.dimen.dp20; tv_right_text
     * must exist inside a RelativeLayout.
     */
    protected void initTitleBarWithRightImg(String title, @DrawableRes int rightImg) {
        back = rootView.findViewById(R.id.rl_back);
        if (back != null)
            back.setOnClickListener(v -> finishFragment());
        TextView titleTxt = rootView.findViewById(R.id.tv_title);
        if (titleTxt != null && !TextUtils.isEmpty(title))
            titleTxt.setText(title);
        TextView rightTxt = rootView.findViewById(R.id.tv_right_text);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setBackgroundResource(rightImg);
        int widthHeight = getResources().getDimensionPixelSize(R.dimen.dp20);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTxt.getLayoutParams();
        layoutParams.width = widthHeight;
        layoutParams.height = widthHeight;
    }

    /**
     * 是否默认注册eventBus，默认不注册，某些情况需要注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    public boolean isFastTwiceClick(View view) {
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    /**
     * fragment懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can change before the view exists, for example when a pager sets it early;
        // lazyLoadData then retries from onActivityCreated.
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadData();
    }

    /**
     * All three conditions must hold: setUserVisibleHint(true) before inflation is skipped because
     * rootView is null, and the later onActivityCreated call loads. The hint defaults to true, so
     * a fragment added directly loads in onActivityCreated, while one whose hint stays false never
     * calls loadData2.
     */
    private void lazyLoadData() {
        if (getUserVisibleHint() && !isInitData && rootView != null) {
            loadData2();
            isInitData = true;
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 根据宽或高适配  AutoSize.autoConvertDensityBaseOnHeight() 第二个参数为 true 就是根据高度 false 为screenWidthDp方案修改
     *
     * @return true 宽度 false 高度
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
