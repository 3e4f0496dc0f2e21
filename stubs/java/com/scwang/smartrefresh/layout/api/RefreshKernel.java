/* Stand-in for SmartRefreshLayout 1.x (the handle a header or footer gets back to its layout); written for this app. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();

    /** Remembers the color to paint behind the given header or footer. */
    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor);
}
