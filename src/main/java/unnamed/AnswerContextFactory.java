/*
 * Builds an AnswerContext from five providers, one per constructor argument. Each get call asks
 * every provider afresh and returns a new AnswerContext, so nothing is kept between calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.vallenix.android.question.common.data.Note;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes what the question and solution views of an exercise share.
 */
public final class AnswerContextFactory implements Factory<AnswerContext> {
    /**
     * Its value becomes the context's tiCourse.
     */
    public final Provider<String> key;
    public final Provider<FragmentActivity> activity;
    public final Provider<ExerciseFeatures> features;
    public final Provider<EpisodeMapHolder<Long, Note>> notes;
    public final Provider<PageRouter> router;

    public AnswerContextFactory(Provider<String> key, Provider<FragmentActivity> activity, Provider<ExerciseFeatures> features, Provider<EpisodeMapHolder<Long, Note>> notes, Provider<PageRouter> router) {
        this.key = key;
        this.activity = activity;
        this.features = features;
        this.notes = notes;
        this.router = router;
    }

    public static AnswerContextFactory create(Provider<String> key, Provider<FragmentActivity> activity, Provider<ExerciseFeatures> features, Provider<EpisodeMapHolder<Long, Note>> notes, Provider<PageRouter> router) {
        return new AnswerContextFactory(key, activity, features, notes, router);
    }

    @Override
    public AnswerContext get() {
        // Values go in the order of AnswerContext's constructor, which stores each as given with
        // no checks.
        return new AnswerContext(key.get(), activity.get(), features.get(), notes.get(), router.get());
    }
}
