package unnamed;

import android.view.View;

import com.vallenix.android.question.common.view.QuestionIndexView;

/** Shows which question of how many a page holds, as "3/20"; pages without a question hide it. */
public class QuestionIndexHelper {

    public static void update(QuestionIndexView view, IExerciseViewModel viewModel, int page) {
        ExerciseContext context = viewModel.getExerciseContext();
        if (context == null || !context.isQuestion(page)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(String.format("%s/%s", context.getQuestionIndex(page) + 1, context.questionIds.size()));
    }
}
