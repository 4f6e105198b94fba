/*
 * Drives the province picker against a local server that answers the province list, the select
 * call and the refreshed course list. loadLocations shows a dialog of provinces over a bare
 * activity. Tapping the second row must report the chosen province through the callback and leave
 * the passed course holding the province from the server's course list. The server is created
 * inside the test and stopped after it.
 */
package com.vallenix.android.ke.sale.home.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LocationViewUtilsTest {
    private KeApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The province picked in the dialog is selected on the server, and the course takes the server's new province. */
    @Test
    public void choosingAProvinceSelectsItAndTheCourseTakesIt() throws Exception {
        Map<String, String> data = new HashMap<>();
        // Beijing (11) comes first and is marked selected, Shanghai (31) second; the tap below
        // relies on this order to find Shanghai at child index 1.
        data.put("/android/gwy/v3/provinces", "[{\"id\":11,\"shortName\":\"北京\",\"select\":true},{\"id\":31,\"shortName\":\"上海\"}]");
        data.put("/android/v3/my/provinces/select_province", "true");
        // The course list returned after selecting carries province 31, which the course is
        // expected to take on.
        data.put("/android/v3/courses", "[{\"id\":1,\"prefix\":\"gwy\",\"selectProvince\":{\"id\":31,\"shortName\":\"上海\"}}]");
        server = new KeApiServer(data);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View anchor = new View(activity);
        // LocationViewUtils is built with this view, so the view is put in the activity's content
        // first.
        activity.setContentView(anchor);
        LectureCourse course = new LectureCourse();
        course.id = 1;
        course.prefix = "gwy";
        Location beijing = new Location();
        beijing.id = 11;
        // The course starts with Beijing (id 11), so a later id of 31 shows that it was replaced.
        course.selectProvince = beijing;
        List<LectureCourse> courses = Collections.singletonList(course);
        // Holds whatever the callback receives, so the test can poll for it.
        AtomicReference<Location> chosen = new AtomicReference<>();

        new LocationViewUtils(null, anchor).loadLocations(activity, courses, course, chosen::set);
        KeApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.options);
        // The dialog's list is measured and laid out by hand at 800 by 800 so its rows exist as
        // child views before getChildAt reads them.
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 800, 800);
        TextView shanghai = (TextView) options.getChildAt(1);
        assertEquals("上海", shanghai.getText().toString());
        // The click starts the select request, and its result arrives later, hence the wait below.
        shanghai.performClick();

        KeApiServer.waitFor(() -> chosen.get() != null);
        assertEquals(31, chosen.get().getId());
        // The course object passed in is checked, so it must be updated in place from 11 to 31.
        assertNotNull(course.getSelectProvince());
        assertEquals(31, course.getSelectProvince().getId());
    }
}
