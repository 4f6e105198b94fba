// Stand-in for SmartRefreshLayout v1's SpinnerStyle (com.scwang.smartrefresh.layout.constant),
// which no registry serves: only named as a return type by the app's header.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
}
