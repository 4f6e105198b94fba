/*
 * An EventListener whose onEvent does nothing, for places that require a listener but need no
 * reaction to refresh events.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 空事件监听器
 *
 */
public class EmptyEventListener implements EventListener {
    @Override
    public void onEvent(RefreshLayout refreshLayout) {
    }
}
