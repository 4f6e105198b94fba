/*
 * Builds the solution view of one question: a vertical column with the question content rendered
 * as UBB markup above an answer view. get pulls the activity, solution and user's answer from its
 * providers each time and delegates to the static builders. The answer view uses the first
 * renderer that applies: the question-type renderer for supported types, a matching renderer for
 * match answers, and otherwise two text lines comparing the correct answer with the user's.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.ubb.UbbView;

import java.util.Arrays;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The view of a question's solution: the question, its correct answer, and the user's answer
 * (or that the user gave none).
 */
public final class SolutionViewFactory implements Factory<View> {
    public final Provider<String> key;
    public final Provider<Exercise> exercise;
    public final Provider<Solution> solution;
    public final Provider<Answer> answer;
    public final Provider<Sheet> sheet;
    public final Provider<AnswerContext> answerContext;
    public final Provider<ExerciseFeatures> features;
    public final Provider<Activity> activity;

    public SolutionViewFactory(Provider<String> key, Provider<Exercise> exercise, Provider<Solution> solution, Provider<Answer> answer,
                               Provider<Sheet> sheet, Provider<AnswerContext> answerContext, Provider<ExerciseFeatures> features,
                               Provider<Activity> activity) {
        this.key = key;
        this.exercise = exercise;
        this.solution = solution;
        this.answer = answer;
        this.sheet = sheet;
        this.answerContext = answerContext;
        this.features = features;
        this.activity = activity;
    }

    public static SolutionViewFactory create(Provider<String> key, Provider<Exercise> exercise, Provider<Solution> solution,
                                             Provider<Answer> answer, Provider<Sheet> sheet, Provider<AnswerContext> answerContext,
                                             Provider<ExerciseFeatures> features, Provider<Activity> activity) {
        return new SolutionViewFactory(key, exercise, solution, answer, sheet, answerContext, features, activity);
    }

    /**
     * Each call builds a new view tree; the builders accept a null answer.
     */
    @Override
    public View get() {
        return createSolutionView(activity.get(), solution.get(), answer.get());
    }

    /**
     * solution must be non-null, as its content and type are read directly; a null answer reaches
     * the answer view unchanged.
     */
    public static View createSolutionView(Activity activity, Solution solution, @Nullable Answer answer) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        UbbView content = QuestionViewHelper.createUbbView(activity);
        content.setUbb(solution.getContent());
        column.addView(content);
        column.addView(createAnswerView(activity, solution, answer));
        return column;
    }

    /**
     * The question's correct answer and the user's (a matching question's as its materials' rows,
     * a marking question's as its marked text).
     */
    public static View createAnswerView(Activity activity, Solution solution, @Nullable Answer answer) {
        // A supported type wins even when its correct answer is a MatchAnswer, so the match
        // renderer is reached only for other types.
        if (QuestionAnswerRender.isSupportedType(solution.getType())) {
            return new QuestionAnswerRender(activity, solution, answer).getView();
        }
        // The user's answer goes to the match renderer only if it is also a MatchAnswer; any other
        // kind is passed as null.
        View matchView = solution.getCorrectAnswer() instanceof MatchAnswer
                ? new MatchAnswerRender(activity, solution, answer instanceof MatchAnswer ? (MatchAnswer) answer : null).getView() : null;
        // A null view from the match renderer falls through to the text lines, as a non-match
        // correct answer does.
        if (matchView != null) {
            return matchView;
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView correct = new TextView(activity);
        correct.setText("正确答案：" + formatAnswer(solution.getCorrectAnswer()));
        column.addView(correct);
        TextView mine = new TextView(activity);
        // Both a null answer and one whose isAnswered is false show the not-answered label instead
        // of being formatted.
        mine.setText("你的答案：" + (answer == null || !answer.isAnswered() ? "未作答" : formatAnswer(answer)));
        column.addView(mine);
        return column;
    }

    /** A choice answer as its option letters (0 is A), a blank filling one as its blanks. */
    public static String formatAnswer(@Nullable Answer answer) {
        // Choices [0, 2] give "AC" and choice 1 gives "B"; any other answer type, a null answer,
        // or null blanks give an empty string.
        StringBuilder text = new StringBuilder();
        if (answer instanceof ChoiceAnswer) {
            for (int choice : ((ChoiceAnswer) answer).getChoices()) {
                text.append((char) ('A' + choice));
            }
        } else if (answer instanceof BlankFillingAnswer && ((BlankFillingAnswer) answer).getBlanks() != null) {
            // Blanks are joined with a space between them, so blanks x and y give "x y".
            text.append(CharSequenceUtils.join(Arrays.asList(((BlankFillingAnswer) answer).getBlanks()), " "));
        }
        return text.toString();
    }
}
