/*
 * With no pen nearby, the pair screen shows its searching text on open and, once SCAN_MILLIS of
 * main-looper time has passed, shows that no pen was found.
 */
package com.vallenix.android.smartpen.pair;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.vallenix.android.smartpen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class PairActivityTest {

    @Test
    public void searchWithoutAPenEndsWithNoneFound() {
        PairActivity activity = Robolectric.buildActivity(PairActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.pair_status);
        assertEquals("正在搜索智能笔…", status.getText().toString());

        // Advances the paused main looper's clock by the scan time and runs the tasks due by then,
        // so the timeout fires at once.
        ShadowLooper.idleMainLooper(PairActivity.SCAN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("未发现智能笔", status.getText().toString());
    }
}
