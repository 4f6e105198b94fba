/*
 * Serves the assistant-teacher data from a KeApiServer and opens the page by its route with course
 * and content ids. The test waits for the button text from the reply and checks the hint. It then
 * taps the button and expects the reply's link "/lecture/mine" to start MyLectureHomeActivity.
 */
package com.vallenix.android.snke.assistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.snke.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class AssistantTeacherAddActivityTest {
    /**
     * Started in the Before hook and stopped in the After hook, so each test gets its own server.
     */
    private KeApiServer server;

    @Before
    public void serveTheTeacher() throws Exception {
        // Maps one path to its JSON reply, which supplies the button text, the hint and the link
        // the button follows.
        server = new KeApiServer(Collections.singletonMap("/primelecture/android/assistant/teacher",
                "{\"buttonText\":\"添加老师\",\"addTip\":\"长按识别二维码\",\"link\":\"/lecture/mine\"}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAssistantTeacherOpensByItsRouteAndItsButtonFollowsTheLink() throws Exception {
        AssistantTeacherAddActivity page = LocalApiServer.openByRoute("/assistant_teacher/add?courseId=1&contentType=2&contentId=3", AssistantTeacherAddActivity.class);
        TextView action = page.findViewById(R.id.action);
        // The button text shows only once the reply is handled, so the test waits for it before
        // asserting.
        KeApiServer.waitFor(() -> "添加老师".contentEquals(action.getText()));
        assertEquals("长按识别二维码", ((TextView) page.findViewById(R.id.hint)).getText().toString());
        // The button follows the reply's link, which the test expects to open the user's lecture
        // home.
        action.performClick();
        assertEquals(com.vallenix.android.ke.my.home.MyLectureHomeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
