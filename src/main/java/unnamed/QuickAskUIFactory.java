/*
 * Supplies a QuickAskUI to a Dagger graph. The six providers are stored as given and are read only
 * when get() is called, so each call builds a new QuickAskUI from whatever the providers return at
 * that moment.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the quick ask entry of a screen.
 */
public final class QuickAskUIFactory implements Factory<QuickAskUI> {
    /**
     * The providers are listed in the order that QuickAskUI's constructor takes their values. Any
     * change to that constructor has to be matched here, in both factory methods and in get().
     */
    public final Provider<String> key;
    public final Provider<Exercise> exercise;
    public final Provider<EpisodeMapHolder<Long, QuestionCard>> cards;
    public final Provider<ExerciseFeatures> features;
    public final Provider<ValueProvider<Integer>> helperType;
    public final Provider<BaseActivity> activity;

    public QuickAskUIFactory(Provider<String> key, Provider<Exercise> exercise, Provider<EpisodeMapHolder<Long, QuestionCard>> cards, Provider<ExerciseFeatures> features, Provider<ValueProvider<Integer>> helperType, Provider<BaseActivity> activity) {
        this.key = key;
        this.exercise = exercise;
        this.cards = cards;
        this.features = features;
        this.helperType = helperType;
        this.activity = activity;
    }

    public static QuickAskUIFactory create(Provider<String> key, Provider<Exercise> exercise, Provider<EpisodeMapHolder<Long, QuestionCard>> cards, Provider<ExerciseFeatures> features, Provider<ValueProvider<Integer>> helperType, Provider<BaseActivity> activity) {
        return new QuickAskUIFactory(key, exercise, cards, features, helperType, activity);
    }

    @Override
    public QuickAskUI get() {
        // Each provider is read once per call, in field order, and nothing is cached between
        // calls.
        return new QuickAskUI(key.get(), exercise.get(), cards.get(), features.get(), helperType.get(), activity.get());
    }
}
