/*
 * Load-more footer for SmartRefreshLayout that shows a progress bar and a status text under a
 * list. The refresh layout calls onInitialized to hand over its kernel, then calls onStateChanged
 * as the user pulls up and loading starts, and the footer swaps its text and progress bar to
 * match. setNoMoreData switches to a "complete" message and hides the bar, and while that flag is
 * set state changes are ignored. primaryColor is shared by setPrimaryColor and onInitialized so a
 * colour set before or after initialisation is painted by the kernel.
 */
package com.zalrobex.pass.langjiu.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LoadMoreFooterView extends RelativeLayout implements RefreshFooter {

    private RefreshKernel kernel;

    private ProgressBar mFooterProgrssBar;
    private TextView mFooterText;
    private Context context;
    protected int primaryColor = 0;
    /**
     * Once true, onStateChanged leaves the "complete" text in place until setNoMoreData(false) is
     * called.
     */
    protected boolean noMoreData = false;

    public LoadMoreFooterView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView gives it default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_footer, null, false);
        view.findViewById(R.id.result_footer);
        mFooterProgrssBar = view.findViewById(R.id.pb_load_more);
        mFooterText = view.findViewById(R.id.tv_load_more);
        mFooterProgrssBar.setVisibility(VISIBLE);
        this.addView(view);
        this.setGravity(Gravity.CENTER);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide up together with the list content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

        this.kernel = kernel;
        // Asks the layout to paint the footer area with the current primary colour, which is 0
        // until a colour has been set.
        this.kernel.requestDrawBackgroundFor(this,primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Reports no extra wait before the layout completes the load-more finish.
        return 0;
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if(!noMoreData){
            switch (newState) {
                // None has no break, so it also runs the PullUpToLoad branch and shows the pull
                // text.
                case None:
                    mFooterProgrssBar.setVisibility(View.VISIBLE);
                case PullUpToLoad:
                    mFooterText.setText(context.getString(R.string.pull_to_load_more));
                    // The rotation is absolute, so repeated pull states leave the bar at 180
                    // degrees rather than spinning further.
                    mFooterProgrssBar.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    mFooterProgrssBar.setVisibility(View.VISIBLE);
                    mFooterText.setText(context.getString(R.string.pull_to_loading_more));
                    break;
            }
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a change of value updates the views, so repeated calls with the same flag do
        // nothing.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                mFooterText.setText(context.getString(R.string.pull_to_load_more_complete));
                mFooterProgrssBar.setVisibility(View.GONE);
            }else{
                mFooterText.setText(context.getString(R.string.pull_to_load_more));
                mFooterProgrssBar.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置主题色
     */
    public void setPrimaryColor(int primaryColor){
        this.primaryColor = primaryColor;
        setBackgroundColor(primaryColor);
        // The kernel exists only after onInitialized; before that only the local background is
        // set.
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used, and an image background is left untouched.
        if(colors.length > 0 && !(getBackground() instanceof BitmapDrawable)){
            setPrimaryColor(colors[0]);
        }
    }
}
