// Stand-in for SmartRefreshLayout v1's RefreshState (com.scwang.smartrefresh.layout.constant),
// which no registry serves: the refresh states that the app's header reacts to.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
