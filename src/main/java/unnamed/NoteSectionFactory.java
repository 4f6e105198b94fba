/*
 * A Dagger factory for NoteSection that holds one provider per constructor argument. Each get
 * pulls a value from every provider and builds a new section, so nothing is cached between calls.
 * The static create only wraps the constructor.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.question.common.data.Note;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the note section of a question's solution page.
 */
public final class NoteSectionFactory implements Factory<NoteSection> {
    public final Provider<String> key;
    public final Provider<Long> questionId;
    public final Provider<ExerciseFeatures> features;
    public final Provider<EpisodeMapHolder<Long, Note>> notes;
    public final Provider<LifecycleOwner> host;
    public final Provider<PageRouter> router;

    public NoteSectionFactory(Provider<String> key, Provider<Long> questionId, Provider<ExerciseFeatures> features, Provider<EpisodeMapHolder<Long, Note>> notes, Provider<LifecycleOwner> host, Provider<PageRouter> router) {
        this.key = key;
        this.questionId = questionId;
        this.features = features;
        this.notes = notes;
        this.host = host;
        this.router = router;
    }

    public static NoteSectionFactory create(Provider<String> key, Provider<Long> questionId, Provider<ExerciseFeatures> features, Provider<EpisodeMapHolder<Long, Note>> notes, Provider<LifecycleOwner> host, Provider<PageRouter> router) {
        return new NoteSectionFactory(key, questionId, features, notes, host, router);
    }

    @Override
    public NoteSection get() {
        // Argument order matters: key becomes the course and host becomes the lifecycle owner.
        // Whether the values repeat across calls depends on the providers' own scoping.
        return new NoteSection(key.get(), questionId.get(), features.get(), notes.get(), host.get(), router.get());
    }
}
