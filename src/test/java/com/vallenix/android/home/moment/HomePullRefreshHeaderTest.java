/*
 * Drives the pull-to-refresh header through its refresh states by calling onStateChanged directly
 * with a null layout, and checks the progress icon at each step. The icon starts hidden, is shown
 * once the state reaches ReleaseToRefresh, spins through rotateAnimator during Refreshing, and is
 * hidden again at RefreshFinish. Each call passes the previous state and the new one, so the calls
 * follow the order a real pull goes through.
 */
package com.vallenix.android.home.moment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePullRefreshHeaderTest {

    @Test
    public void theProgressIconShowsFromTheReleasePointAndHidesWhenTheRefreshEnds() {
        HomePullRefreshHeader header = new HomePullRefreshHeader(RuntimeEnvironment.getApplication());
        assertEquals(View.GONE, header.progressView.getVisibility());
        header.onStateChanged(null, RefreshState.None, RefreshState.ReleaseToRefresh);
        assertEquals(View.VISIBLE, header.progressView.getVisibility());
        header.onStateChanged(null, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
        assertEquals(true, header.rotateAnimator.isStarted());
        header.onStateChanged(null, RefreshState.Refreshing, RefreshState.RefreshFinish);
        assertEquals(View.GONE, header.progressView.getVisibility());
    }
}
