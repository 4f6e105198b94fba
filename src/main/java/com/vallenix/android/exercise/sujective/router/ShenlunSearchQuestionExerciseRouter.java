/*
 * Opens a single searched shenlun question as a subjective exercise. The route matches course
 * shenlun with a numeric question id and carries an optional stem snippet from the query. create()
 * builds the same kind of loader as the paper search route, but its supplier patches the fetched
 * exercise's sheet. It ensures a sheet exists and gives it the snippet as its name when the name
 * is empty.
 */
package com.vallenix.android.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiClientFactory;
import unnamed.ExerciseIntents;
import unnamed.RetainDataSupplier;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.SearchApi;
import unnamed.SearchApiConfig;
import unnamed.SolutionsFetcher;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

@Route({"/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}"})
public class ShenlunSearchQuestionExerciseRouter implements UriHandler {
    @PathVariable
    public long searchQuestionId;
    // Read from the request's query and used only as a fallback sheet name; it may be absent.
    @RequestParam
    public String stemSnippet;
    @PathVariable
    public String tiCourse;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest routeRequest, RouterCallback routerCallback) {
        return UriHandlerDefaults.handleLegacy(this, context, routeRequest, routerCallback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest routeRequest, Bundle bundle, RouterCallback routerCallback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        // The snippet travels in the creator so it is still available when the exercise is
        // fetched.
        ExerciseIntents.putLoaderCreator(intent, new ExerciseLoaderCreator(this.tiCourse, this.searchQuestionId, this.stemSnippet));
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        return true;
    }

    public static class ExerciseLoaderCreator implements com.vallenix.android.exercise.ExerciseLoaderCreator {
        public static final long serialVersionUID = -3303016653444146272L;
        public final long questionId;
        public final String stemSnippet;
        public final String tiCourse;

        @Override
        public ExerciseLoader create() {
            return new SubjectiveExerciseLoader(new RetainDataSupplier(Exercise.class, () -> {
                // A blocking fetch from the search service by question id.
                Exercise exercise = ApiClientFactory.create(SearchApiConfig.baseUrl(), SearchApi.class).getQuestionExercise(this.questionId).blockingFirst();
                // Creates an empty sheet when none came back, so the name check below cannot fail
                // on a null sheet.
                if (exercise.sheet == null) {
                    exercise.sheet = new Sheet();
                }
                // Fall back to the stem snippet when the sheet has no name
                if (TextUtils.isEmpty(exercise.sheet.name)) {
                    // A sheet named "" with snippet "abc" ends up named "abc"; with no snippet the
                    // name becomes null.
                    exercise.sheet.name = this.stemSnippet;
                }
                return exercise;
            }), exercise -> new SolutionsFetcher(this.tiCourse, exercise),
                    new SubjectiveExerciseLoader.DefaultEntryPointCreator(this.tiCourse, new TimerParam()));
        }

        /**
         * Keeps the three values create() needs to fetch and name the exercise.
         */
        public ExerciseLoaderCreator(String tiCourse, long questionId, String stemSnippet) {
            this.tiCourse = tiCourse;
            this.questionId = questionId;
            this.stemSnippet = stemSnippet;
        }
    }
}
