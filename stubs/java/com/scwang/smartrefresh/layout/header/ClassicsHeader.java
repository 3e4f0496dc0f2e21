/* Stand-in for SmartRefreshLayout 1.x (the classic pull-down header: spinner plus state text); written for this app. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";
    private static final String REFRESH_HEADER_FAILED = "刷新失败";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState(REFRESH_HEADER_PULLING, false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                showState(REFRESH_HEADER_PULLING, false);
                break;
            case ReleaseToRefresh:
                showState(REFRESH_HEADER_RELEASE, false);
                break;
            case RefreshReleased:
            case Refreshing:
                showState(REFRESH_HEADER_REFRESHING, true);
                break;
            default:
                break;
        }
    }

    /**
     * A fixed 500 ms in this stub; the library's classic header takes this time from
     * setFinishDuration, 500 ms by default, and can also show a last-update time line, which this
     * stub lacks.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        showState(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED, false);
        return 500;
    }
}
