/*
 * Checks the router: opening routes with query parameters, lecture web-link paths, unknown paths,
 * the static path matcher with placeholders and regex limits, choosing between routes, field
 * injection from a Bundle, and an interceptor that ends a route. Started intents are read from the
 * application's shadow. The interceptor test changes the shared singleton and adds
 * RouteInterceptor.DEFAULT back in a finally block, so it runs even when an assert fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.shouna.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void routeOpensItsScreenWithItsParameters() {
        // The query parameter from=push is expected to arrive as the string extra "from".
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/welcome?from=push"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("push", started.getStringExtra("from"));

        // A lecture's web link opens its detail screen.
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/#/lecturedetail/gwy/42"));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LectureDetailActivity.class.getName(), started.getComponent().getClassName());
        // The last path segment arrives as the string "42" under "lectureId", not as a number.
        assertEquals("42", started.getStringExtra("lectureId"));
    }

    @Test
    public void unknownRouteOpensNothing() {
        assertFalse(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/no/such/screen"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void placeholdersMatchOneSegmentEach() {
        // Each {name} binds exactly one path segment. "/gwy/member/lecture/42" gives kePrefix =
        // "gwy" and lectureId = "42".
        Map<String, String> variables = Router.match("/{kePrefix}/member/lecture/{lectureId}", "/gwy/member/lecture/42");
        assertEquals("gwy", variables.get("kePrefix"));
        assertEquals("42", variables.get("lectureId"));
        // A path with extra segments does not match, and neither does a different literal segment;
        // both return null.
        assertNull(Router.match("/{kePrefix}/member/lecture/{lectureId}", "/gwy/member/lecture/42/episode/list"));
        assertNull(Router.match("/member/center", "/member/rights"));
        // {name:regex} also limits what the segment may be: "42" fits \d+, and "create" gives
        // null.
        assertEquals("42", Router.match("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", "/legacy/gwy/exercise/42").get("exerciseId"));
        assertNull(Router.match("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", "/legacy/gwy/exercise/create"));
    }

    @Test
    public void smallerPriorityThenFewerPlaceholdersWins() {
        RouteMeta wide = new RouteMeta("/{prefix}/member/center", 1, Activity.class, RouteMeta.Type.ACTIVITY);
        RouteMeta exact = new RouteMeta("/ke/member/center", 1, WelcomeActivity.class, RouteMeta.Type.ACTIVITY);
        RouteMeta low = new RouteMeta("/ke/member/center", Integer.MAX_VALUE, Intent.class, RouteMeta.Type.ACTIVITY);
        // All three routes match this path, and the query is ignored. low loses on its
        // Integer.MAX_VALUE against 1. wide and exact tie at 1, and exact, with no placeholder, is
        // expected to win.
        assertSame(exact, Router.findRoute("/ke/member/center?x=1", Arrays.asList(low, wide, exact)));
        // Only wide matches "/gwy/..." because its first segment is a placeholder, so it is
        // returned despite low's literal "/ke".
        assertSame(wide, Router.findRoute("/gwy/member/center", Arrays.asList(low, wide, exact)));
    }

    /**
     * Fields filled by inject: exerciseId from a path variable, tiCourse also accepted under the
     * key "course", and count keeping 7 when no value is given.
     */
    public static class Target {
        @PathVariable
        public long exerciseId;
        @RequestParam(alternate = "course")
        public String tiCourse;
        @RequestParam
        public boolean fromHome;
        @RequestParam
        public int count = 7;
    }

    @Test
    public void injectConvertsTextToTheFieldTypeAndKeepsMissingValues() {
        Bundle bundle = new Bundle();
        bundle.putString("exerciseId", "123");
        bundle.putString("course", "gwy");
        bundle.putString("fromHome", "true");
        Target target = new Target();
        // Every Bundle value is a string. inject is expected to turn "123" into a long and "true"
        // into a boolean, and to leave count at 7 because the Bundle has no key for it.
        Router.getInstance().inject(bundle, target);
        assertEquals(123L, target.exerciseId);
        assertEquals("gwy", target.tiCourse);
        assertTrue(target.fromHome);
        assertEquals(7, target.count);
    }

    @Test
    public void interceptorThatHandlesARouteEndsIt() {
        Router router = Router.getInstance();
        router.addInterceptor(new RouteInterceptor() {
            @Override
            public boolean intercept(android.content.Context context, RouteCallback callback, RouteRequest request) {
                // Returning true for http links claims the route. open then reports true and no
                // activity is started.
                return request.getUri().startsWith("http");
            }
        });
        try {
            assertTrue(router.open(RuntimeEnvironment.getApplication(), "https://example.com/a"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            router.addInterceptor(RouteInterceptor.DEFAULT);
        }
    }
}
