package unnamed;

import android.view.View;

/**
 * The mark entry of an exercise bar: it shows whether the question of the current page is marked,
 * and a tap marks or unmarks it.
 */
public class MarkUI implements ExerciseConfig {
    public final ExerciseMarkStore markStore;
    public long questionId;
    public View markView;

    public MarkUI(ExerciseMarkStore markStore) {
        this.markStore = markStore;
    }

    public void bind(View markView) {
        this.markView = markView;
        markView.setOnClickListener(v -> {
            boolean marked = !markStore.isMarked(questionId);
            markStore.setMarked(questionId, marked);
            markView.setSelected(marked);
        });
        render();
    }

    @Override
    public void setQuestionId(long questionId) {
        this.questionId = questionId;
        render();
    }

    public final void render() {
        if (markView != null) {
            markView.setSelected(markStore.isMarked(questionId));
        }
    }
}
