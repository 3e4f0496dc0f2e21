/* Stand-in for SmartRefreshLayout 1.x (one listener for both refresh and load-more); written for this app. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
