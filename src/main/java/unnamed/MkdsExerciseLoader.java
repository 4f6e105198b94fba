/*
 * Loads an exercise for the given ids and token through blocking network calls made in a fixed
 * order: first the running status, then the question sheet zipped with the user's answers, then
 * the report. Each of the first two loaders is handed to RetainDataSupplier along with the
 * ViewModelStore passed to get. runningStatus must be loaded first because both the sheet request
 * and fetchReport read it. getReport and getRunningStatus return null until get has run.
 */
package unnamed;

import io.reactivex.Observable;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.gwy.mkds.report.normal.ReportActivity;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MkdsExerciseLoader implements ViewModelSupplier<Exercise> {
    public final String prefix;
    public final long exerciseId;
    public final long sheetId;
    public final String token;
    public final boolean useForecast;
    public RunningStatus runningStatus;
    public ExerciseReport report;

    public MkdsExerciseLoader(String prefix, long exerciseId, long sheetId, String token, boolean useForecast) {
        this.prefix = prefix;
        this.exerciseId = exerciseId;
        this.sheetId = sheetId;
        this.token = token;
        this.useForecast = useForecast;
    }

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        runningStatus = new RetainDataSupplier<>(RunningStatus.class, () -> ApiClientFactory.create(ApiPathKt.baseUrl(prefix), Api.class).getRunningStatus(exerciseId + "").blockingSingle()).get(viewModelStore);
        // In forecast mode the forecast values overwrite running and dataVersion on the status
        // object itself. Every later read, including the sheet request's data version, therefore
        // sees the forecast values.
        if (useForecast) {
            runningStatus.running = runningStatus.forecastRunning;
            runningStatus.dataVersion = runningStatus.forecastDataVersion;
        }
        // The string passed here is built from the id, for example exercise_42 for id 42.
        Exercise exercise = new RetainDataSupplier<>(String.format("exercise_%s", exerciseId), () -> {
            Api api = ApiClientFactory.create(ApiPathKt.baseUrl(prefix), Api.class);
            Observable zip = Observable.zip(
                    ApiClientFactory.create(ApiPathKt.baseUrl(prefix), ExerciseDataSource.class).getSheet(exerciseId, sheetId, runningStatus.getDataVersion()),
                    api.getUserAnswers(exerciseId, token).map(userAnswers -> {
                        // Answers are indexed by question id; if two answers share an id, the
                        // later one wins.
                        Map<Long, UserAnswer> userAnswerMap = new HashMap<>();
                        for (UserAnswer userAnswer : userAnswers) {
                            userAnswerMap.put(userAnswer.questionId, userAnswer);
                        }
                        return userAnswerMap;
                    }),
                    (sheet, userAnswers) -> {
                        Exercise newExercise = new Exercise();
                        newExercise.setId(exerciseId);
                        newExercise.sheet = sheet;
                        // When there are no answers, the exercise is left without a user answer
                        // map.
                        if (CollectionUtils.isNotEmpty(userAnswers)) {
                            newExercise.setUserAnswers(new HashMap<>(userAnswers));
                        }
                        return newExercise;
                    }
            );
            // zip emits once both requests have emitted, and blockingSingle blocks the calling
            // thread until then.
            return (Exercise) zip.blockingSingle();
        }).get(viewModelStore);
        report = fetchReport();
        return exercise;
    }

    public ExerciseReport getReport() {
        return report;
    }

    public RunningStatus getRunningStatus() {
        return runningStatus;
    }

    public final MkdsReport fetchReport() {
        // A cacheable report may be served up to one day stale, which is 86400 seconds; otherwise
        // max-stale is zero.
        boolean cacheable = ReportActivity.canCacheReport(useForecast ? runningStatus.forecastRunning : runningStatus.running, exerciseId);

        // Any request failure yields an empty MkdsReport instead of an exception.
        return ApiClientFactory.create(AppEnvironment.getApiHost(), MkdsReportApi.class)
                .getReport(prefix, exerciseId, token, UnionReportApi.labelVersionParam(runningStatus.labelVersion), CacheControls.maxStale(cacheable ? TimeUnit.DAYS.toSeconds(1) : 0))
                .map(BaseRsp::getData)
                .onErrorReturnItem(new MkdsReport())
                .blockingFirst();
    }
}
