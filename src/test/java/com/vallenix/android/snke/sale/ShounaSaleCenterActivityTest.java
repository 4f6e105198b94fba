/*
 * Robolectric tests of the sale page opened by the route /shjn/lecture/detail/7, served from a
 * KeApiServer map. The Before hook serves two description modules and a lecture that costs 49. The
 * first test logs in a user, checks the modules and the price, and taps buy to reach PayActivity
 * with lecture 7 and course "shjn". The second test makes the lecture free and adds popup and
 * order replies. It then expects the page to finish after buying and to start the
 * assistant-teacher page for content 7 and the lecture detail page. The After hook stops the
 * server and clears the user singleton.
 */
package com.vallenix.android.snke.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.pay.huabei.PayActivity;

import com.vallenix.android.snke.assistant.AssistantTeacherAddActivity;
import com.vallenix.android.snke.my.detail.SnMyLectureDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ShounaSaleCenterActivityTest {
    /**
     * Shared with the server, so the second test can swap replies before it opens the page.
     */
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveTheSale() throws Exception {
        // Two modules, of types 50 and 30, the second with a detail flag.
        data.put("/primelecture/android/sale_guide", "{\"productDescription\":{\"modules\":[{\"type\":50,\"title\":\"课程介绍\"},{\"type\":30,\"title\":\"课程大纲\",\"hasDetail\":true}]}}");
        // A payPrice of 49 sends buy to the pay screen in the first test.
        data.put("/primelecture/android/shjn/lectures/for_sale", "{\"id\":7,\"title\":\"生活技能\",\"payPrice\":49}");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
        // UserManager is a singleton, so the user is cleared here to keep it from reaching other
        // tests.
        UserManager.getInstance().setUser(null);
    }

    @Test
    public void theSaleCenterOpensByTheLectureRouteShowsItsModulesAndBuysThroughThePayScreen() throws Exception {
        // Both tests log in as user 5 before the page opens.
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        ShounaSaleCenterActivity sale = LocalApiServer.openByRoute("/shjn/lecture/detail/7", ShounaSaleCenterActivity.class);
        KeApiServer.waitFor(() -> sale.viewModel.getSaleData().getValue() != null);
        // One row for each of the two modules in the reply.
        assertEquals(2, sale.binding.recyclerView.getAdapter().getItemCount());
        // A type 50 module shows as type 40, and the first type 30 module loses its detail.
        assertEquals(40, sale.viewModel.getProductDescriptionData().getValue().getModules().get(0).getType());
        // The price text must be non-empty; its exact format is not checked.
        assertTrue(sale.binding.price.getText().length() > 0);

        sale.binding.buy.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        KeApiServer.waitFor(() -> shadowOf(sale).peekNextStartedActivity() != null);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(sale).getNextStartedActivity()).setup().get();
        // The pay screen gets the lecture id and the "shjn" course from the sale page.
        assertEquals(7L, pay.lectureId);
        assertEquals("shjn", pay.keCourse);
    }

    @Test
    public void aFreeLectureIsOrderedAtOnceAndSendsTheBuyerOnToItsAssistantTeacher() throws Exception {
        // A payPrice of 0 with hasRedirectInstructor set leads to the free-order path with a
        // redirect to the assistant teacher.
        data.put("/primelecture/android/shjn/lectures/for_sale", "{\"id\":7,\"title\":\"生活技能\",\"payPrice\":0,"
                + "\"courseId\":3,\"hasRedirectInstructor\":true}");
        // Replies for the course popup and for the order the free lecture places.
        data.put("/primelecture/android/course_popup", "{\"showType\":0}");
        data.put("/android/shjn/v3/orders", "{\"id\":1}");
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        ShounaSaleCenterActivity sale = LocalApiServer.openByRoute("/shjn/lecture/detail/7", ShounaSaleCenterActivity.class);
        KeApiServer.waitFor(() -> sale.viewModel.getSaleData().getValue() != null);

        sale.binding.buy.performClick();
        // The sale page is expected to finish once the free order is done.
        KeApiServer.waitFor(sale::isFinishing);
        // The bought lecture opens in the buyer's lectures, and over it the assistant teacher's page.
        Intent assistant = shadowOf(sale).getNextStartedActivity();
        assertEquals(AssistantTeacherAddActivity.class.getName(), assistant.getComponent().getClassName());
        // Read as a Number, so the check passes whether contentId is an int or a long.
        assertEquals(7L, ((Number) assistant.getExtras().get("contentId")).longValue());
        assertEquals(SnMyLectureDetailActivity.class.getName(), shadowOf(sale).getNextStartedActivity().getComponent().getClassName());
    }
}
