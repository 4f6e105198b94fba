/*
 * Supplies an Exercise for a ViewModelStore. get first obtains the RunningStatus for the course
 * and stores it in a field. It then asks a RetainDataSupplier keyed by the exercise id for the
 * exercise, giving it fetchExercise as the way to load one. fetchExercise blocks until the sheet
 * and the user's answers have both arrived, and merges them with buildExercise. getProvinceId and
 * the data version both read the stored status, so get must run before any fetch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MkdsExerciseSupplier implements ViewModelSupplier<Exercise> {
    public final String tiCourse;
    public final long exerciseId;
    public final boolean forecast;
    /**
     * Set only by get; read through getRunningStatus, which throws while it is still unset.
     */
    public RunningStatus runningStatus;

    public MkdsExerciseSupplier(String tiCourse, long exerciseId, boolean forecast) {
        Intrinsics.checkNotNullParameter(tiCourse, "tiCourse");
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
        this.forecast = forecast;
    }

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        // Done before the exercise lookup because fetchExercise reads the data version and
        // province id from this status.
        Object status = new RunningStatusSupplier(tiCourse, exerciseId).get(viewModelStore);
        Intrinsics.checkNotNullExpressionValue(status, "RunningStatusSupplier(ti\u2026dsId).get(viewModelStore)");
        runningStatus = (RunningStatus) status;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // For exerciseId 42 the key is "exercise_42".
        String key = String.format("exercise_%s", Arrays.copyOf(new Object[]{
            (Object) exerciseId
        }, 1));
        Intrinsics.checkNotNullExpressionValue(key, "format(format, *args)");
        // The fetch is passed as a lambda, so the network calls happen only if RetainDataSupplier
        // invokes it.
        Object exercise = new RetainDataSupplier<>(key, () -> fetchExercise(this)).get(viewModelStore);
        Intrinsics.checkNotNullExpressionValue(exercise, "RetainDataSupplier(Strin\u2026    }.get(viewModelStore)");
        return (Exercise) exercise;
    }

    public static final Exercise fetchExercise(MkdsExerciseSupplier supplier) {
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        // Both clients are built for the same course URL.
        Api api = ApiClientFactory.create(ApiPathKt.apiUrl(supplier.tiCourse), Api.class);
        ExerciseDataSource exerciseDataSource = ApiClientFactory.create(ApiPathKt.apiUrl(supplier.tiCourse), ExerciseDataSource.class);
        // A forecast exercise uses the forecast data version and the forecast list in
        // getProvinceId; otherwise the regular ones are used.
        long dataVersion = supplier.forecast ? supplier.getRunningStatus().forecastDataVersion : supplier.getRunningStatus().dataVersion;
        // zips the sheet with the user's answers into one exercise
        return Observable.zip(exerciseDataSource.getSheet(supplier.exerciseId, supplier.getProvinceId(), dataVersion),
                api.getUserAnswers(supplier.exerciseId, null).map(MkdsExerciseSupplier::toAnswerMap),
                (sheet, answerMap) -> buildExercise(supplier, sheet, answerMap))
                .blockingFirst();
    }

    /**
     * Indexes the answers by questionId in list order. If two answers share a questionId, the
     * later one wins. The initial capacity is never below 16.
     */
    public static final Map toAnswerMap(List userAnswers) {
        Intrinsics.checkNotNullParameter(userAnswers, "userAnswers");
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(userAnswers, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = userAnswers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((UserAnswer) next).questionId, next);
        }
        return linkedHashMap;
    }

    /**
     * User answers are attached only when the map is non-empty. They are copied into a HashMap, so
     * the list order is not kept.
     */
    public static final Exercise buildExercise(MkdsExerciseSupplier supplier, Sheet sheet, Map answerMap) {
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(answerMap, "answerMap");
        Exercise exercise = new Exercise();
        exercise.setId(supplier.exerciseId);
        exercise.sheet = sheet;
        if (CollectionUtils.isNotEmpty(answerMap)) {
            exercise.setUserAnswers(new HashMap<>(answerMap));
        }
        return exercise;
    }

    /**
     * Finds the first entry in the forecast or regular running list whose id equals exerciseId and
     * returns its province id. It throws IllegalStateException when no entry matches.
     */
    public final long getProvinceId() {
        Object next;
        Iterable forecastRunning;
        if (forecast) {
            forecastRunning = getRunningStatus().forecastRunning;
        } else {
            forecastRunning = getRunningStatus().running;
        }
        Intrinsics.checkNotNullExpressionValue(forecastRunning, "if (forecast) runningSta\u2026lse runningStatus.running");
        Iterator it = forecastRunning.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((JamStatusInfo) next).getId() == exerciseId) {
                break;
            }
        }
        JamStatusInfo jamInfo = (JamStatusInfo) next;
        Long pid = jamInfo != null ? Long.valueOf(jamInfo.getProvinceId()) : null;
        if (pid != null) {
            return pid.longValue();
        }
        throw new IllegalStateException("mkds not exists");
    }

    /**
     * Throws an uninitialized-property exception if get has not yet stored a status; the trailing
     * throw null is never reached.
     */
    public final RunningStatus getRunningStatus() {
        RunningStatus runningStatus = this.runningStatus;
        if (runningStatus != null) {
            return runningStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_runningStatus");
        throw null;
    }
}
