/*
 * Loads everything one exercise screen needs and keeps it behind a RetainDataSupplier keyed by the
 * LoadedData class. get(ViewModelStore) obtains that result and stores it in loaded, and every
 * getter and buildReport read from loaded. get must therefore run first, or they throw
 * NullPointerException. load chains the global version request into four data requests and blocks
 * until the combined LoadedData is ready.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;

import io.reactivex.functions.Function;

public class ExerciseSource implements ViewModelSupplier<Exercise> {

    public final RetainDataSupplier<LoadedData> loader;
    public final String route;
    /**
     * Stays null until get has run.
     */
    public LoadedData loaded;

    public ExerciseSource(
            String route,
            final long exerciseId,
            final BiArgFunction<Long, Long, UniSolutions> getSolutions,
            final BiArgFunction<Long, Long, Jam> getJam,
            final Function<Long, ShenlunExerciseReport> getReport,
            final Function<Long, List<UserAnswer>> getAnswers) {
        this.route = route;
        // The supplier captures the constructor arguments, so load always uses this exercise id
        // and route.
        loader = new RetainDataSupplier<>(
                LoadedData.class,
                () -> ExerciseSource.load(exerciseId, getJam, getSolutions, getReport, route, getAnswers)
        );
    }

    /**
     * Runs on the calling thread and blocks in blockingGet. If any of the four functions throws,
     * Single.create passes the error on, and blockingGet rethrows it instead of returning partial
     * data.
     */
    public static LoadedData load(
            long exerciseId,
            BiArgFunction<Long, Long, Jam> getJam,
            BiArgFunction<Long, Long, UniSolutions> getSolutions,
            Function<Long, ShenlunExerciseReport> getReport,
            String route,
            Function<Long, List<UserAnswer>> getAnswers) {
        // The global version is fetched first because the jam and solutions requests are keyed by
        // its jamVersion and data version; the report and answers requests are keyed by exerciseId
        // alone. The app's API delivers the version on the main thread, and the four requests
        // below block until their replies, so they go on on an io thread.
        return ApiClientFactory.create(ApiPathKt.getBaseUrl(route), Api.class).
                getGlobalVersion().singleOrError().observeOn(Schedulers.io()).flatMap(v -> Single.zip(Single.create((SingleEmitter<Jam> e) -> e.onSuccess(getJam.apply(exerciseId, v.jamVersion))),
                        Single.create((SingleEmitter<UniSolutions> e) -> e.onSuccess(getSolutions.apply(exerciseId, v.getDataVersion()))),
                        Single.create((SingleEmitter<ShenlunExerciseReport> e) -> e.onSuccess(getReport.apply(exerciseId))),
                        Single.create((SingleEmitter<List<UserAnswer>> e) -> e.onSuccess(getAnswers.apply(exerciseId))),
                        (jam, solutions, report, answers) -> {
                            // Question ids come from the solutions, in their order.
                            final List<Long> ids = Observable.fromIterable(solutions.solutions).map(Solution::getId).toList().blockingGet();
                            // The exercise is built from the jam's id and subject, the question
                            // ids in solutions order, and the user answers. The answers are kept
                            // only inside the exercise, not as a separate LoadedData field.
                            final Exercise exercise = ExerciseFactory.create(jam.getId(), ids, jam.getSubject(), answers);
                            LoadedData result = new LoadedData();
                            result.globalVersion = v;
                            result.jam = jam;
                            result.solutions = solutions;
                            result.report = report;
                            result.exercise = exercise;
                            return result;
                        })).blockingGet();
    }

    @Override
    public Exercise get(ViewModelStore s) {
        // Each call replaces loaded with whatever the supplier returns for this store.
        loaded = loader.get(s);
        return loaded.exercise;
    }


    public GlobalVersion getVersion() {
        return loaded.globalVersion;
    }

    public Jam getJam() {
        return loaded.jam;
    }

    public UniSolutions getSolutions() {
        return loaded.solutions;
    }

    /**
     * Pairs the loaded exercise with its report, so get must have run first.
     */
    public SessionHolder buildReport() {
        return new ReportSessionHolder(route, loaded.exercise, loaded.report);
    }

    /**
     * Plain holder that load fills field by field; every field is set before it is returned.
     */
    public static class LoadedData {
        public GlobalVersion globalVersion;
        public Jam jam;
        public UniSolutions solutions;
        public ShenlunExerciseReport report;
        public Exercise exercise;
    }
}
