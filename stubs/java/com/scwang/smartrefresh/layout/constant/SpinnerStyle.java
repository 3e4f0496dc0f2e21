/* Stand-in for SmartRefreshLayout 1.x (how a header or footer would move while pulled); written for this app. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
