/* Stand-in for SmartRefreshLayout 1.x (hosts one content view, runs refresh and load-more through their listeners; no pull gesture); written for this app. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A ViewGroup that lays out its content child (the first child that is not a header or footer)
 * inside its padding. The header and footer views are kept as hidden children.
 *
 * A refresh starts with {@link #autoRefresh()}; a load-more starts when the scrolling view inside
 * the content (RecyclerView, AbsListView, ScrollView or NestedScrollView) reaches its end, or with
 * {@link #autoLoadMore()}. Listeners are called on the main thread, on the next loop turn.
 * finishRefresh / finishLoadMore end the state and may be called from any thread.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sRefreshInitializer;

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final RefreshKernel mKernel = new Kernel();

    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mContentView;
    protected View mScrollTarget;
    protected int[] mPrimaryColors;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mDisableContentWhenRefresh = false;
    protected boolean mDisableContentWhenLoading = false;
    /**
     * These four flags are only stored and nothing reads them, unlike SmartRefreshLayout, where
     * they change over-scroll dragging, bouncing, scrolling the content after a refresh and the
     * footer following the content after loading ends.
     */
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnableScrollContentWhenRefreshed = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mNoMoreData = false;

    /** Item count of the list when the last load-more started; a resting list at its end starts no second one. */
    protected int mLastLoadMoreCount = -1;
    protected int mListScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    protected int mLastScrollY = 0;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
        if (attrs != null) {
            readXmlFlags(attrs);
        }
    }

    /** Takes the srl* flags a layout file may set (by name, so no declared styleable is needed). */
    private void readXmlFlags(AttributeSet attrs) {
        // Only these four flags are read, by attribute name, unlike SmartRefreshLayout, which
        // reads its whole srl attribute set through its styleable, including colors, header and
        // footer heights and drag rates; other srl attributes in a layout file have no effect
        // here.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("srlEnableRefresh".equals(name)) {
                mEnableRefresh = attrs.getAttributeBooleanValue(i, mEnableRefresh);
            } else if ("srlEnableLoadMore".equals(name)) {
                mEnableLoadMore = attrs.getAttributeBooleanValue(i, mEnableLoadMore);
            } else if ("srlEnableAutoLoadMore".equals(name)) {
                mEnableAutoLoadMore = attrs.getAttributeBooleanValue(i, mEnableAutoLoadMore);
            } else if ("srlEnableLoadMoreWhenContentNotFull".equals(name)) {
                mEnableLoadMoreWhenContentNotFull = attrs.getAttributeBooleanValue(i, mEnableLoadMoreWhenContentNotFull);
            }
        }
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** Sorts the children into header, footer and content, makes missing header/footer, hooks the scrolling view. */
    protected void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mRefreshHeader == null) {
                    setRefreshHeader((RefreshHeader) child);
                }
            } else if (child instanceof RefreshFooter) {
                if (mRefreshFooter == null) {
                    setRefreshFooter((RefreshFooter) child);
                }
            } else if (mContentView == null) {
                mContentView = child;
            }
        }
        // With no creator set, the layout here has no header or footer at all, unlike
        // SmartRefreshLayout, which falls back to its own built-in header and footer.
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
        hookScrollTarget();
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView() != header.getView()) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addComponent(header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView() != footer.getView()) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addComponent(footer);
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    private void addComponent(RefreshInternal internal) {
        View view = internal.getView();
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // No pull gesture here, so the header and footer are never on screen.
        view.setVisibility(GONE);
        // Primary colors set earlier reach a header or footer added later, so setPrimaryColors may
        // be called before the children are set up.
        if (mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
        // The height is fixed at 60 dp, with a maximum of 2.5 times that, whatever the header or
        // footer asks for, unlike SmartRefreshLayout, which takes both from attributes or the
        // component's own size.
        int height = dp(60);
        internal.onInitialized(mKernel, height, (int) (height * 2.5f));
    }

    @Nullable
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Nullable
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every visible child is measured as if it filled the layout alone, and the largest one
        // sets the size; the library instead measures the content against the header and footer
        // heights.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth = Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each visible child is placed at the top left, inside the padding and its margins; the
        // library places the header above the content and the footer below it, where a drag brings
        // them on screen.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mScrollTarget == null) {
            hookScrollTarget();
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((mState == RefreshState.Refreshing && mDisableContentWhenRefresh)
                || (mState == RefreshState.Loading && mDisableContentWhenLoading)) {
            // The list is locked while the refresh or load runs.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ------------------------------------------------------------------ reaching the end of the list

    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dy == 0 comes after a layout or a jump (scrollToPosition).
            if (dy >= 0) {
                checkLoadMore(dy > 0);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLoadMore(false);
            }
        }
    };

    private final AbsListView.OnScrollListener mListScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            mListScrollState = scrollState;
            if (scrollState == SCROLL_STATE_IDLE) {
                checkLoadMore(false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            checkLoadMore(mListScrollState != SCROLL_STATE_IDLE);
        }
    };

    private final NestedScrollView.OnScrollChangeListener mNestedScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > oldScrollY) {
                checkLoadMore(true);
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = mScrollTarget;
            if (target instanceof ScrollView) {
                int y = target.getScrollY();
                boolean down = y > mLastScrollY;
                mLastScrollY = y;
                if (down) {
                    checkLoadMore(true);
                }
            }
        }
    };

    /** Finds the view that scrolls the content: the content itself, or the nearest one inside it. */
    @Nullable
    protected static View findScrollTarget(@Nullable View root) {
        if (root == null) {
            return null;
        }
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    protected void hookScrollTarget() {
        View target = findScrollTarget(mContentView);
        if (target == null || target == mScrollTarget) {
            return;
        }
        unhookScrollTarget();
        mScrollTarget = target;
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(mRecyclerScrollListener);
        } else if (target instanceof AbsListView) {
            ((AbsListView) target).setOnScrollListener(mListScrollListener);
        } else if (target instanceof NestedScrollView) {
            ((NestedScrollView) target).setOnScrollChangeListener(mNestedScrollListener);
        } else {
            mLastScrollY = target.getScrollY();
            target.getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
        }
    }

    private void unhookScrollTarget() {
        View old = mScrollTarget;
        mScrollTarget = null;
        if (old instanceof RecyclerView) {
            ((RecyclerView) old).removeOnScrollListener(mRecyclerScrollListener);
        } else if (old instanceof AbsListView) {
            ((AbsListView) old).setOnScrollListener(null);
        } else if (old instanceof NestedScrollView) {
            ((NestedScrollView) old).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        } else if (old != null) {
            old.getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
        }
    }

    private static boolean canScrollDown(View target) {
        if (target instanceof AbsListView && Build.VERSION.SDK_INT >= 19) {
            return ((AbsListView) target).canScrollList(1);
        }
        return target.canScrollVertically(1);
    }

    private static boolean canScrollUp(View target) {
        if (target instanceof AbsListView && Build.VERSION.SDK_INT >= 19) {
            return ((AbsListView) target).canScrollList(-1);
        }
        return target.canScrollVertically(-1);
    }

    private static int itemCount(View target) {
        if (target instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) target).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        if (target instanceof AbsListView) {
            return ((AbsListView) target).getCount();
        }
        return target instanceof ViewGroup && ((ViewGroup) target).getChildCount() > 0
                ? ((ViewGroup) target).getChildAt(0).getHeight() : 0;
    }

    /**
     * Starts a load-more when the scrolling view shows its last row.
     *
     * @param userScrolled true when the view has just moved down; otherwise (a layout pass, the end of
     *                     a fling) a load starts only if the list changed since the last one started.
     */
    protected void checkLoadMore(boolean userScrolled) {
        View target = mScrollTarget;
        if (target == null || !mEnableAutoLoadMore || !canStartLoadMore() || canScrollDown(target)) {
            return;
        }
        if (!mEnableLoadMoreWhenContentNotFull && !canScrollUp(target)) {
            return;
        }
        int count = itemCount(target);
        if (count == 0 || (!userScrolled && count == mLastLoadMoreCount)) {
            return;
        }
        mLastLoadMoreCount = count;
        startLoadMore();
    }

    private boolean canStartLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None && mLoadMoreListener != null;
    }

    // ------------------------------------------------------------------ states

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void runOnMain(Runnable action, int delayed) {
        if (delayed <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mHandler.postDelayed(action, Math.max(0, delayed));
        }
    }

    private final Runnable mStartRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState != RefreshState.RefreshReleased) {
                return;
            }
            if (mRefreshListener == null) {
                setState(RefreshState.None);
                return;
            }
            setState(RefreshState.Refreshing);
            if (mRefreshHeader != null) {
                int height = dp(60);
                mRefreshHeader.onStartAnimator(SmartRefreshLayout.this, height, (int) (height * 2.5f));
            }
            mLastLoadMoreCount = -1;
            mRefreshListener.onRefresh(SmartRefreshLayout.this);
        }
    };

    private final Runnable mStartLoadMore = new Runnable() {
        @Override
        public void run() {
            if (mState != RefreshState.Loading) {
                return;
            }
            if (mLoadMoreListener == null) {
                setState(RefreshState.None);
                return;
            }
            mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
        }
    };

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            int height = dp(60);
            mRefreshFooter.onStartAnimator(this, height, (int) (height * 2.5f));
        }
        // Posted: the end of the list is often seen during a layout pass, when the adapter must not change.
        mHandler.post(mStartLoadMore);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading || mState == RefreshState.LoadReleased;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh when the layout is idle; the refresh listener runs on the next main-loop turn. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // The header is not opened or animated before the listener runs, unlike
        // SmartRefreshLayout, which first scrolls the header into view and only calls onRefresh
        // once that animation ends.
        setState(RefreshState.RefreshReleased);
        mHandler.post(mStartRefresh);
        return true;
    }

    /** Starts a load-more when the layout is idle and more data may exist. */
    @Override
    public boolean autoLoadMore() {
        if (!canStartLoadMore()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The state ends on the next main-loop turn, or at once on the main thread, with no delay,
        // unlike SmartRefreshLayout, which keeps the header open for roughly 300 ms after it
        // opened before ending the refresh.
        return finishRefresh(0, true, Boolean.FALSE);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, Boolean.FALSE);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, Boolean.FALSE);
    }

    /**
     * Ends the refresh after the delay (ms).
     *
     * @param noMoreData a refresh reloads the first page, so by default (FALSE) the no-more-data
     *                   mark is cleared; TRUE sets it; null leaves it as it is
     */
    protected SmartRefreshLayout finishRefresh(int delayed, final boolean success, @Nullable final Boolean noMoreData) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshReleased) {
                    mHandler.removeCallbacks(mStartRefresh);
                    setState(RefreshState.None);
                } else if (mState == RefreshState.Refreshing) {
                    if (mRefreshHeader != null) {
                        mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                    }
                    setState(RefreshState.RefreshFinish);
                    setState(RefreshState.None);
                }
                if (noMoreData != null) {
                    setNoMoreData(noMoreData);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // Loading ends with no delay here, unlike SmartRefreshLayout, which keeps the footer shown
        // for roughly 300 ms after the load began before it ends.
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** Ends the load-more after the delay (ms); noMoreData true also marks that no more pages exist. */
    protected SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                endLoading(success);
                if (noMoreData) {
                    setNoMoreData(true);
                }
            }
        }, delayed);
        return this;
    }

    private void endLoading(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            mHandler.removeCallbacks(mStartLoadMore);
            if (mRefreshFooter != null) {
                mRefreshFooter.onFinish(this, success);
            }
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    /** Marks that every page is loaded (no load-more starts until this is cleared or a refresh ends). */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        if (noMoreData && isLoading()) {
            endLoading(true);
        }
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        mEnableScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setPrimaryColors(colors);
    }

    /** The handle given to the header and footer. */
    protected class Kernel implements RefreshKernel {
        /**
         * The kernel offers only the layout and the background request here, unlike
         * SmartRefreshLayout's kernel, which also lets the header and footer move and animate the
         * spinner and set the state.
         */
        protected int mHeaderBackgroundColor;
        protected int mFooterBackgroundColor;

        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor) {
            if (internal == mRefreshHeader) {
                // The color is only kept and never drawn, unlike SmartRefreshLayout, which paints
                // the area behind the header or footer with it while that part is pulled into
                // view.
                mHeaderBackgroundColor = backgroundColor;
            } else if (internal == mRefreshFooter) {
                mFooterBackgroundColor = backgroundColor;
            }
            return this;
        }
    }
}
