/*
 * Routes analysis links for the shenlun and zhyynl courses into the shared ExerciseContainer,
 * attaching a loader creator that carries the jam id from the request. When the container calls
 * create, the creator builds an ExerciseSource backed by blocking network calls. It pairs that
 * source with a component factory that, after loading, feeds the source's solutions, report,
 * version and jam into a ShenlunSolutionComponent. PdfDownloadTask is the menu action placed in
 * that component. It downloads the jam's PDF only when both the jam and the version are known.
 */
package com.vallenix.android.gwy.mkds.solution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.ExerciseLoaderImpl;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ApiClientFactory;
import unnamed.ApiPathKt;
import unnamed.CacheControls;
import unnamed.ExerciseActivityContext;
import unnamed.ExerciseIntents;
import unnamed.ExerciseSource;
import unnamed.MenuAction;
import unnamed.MenuActionDefaults;
import unnamed.MenuActionItem;
import unnamed.MkdsSolutionApi;
import unnamed.MkdsSolutionApiProvider;
import unnamed.PdfDownloader;
import unnamed.RouterCallback;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.ShenlunReportApi;
import unnamed.ShenlunReportApiProvider;
import unnamed.ShenlunSolutionComponent;
import unnamed.ShenlunSolutionComponentFactory;
import unnamed.SolutionsHolder;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;
import io.reactivex.Observable;

/**
 * The tiCourse pattern accepts only the values shenlun and zhyynl, so other courses never reach
 * this handler through this path.
 */
@Route(
        value = {"/{tiCourse:shenlun|zhyynl}/analysis/mkds"},
        priority = 1
)
public class ShenlunMkdsSolutionRouter implements UriHandler {

    @PathVariable
    public String tiCourse;

    @RequestParam
    public long jamId;

    public ShenlunMkdsSolutionRouter() {
    }

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        SolutionParams params = new SolutionParams(bundle);
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        // The request's jamId is stored in the creator's exerciseId field, and ExerciseSource
        // receives it as its id.
        ExerciseIntents.putLoaderCreator(intent, new ShenlunMkdsSolutionRouter.MkdsExerciseLoaderCreator(params, this.jamId));
        routeContext.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        return true;
    }

    public static class MkdsExerciseLoaderCreator implements ExerciseLoaderCreator {
        /**
         * Fixed version id for Java serialization of this creator.
         */
        public static final long serialVersionUID = -7763252984967697988L;
        public final SolutionParams params;
        public final long exerciseId;

        public MkdsExerciseLoaderCreator(SolutionParams params, long exerciseId) {
            this.params = params;
            this.exerciseId = exerciseId;
        }

        @Override
        public ExerciseLoader create() {
            // Each of the four lambdas fetches one piece for ExerciseSource: solutions, the jam,
            // the shenlun report, and the user's answers. All of them use the same tiCourse and token
            // from params.
            MkdsSolutionApi solutionApi = MkdsSolutionApiProvider.get();
            ShenlunReportApi reportApi = ShenlunReportApiProvider.get();
            // A fresh Api client is built on each create call from the course's base URL; it is
            // used only for the user answers.
            Api api = ApiClientFactory.create(ApiPathKt.getBaseUrl(this.params.tiCourse), Api.class);
            ExerciseSource loader = new ExerciseSource(this.params.tiCourse, this.exerciseId, (exerciseId, viewKey) -> {
                // blockingFirst blocks the calling thread until the first item arrives and
                // rethrows the stream's error if the request fails. The third argument to
                // getSolutions is always 0 here.
                return solutionApi.getSolutions(this.params.tiCourse, exerciseId, 0L, viewKey).blockingFirst();
            }, (jamId, key) -> {
                // flatMap unwraps the response so only its data reaches ExerciseSource.
                return solutionApi.getJam(this.params.tiCourse, jamId, key).flatMap((rsp) -> {
                    return Observable.just(rsp.getData());
                }).blockingFirst();
            }, (exerciseId) -> {
                // The report is requested with the params token, null as the fourth argument and a
                // no-store cache control.
                return reportApi.getReport(this.params.tiCourse, exerciseId, this.params.token, (String)null, CacheControls.NO_STORE).flatMap((rsp) -> {
                    return Observable.just(rsp.getData());
                }).blockingFirst();
            }, (jamId) -> {
                // The raw List cast discards the element type of the answers returned by the API.
                return (List)api.getUserAnswers(jamId, this.params.token).blockingFirst();
            });
            // Only a component factory is given here. It reads solutions, report, version and jam
            // back from the same ExerciseSource, so it relies on that source having finished
            // loading.
            return new ExerciseLoaderImpl(loader, (exercise, activity) -> {
                ShenlunSolutionComponent.Builder builder = ShenlunSolutionComponentFactory.builder();
                builder.exerciseContext(new ExerciseActivityContext(activity));
                builder.exercise(exercise);
                builder.solutionParams(this.params);
                builder.tiCourse(this.params.tiCourse);
                builder.solutionsHolder(new SolutionsHolder(loader.getSolutions()));
                builder.report(loader.buildReport());
                // The activity doubles as the Context that the PDF task uses when it is executed.
                builder.menuActionItem(new MenuActionItem(new ShenlunMkdsSolutionRouter.PdfDownloadTask(this.params.tiCourse, loader.getVersion(), loader.getJam(), activity)));
                return builder.build();
            });
        }
    }

    // Its values are fixed at construction. Either jam or version may be null, which execute
    // checks for.
    public static class PdfDownloadTask implements MenuAction {
        public final String tiCourse;
        public final GlobalVersion version;
        public final Jam jam;
        public final Context context;

        public PdfDownloadTask(String tiCourse, GlobalVersion version, Jam jam, Context context) {
            this.tiCourse = tiCourse;
            this.version = version;
            this.jam = jam;
            this.context = context;
        }

        @Override
        public void execute() {
            // If jam or version is null, nothing happens and no message is shown. Otherwise the
            // PDF is identified by course, jam id, the version's dataVersion and the jam's
            // subject, with 0 as the third argument.
            if (this.jam != null && this.version != null) {
                PdfDownloader.download(this.context, PdfInfo.Factory.create(this.tiCourse, this.jam.getId(), 0L, this.version.dataVersion, this.jam.getSubject()));
            }

        }

        @Override
        public boolean isVisible() {
            // Visibility is left to the MenuAction default behaviour.
            return MenuActionDefaults.isVisible(this);
        }
    }
}
