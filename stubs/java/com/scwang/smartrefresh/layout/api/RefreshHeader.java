/* Stand-in for SmartRefreshLayout 1.x (marks a view as the refresh header); written for this app. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
