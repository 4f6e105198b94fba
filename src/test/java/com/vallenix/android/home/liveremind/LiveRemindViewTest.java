/*
 * Checks how LiveRemindView binds live episodes. One episode shows its teacher's name; several
 * show a count and a panel that opens the profile tab; and the close control calls back only once.
 * The second test swaps RxJava's computation scheduler for a TestScheduler so the auto-close
 * countdown can be stepped by hand. It shows that binding again replaces the shown episode and
 * only the newest countdown closes the view. The helper live builds beans that carry nothing but a
 * teacher name.
 */
package com.vallenix.android.home.liveremind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LiveRemindViewTest {

    /**
     * Only the episode's teacher name is set; every other field keeps its default.
     */
    private static LiveRemindBean.LiveEpisodeBean live(String teacherName) {
        LiveRemindBean.LiveEpisodeBean bean = new LiveRemindBean.LiveEpisodeBean();
        bean.episode = new Episode();
        Teacher teacher = new Teacher();
        teacher.name = teacherName;
        bean.episode.teacher = teacher;
        return bean;
    }

    /** One live episode shows its teacher; several show a count and their panel opens the profile tab. */
    @Test
    public void theRemindShowsOneTeacherOrACountAndClosesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tab callback appends each tab name it is given.
        List<String> tabs = new ArrayList<>();
        int[] closes = {0};

        LiveRemindView single = new LiveRemindView(activity);
        LiveRemindBean one = new LiveRemindBean();
        one.liveEpisodeList = Arrays.asList(live("王老师"));
        // The arguments are the tab callback, the data, and the close callback, which counts its
        // calls.
        single.bindData(tabs::add, one, () -> closes[0]++);
        assertEquals("王老师", single.messageView.getText().toString());

        LiveRemindView several = new LiveRemindView(activity);
        LiveRemindBean two = new LiveRemindBean();
        two.liveEpisodeList = Arrays.asList(live("王老师"), live("李老师"));
        several.bindData(tabs::add, two, () -> closes[0]++);
        assertEquals("您有 2 节课程直播中...", ((TextView) several.findViewById(R.id.remindMessage)).getText().toString());
        // With several episodes, clicking the panel asks for the profile tab.
        several.findViewById(R.id.remindPanel).performClick();
        assertEquals(Arrays.asList("profile"), tabs);

        several.findViewById(R.id.closePanel).performClick();
        several.findViewById(R.id.closePanel).performClick();
        // Two clicks on close give one callback.
        assertEquals(1, closes[0]);
    }

    /** A remind bound again shows only the new episode, and only its own countdown closes it. */
    @Test
    public void aRemindBoundAgainShowsOnlyTheNewEpisodeAndClosesOnItsOwnCountdown() {
        TestScheduler clock = new TestScheduler();
        // Time on the computation scheduler now passes only through advanceTimeBy, and io work
        // runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            int[] closes = {0};
            LiveRemindView view = new LiveRemindView(activity);
            LiveRemindBean one = new LiveRemindBean();
            one.liveEpisodeList = Arrays.asList(live("王老师"));
            view.bindData(tab -> { }, one, () -> closes[0]++);
            // 2 s into the first binding's countdown; idling the main looper runs whatever the
            // countdown posted there.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();

            LiveRemindBean other = new LiveRemindBean();
            other.liveEpisodeList = Arrays.asList(live("李老师"));
            view.bindData(tab -> { }, other, () -> closes[0]++);
            // The new binding replaced the old view rather than adding a second one.
            assertEquals(1, view.getChildCount());
            assertEquals("李老师", ((TextView) view.getChildAt(0).findViewById(R.id.remindMessage)).getText().toString());

            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // This is 2 s after the second binding and 4 s after the first. The view is still
            // open, although the same countdown closes the second binding by its 3rd second, so
            // the first binding's countdown no longer closes it.
            assertEquals(0, closes[0]);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // 3 s after the second binding, its own countdown closes the view, once.
            assertEquals(1, closes[0]);
        } finally {
            // Reset in finally so the swapped schedulers do not leak into other tests.
            RxJavaPlugins.reset();
        }
    }
}
