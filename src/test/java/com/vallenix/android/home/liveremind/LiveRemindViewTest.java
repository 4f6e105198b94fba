package com.vallenix.android.home.liveremind;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vallenix.android.module.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LiveRemindViewTest {

    @Test
    public void severalLiveEpisodesShowTheirCountAndTheReminderClosesOnce() {
        LiveRemindBean bean = new LiveRemindBean();
        bean.liveEpisodeList = Arrays.asList(new LiveRemindBean.LiveEpisodeBean(), new LiveRemindBean.LiveEpisodeBean());
        AtomicInteger closes = new AtomicInteger();
        String[] switched = new String[1];
        LiveRemindView view = new LiveRemindView(RuntimeEnvironment.getApplication());

        view.bindData(tab -> switched[0] = tab, bean, closes::incrementAndGet);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("您有 2 节课程直播中...", view.messageView.getText().toString());

        view.findViewById(R.id.remindPanel).performClick();
        assertEquals("profile", switched[0]);
        view.findViewById(R.id.closePanel).performClick();
        view.findViewById(R.id.closePanel).performClick();
        assertEquals(1, closes.get());
    }
}
