/* Stand-in for SmartRefreshLayout 1.x (marks a view as the load-more footer); written for this app. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns true when the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
