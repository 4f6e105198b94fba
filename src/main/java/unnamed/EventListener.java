/*
 * Single-method callback that receives the RefreshLayout on which an event happened.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface EventListener {
    void onEvent(RefreshLayout refreshLayout);
}
