/* Stand-in for SmartRefreshLayout 1.x (applies app-wide settings to every new layout); written for this app. */
package com.scwang.smartrefresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
