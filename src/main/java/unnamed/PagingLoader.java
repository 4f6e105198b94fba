/*
 * start wires things in a set order: first the refresh listener, then a controller listener, and
 * only then controller.init(). The first load's success or error is therefore already heard when
 * it arrives. Both success and error of an INIT load end the spinner, so a failed pull never
 * leaves it turning.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

/**
 * Joins a pull-to-refresh layout to a PagingController: pulling reloads the first page, and the
 * refresh ends when that load succeeds or fails. start (init) loads the first page.
 */
public class PagingLoader {
    public final PullDownRefreshLayout refreshLayout;
    public final PagingController<?, ?, ?> controller;

    public PagingLoader(PullDownRefreshLayout refreshLayout, PagingController<?, ?, ?> controller) {
        this.refreshLayout = refreshLayout;
        this.controller = controller;
    }

    public void start() {
        refreshLayout.setOnRefreshListener(new PullDownRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                controller.refresh();
            }
        });
        controller.addListener(new PagingController.PagingListener() {
            @Override
            public void onLoadSuccess(@NonNull PagingEvent.LoadSuccess event) {
                // Only INIT loads end the refresh, so a later page finishing does not stop a pull
                // that is still running.
                if (event.getLoadType() == LoadType.INIT) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(@NonNull PagingEvent.ErrorEvent event) {
                if (event.getLoadType() == LoadType.INIT) {
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Comes after addListener, so the result of this first load reaches the listener above.
        controller.init();
    }

    public void init() {
        // Another name for start.
        start();
    }
}
