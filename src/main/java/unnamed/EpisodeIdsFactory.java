/*
 * Dagger factory yielding the question ids for an exercise screen. get pulls both providers on
 * each call and hands them to provideIds. That method prefers the given question list when present
 * and otherwise copies the sheet's ids, so a present but empty list yields no ids rather than
 * falling back.
 */
package unnamed;

import com.google.common.base.Optional;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import dagger.internal.Factory;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

/**
 * The ids of the questions a screen shows: those of the given questions, else the exercise sheet's.
 */
public final class EpisodeIdsFactory implements Factory<List<Long>> {
    public final Provider<Exercise> exercise;
    public final Provider<Optional<List<Question>>> questions;

    public EpisodeIdsFactory(Provider<Exercise> exercise, Provider<Optional<List<Question>>> questions) {
        this.exercise = exercise;
        this.questions = questions;
    }

    public static EpisodeIdsFactory create(Provider<Exercise> exercise, Provider<Optional<List<Question>>> questions) {
        return new EpisodeIdsFactory(exercise, questions);
    }

    @Override
    public List<Long> get() {
        return provideIds(exercise.get(), questions.get());
    }

    /**
     * Order and duplicates follow the source: questions with ids 5, 9, 5 give [5, 9, 5]. The
     * exercise is still fetched from its provider even when questions are present.
     */
    public static List<Long> provideIds(Exercise exercise, Optional<List<Question>> questions) {
        List<Long> ids = new ArrayList<>();
        if (questions.isPresent()) {
            for (Question question : questions.get()) {
                ids.add(question.getId());
            }
        } else {
            for (long id : exercise.getSheet().getQuestionIds()) {
                ids.add(id);
            }
        }
        return ids;
    }
}
