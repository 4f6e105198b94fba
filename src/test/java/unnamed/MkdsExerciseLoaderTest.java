/*
 * Checks MkdsExerciseLoader against proxy APIs placed in RetrofitManager's API cache, each
 * returning a canned Observable per method name. The first test checks that the exam comes back
 * with its id, its sheet and the user's answers keyed by question id. It also checks that a
 * failing report call gives an empty report and that a later load picks up the real report. The
 * second test checks that the score estimate's sheet request passes the forecast data version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class MkdsExerciseLoaderTest {

    /**
     * These are canned replies keyed by method name. The map is static and shared, so each test
     * puts in every entry it relies on.
     */
    static final Map<String, Object> ANSWERS = new HashMap<>();

    static void serve(String baseUrl, Class<?> api) {
        // A stored Throwable is replayed as Observable.error, and any other value is emitted with
        // Observable.just.
        Object server = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> ANSWERS.get(method.getName()) instanceof Throwable
                        ? Observable.error((Throwable) ANSWERS.get(method.getName()))
                        : Observable.just(ANSWERS.get(method.getName())));
        // The key joins the base URL and the interface name with "|". The test relies on this form
        // for the loader to be handed the proxy.
        RetrofitManager.getDefault().apiCache.put(baseUrl + "|" + api.getName(), server);
    }

    @Test
    public void examIsLoadedWithTheUsersAnswersAndAMissingReportIsEmpty() {
        RunningStatus running = new RunningStatus();
        // One entry in running makes the exam count as running.
        running.running = Collections.singletonList(new JamStatusInfo());
        Sheet sheet = new Sheet();
        UserAnswer answer = new UserAnswer();
        answer.questionId = 7;
        ANSWERS.put("getRunningStatus", running);
        ANSWERS.put("getSheet", sheet);
        ANSWERS.put("getUserAnswers", Collections.singletonList(answer));
        // The report call fails, which the loader is expected to turn into an empty report.
        ANSWERS.put("getReport", new RuntimeException("no report yet"));
        serve(ApiPathKt.baseUrl("xingce"), Api.class);
        serve(ApiPathKt.baseUrl("xingce"), ExerciseDataSource.class);
        serve(AppEnvironment.getApiHost(), MkdsReportApi.class);

        // The second argument, 5, is the exam id that getId returns. The last flag is false here,
        // and the score-estimate test passes true.
        MkdsExerciseLoader loader = new MkdsExerciseLoader("xingce", 5, 11, null, false);
        Exercise exercise = loader.get(new ViewModelStore());
        assertEquals(5, exercise.getId());
        assertSame(sheet, exercise.sheet);
        assertSame(answer, exercise.getUserAnswers().get(7L));
        // Because the report call failed, the report holds the default id 0.
        assertEquals(0, loader.getReport().getId());

        MkdsReport report = new MkdsReport();
        report.setExerciseId(5);
        BaseRsp<MkdsReport> rsp = new BaseRsp<>();
        rsp.data = report;
        // The report now arrives wrapped in a BaseRsp, so the next get picks up id 5.
        ANSWERS.put("getReport", rsp);
        loader.get(new ViewModelStore());
        assertEquals(5, loader.getReport().getId());
    }

    /** The score estimate's sheet is asked for in the forecast's data version, as its solutions are. */
    @Test
    public void scoreEstimateAsksForItsSheetInTheForecastsDataVersion() {
        RunningStatus running = new RunningStatus();
        running.jamVersion = 2;
        running.forecastDataVersion = 4;
        running.forecastRunning = Collections.singletonList(new JamStatusInfo());
        ANSWERS.put("getRunningStatus", running);
        ANSWERS.put("getUserAnswers", Collections.emptyList());
        ANSWERS.put("getReport", new RuntimeException("no report yet"));
        serve(ApiPathKt.baseUrl("xingce"), Api.class);
        serve(AppEnvironment.getApiHost(), MkdsReportApi.class);
        // The third argument of the sheet request is recorded, and every call returns a new Sheet.
        long[] version = {0};
        RetrofitManager.getDefault().apiCache.put(ApiPathKt.baseUrl("xingce") + "|" + ExerciseDataSource.class.getName(),
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ExerciseDataSource.class}, (proxy, method, args) -> {
                    version[0] = (long) args[2];
                    return Observable.just(new Sheet());
                }));

        new MkdsExerciseLoader("xingce", 5, 11, null, true).get(new ViewModelStore());
        // The recorded value is 4, the forecast data version, not the jam version 2.
        assertEquals(4, version[0]);
    }
}
