/*
 * Builds a titled section for a question's solution page whose body is a text view. The view
 * starts with a placeholder prompt, then follows the note map's live source for this question,
 * showing the note's content, or the prompt when the note is null or its content is empty. A tap
 * routes to the course's note-edit path for the question. The section is visible only when the
 * features are enabled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.render.SectionRender;

/**
 * The user's note on a question, as the note map loads it, or a prompt to write one; a tap opens
 * the note's editor.
 */
public class NoteSection extends ReportItem {
    public final String tiCourse;
    public final long questionId;
    public final ExerciseFeatures features;
    public final EpisodeMapHolder<Long, Note> notes;
    public final LifecycleOwner lifecycleOwner;
    public final PageRouter pageRouter;

    public NoteSection(String tiCourse, long questionId, ExerciseFeatures features, EpisodeMapHolder<Long, Note> notes,
                       LifecycleOwner lifecycleOwner, PageRouter pageRouter) {
        // Every instance passes the same value, the class's hash code, as its id.
        super(NoteSection.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.features = features;
        this.notes = notes;
        this.lifecycleOwner = lifecycleOwner;
        this.pageRouter = pageRouter;
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(parent.getContext(), "笔记", new ViewRender() {
            @Override
            public View createView() {
                TextView noteView = new TextView(parent.getContext());
                noteView.setText("添加笔记");
                // Observed through the lifecycle owner, so updates stop once it is destroyed; the
                // prompt stays until the source first emits.
                notes.sourceOf(questionId).observe(lifecycleOwner, note ->
                        noteView.setText(note == null || CharSequenceUtils.isEmpty(note.getContent()) ? "添加笔记" : note.getContent()));
                // For course abc and question 42 the route path is /abc/note/edit/42.
                noteView.setOnClickListener(v -> pageRouter.launch(v.getContext(),
                        new RouteRequest.Builder().path(String.format("/%s/note/edit/%s", tiCourse, questionId)).build(), result -> {
                        }));
                return noteView;
            }
        }));
        setVisible(features.enabled);
    }
}
