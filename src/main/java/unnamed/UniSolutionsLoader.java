/*
 * Loads the solutions for a course and jamId, retained in a ViewModelStore. get first fetches the
 * running status, resolves a negative provinceId from the running entry whose id matches jamId,
 * then hands loadSolutions to RetainDataSupplier. loadSolutions picks the forecast or regular data
 * version, fetches the solutions and rebuilds their list with a blocking call before returning.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class UniSolutionsLoader implements ViewModelSupplier<UniSolutions> {
    public final String tiCourse;
    public final long jamId;
    /**
     * Not final because get overwrites a negative value with the province from the running status,
     * so later calls on this loader skip the lookup.
     */
    public long provinceId;
    public final boolean isForecast;

    public UniSolutionsLoader(String tiCourse, long jamId, long provinceId, boolean isForecast) {
        this.tiCourse = tiCourse;
        this.jamId = jamId;
        this.provinceId = provinceId;
        this.isForecast = isForecast;
    }

    // Bit 4 of the mask defaults provinceId to -1 (looked up later), bit 8 defaults isForecast to false.
    public UniSolutionsLoader(String tiCourse, long jamId, long provinceId, boolean isForecast, int mask, DefaultConstructorMarker marker) {
        this(tiCourse, jamId, (mask & 4) != 0 ? -1L : provinceId, (mask & 8) != 0 ? false : isForecast);
    }

    public static final UniSolutions loadSolutions(UniSolutionsLoader loader, RunningStatus runningStatus) throws IOException {
        // With isForecast true the request carries runningStatus.forecastDataVersion, otherwise
        // runningStatus.dataVersion.
        long dataVersion = loader.isForecast ? runningStatus.forecastDataVersion : runningStatus.dataVersion;
        UniSolutions uniSolutionsFetchSolutions = ApiClientFactory.create(ApiPathKt.getBaseUrl(loader.tiCourse), ExerciseDataSource.class).fetchSolutions(loader.jamId, loader.provinceId, dataVersion).execute().body();
        // A response without a body is turned into an IOException rather than returned as null.
        if (uniSolutionsFetchSolutions == null) {
            throw new IOException("solutions response has no body");
        }
        // Replaces the list with the items SolutionObservables.just emits for this response,
        // collected by blockingGet, so the calling thread waits for them.
        uniSolutionsFetchSolutions.solutions = (List) ObservableExtensions.toList(SolutionObservables.just(uniSolutionsFetchSolutions)).blockingGet();
        return uniSolutionsFetchSolutions;
    }

    @Override
    public UniSolutions get(ViewModelStore viewModelStore) {
        RunningStatus runningStatusDataSupplier = new RunningStatusSupplier(this.tiCourse, this.jamId).get(viewModelStore);
        // A negative provinceId, such as the -1 set through the mask constructor, triggers a
        // search for the first running entry whose id equals jamId; if none matches,
        // IllegalStateException is thrown.
        if (this.provinceId < 0) {
            // Forecast loaders search the forecastRunning list, the others the running list.
            List<JamStatusInfo> jamStatusInfoList = this.isForecast ? runningStatusDataSupplier.forecastRunning : runningStatusDataSupplier.running;
            Iterator<JamStatusInfo> it = jamStatusInfoList.iterator();
            JamStatusInfo jamStatusInfo;
            while (true) {
                if (!it.hasNext()) {
                    jamStatusInfo = null;
                    break;
                }
                jamStatusInfo = it.next();
                if (jamStatusInfo.getId() == this.jamId) {
                    break;
                }
            }
            if (jamStatusInfo != null) {
                this.provinceId = jamStatusInfo.getProvinceId();
            } else {
                throw new IllegalStateException("mkds not exists");
            }
        }
        // The lambda captures this and the fetched running status, so loadSolutions uses the
        // provinceId resolved above.
        return new RetainDataSupplier<>(UniSolutions.class, () -> loadSolutions(this, runningStatusDataSupplier)).get(viewModelStore);
    }
}
