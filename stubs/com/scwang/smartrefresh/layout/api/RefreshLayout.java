// Stand-in for SmartRefreshLayout v1's layout interface (com.scwang.smartrefresh.layout.api),
// which no registry serves: the type that headers and listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
