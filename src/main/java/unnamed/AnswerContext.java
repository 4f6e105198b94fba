package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

/**
 * What the question and solution views of one exercise share: the course, the screen, the
 * exercise's features, the user's notes by question and the router that opens pages. It hands
 * each rich text its mark processor, keyed by the question and the text.
 */
public class AnswerContext {
    public final String tiCourse;
    public final FragmentActivity activity;
    public final ExerciseFeatures features;
    @Nullable
    public final EpisodeMapHolder<Long, Note> notes;
    public final PageRouter router;

    public AnswerContext(String tiCourse, FragmentActivity activity, ExerciseFeatures features,
                         @Nullable EpisodeMapHolder<Long, Note> notes, PageRouter router) {
        this.tiCourse = tiCourse;
        this.activity = activity;
        this.features = features;
        this.notes = notes;
        this.router = router;
    }

    public UbbMarkProcessor createProcessor(long questionId, String key) {
        return new UbbMarkProcessor(activity, new UbbMarkProcessor.MarkConfig(key));
    }
}
