package com.vallenix.android.home.liveremind;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

@RunWith(RobolectricTestRunner.class)
public class LiveRemindViewTest {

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
        List<String> tabs = new ArrayList<>();
        int[] closes = {0};

        LiveRemindView single = new LiveRemindView(activity);
        LiveRemindBean one = new LiveRemindBean();
        one.liveEpisodeList = Arrays.asList(live("王老师"));
        single.bindData(tabs::add, one, () -> closes[0]++);
        assertEquals("王老师", single.messageView.getText().toString());

        LiveRemindView several = new LiveRemindView(activity);
        LiveRemindBean two = new LiveRemindBean();
        two.liveEpisodeList = Arrays.asList(live("王老师"), live("李老师"));
        several.bindData(tabs::add, two, () -> closes[0]++);
        assertEquals("您有 2 节课程直播中...", ((TextView) several.findViewById(R.id.remindMessage)).getText().toString());
        several.findViewById(R.id.remindPanel).performClick();
        assertEquals(Arrays.asList("profile"), tabs);

        several.findViewById(R.id.closePanel).performClick();
        several.findViewById(R.id.closePanel).performClick();
        assertEquals(1, closes[0]);
    }
}
