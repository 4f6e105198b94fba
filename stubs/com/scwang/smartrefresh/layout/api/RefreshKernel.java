// Stand-in for SmartRefreshLayout v1's kernel interface (com.scwang.smartrefresh.layout.api),
// which no registry serves: what a header is handed when it is laid out in the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
