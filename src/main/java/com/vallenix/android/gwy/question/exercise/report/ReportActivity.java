/*
 * Loads an exercise and its report together, then the solutions of its questions, and shows a
 * title, a right-count summary, an answer card and two buttons that open the solution route.
 * onCreate runs the load on an io thread and renders on the main thread; the subscription is kept
 * so onDestroy can drop it. render is static and works on any frame and ReportData, and the card's
 * cells and both buttons all lead through openSolution. ReportData gathers the exercise, report,
 * question ids and solutions and serves them to the card builder.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.advert.report.ReportAdvertLogic;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.gwy.question.databinding.QuestionReportActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AnswerCardAdapter;
import unnamed.AnswerCardDataSource;
import unnamed.AnswerCardItem;
import unnamed.AnswerCardUtils;
import unnamed.ApiClientFactory;
import unnamed.ExerciseApi;
import unnamed.IdListParams;
import unnamed.QuestionApis;
import unnamed.Router;
import unnamed.TiCourseHost;

/**
 * The report of one exercise: its sheet, how many questions were answered right, and its answer
 * card, a cell a question, selected when right and activated when wrong; a cell opens that
 * question's solution, the buttons all solutions or the wrong ones.
 */
@Route({"/{tiCourse}/exercise/{exerciseId}/report", "/{tiCourse}/report"})
public class ReportActivity extends BaseActivity {
    @ViewBinding
    public QuestionReportActivityBinding binding;
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
    /** Hides sharing of the report. */
    @RequestParam
    public boolean disableShare;

    // The running load; null until onCreate starts it.
    public Disposable loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExerciseApi api = ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), ExerciseApi.class);
        // zip waits for both the exercise and the report and joins them into one ReportData; if
        // any call fails, the error is only printed and nothing is shown. A sheet with no ids and
        // a paper id of 0 or below still asks for the solutions of an empty id list.
        loading = Observable.zip(api.getExercise(exerciseId), api.getReport(exerciseId), ReportData::new)
                // A sheet that names no question ids, only its paper, takes the paper's solutions.
                .flatMap(data -> (data.questionIds.isEmpty() && data.exercise.getSheet().getPaperId() > 0
                        ? QuestionApis.forKey(tiCourse, 0).getPaperSolutions(data.exercise.getSheet().getPaperId())
                        : QuestionApis.forKey(tiCourse, 0).getSolutions(IdListParams.from(data.questionIds)))
                        .map(solutions -> data.withSolutions(solutions)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // With tiCourse "abc" and exerciseId 42, the solution route is
                    // "/abc/exercise/42/solution".
                    render(this, binding.frameView, data, String.format("/%s/exercise/%s/solution", tiCourse, exerciseId));
                    // The advert goes into the frame's first child, which is render's content
                    // layout when the frame starts empty.
                    ReportAdvertLogic.show(this, (ViewGroup) binding.frameView.getChildAt(0), RecLectureUtils.Type.EXERCISE, tiCourse, exerciseId);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a load that is still running from rendering into a destroyed screen.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    /** Shows the report in the frame; solutionRoute opens the exercise's solutions. */
    public static void render(Activity activity, ViewGroup frame, ReportData data, String solutionRoute) {
        AnswerCardAdapter.Items items = AnswerCardUtils.buildAnswerCard(data, Integer.MAX_VALUE, false);
        Set<Long> right = new HashSet<>();
        Set<Long> wrong = new HashSet<>();
        // Only question items are counted; the card's other items are skipped.
        for (AnswerCardItem item : items.items) {
            if (item instanceof AnswerCardItem.QuestionItem) {
                AnswerCardItem.QuestionItem question = (AnswerCardItem.QuestionItem) item;
                if (question.right) {
                    right.add(question.questionId);
                } else if (question.state != 4) {
                    wrong.add(question.questionId);
                }
            }
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(data.exercise.getSheet().getName());
        content.addView(title);
        TextView summary = new TextView(activity);
        // Right answers over all question ids; for example, 7 right of 20 shows 答对7题，共20题.
        summary.setText(String.format("答对%s题，共%s题", right.size(), data.questionIds.size()));
        content.addView(summary);
        RecyclerView card = new RecyclerView(activity);
        // Height 0 with weight 1 lets the card take whatever height is left after the title,
        // summary and buttons.
        content.addView(card, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(solutionButton(activity, "查看全部解析", solutionRoute, false));
        content.addView(solutionButton(activity, "查看错题解析", solutionRoute, true));
        frame.addView(content);
        // Posted so that the card is measured first, since AnswerCardRender reads its width. A tap
        // on a cell opens the solutions at that question's position in questionIds; for example,
        // the third id gives index 2.
        card.post(() -> new AnswerCardRender(data.exercise.getSheet(), data.questionIds, right, wrong,
                questionId -> openSolution(activity, solutionRoute, data.questionIds.indexOf(questionId), false)).render(card));
    }

    private static Button solutionButton(Activity activity, String text, String solutionRoute, boolean onlyError) {
        Button button = new Button(activity);
        button.setText(text);
        // The buttons pass index -1 rather than a question position; onlyError is true only for
        // the second button.
        button.setOnClickListener(v -> openSolution(activity, solutionRoute, -1, onlyError));
        return button;
    }

    public static void openSolution(Activity activity, String solutionRoute, int index, boolean onlyError) {
        // For example, route "/abc/exercise/42/solution" with index 2 and onlyError false opens
        // "/abc/exercise/42/solution?index=2&onlyError=false".
        Router.getInstance().open(activity, String.format("%s?index=%s&onlyError=%s", solutionRoute, index, onlyError));
    }

    /** What the report shows: the exercise with the user's answers, its report and its solutions. */
    public static class ReportData implements AnswerCardDataSource {
        public final Exercise exercise;
        public final ExerciseReport report;
        /**
         * Filled from the sheet at construction, or from the solutions in withSolutions when the
         * sheet names none.
         */
        public final List<Long> questionIds = new ArrayList<>();
        /**
         * Solutions keyed by question id; a repeated id keeps the last solution.
         */
        public final Map<Long, Solution> solutions = new HashMap<>();

        public ReportData(Exercise exercise, ExerciseReport report) {
            this.exercise = exercise;
            this.report = report;
            // A null id array leaves the list empty, which sends the load to the paper's solutions
            // when the sheet has a paper id above 0.
            if (exercise.getSheet().getQuestionIds() != null) {
                for (long questionId : exercise.getSheet().getQuestionIds()) {
                    questionIds.add(questionId);
                }
            }
        }

        /** A sheet that names no question ids takes them from its solutions, in their order. */
        public ReportData withSolutions(List<Solution> list) {
            // Checked once before the loop, so solutions add ids only when the sheet gave none,
            // and every solution is added, not just the first.
            boolean idsFromSolutions = questionIds.isEmpty();
            for (Solution solution : list) {
                if (idsFromSolutions) {
                    questionIds.add(solution.id);
                }
                solutions.put(solution.id, solution);
            }
            return this;
        }

        @Override
        public Exercise getExercise() {
            return exercise;
        }

        @Override
        public List<Long> getQuestionIds() {
            return questionIds;
        }

        @Override
        public Question getQuestion(long questionId) {
            // The solution serves as the question; null when no solution came for the id.
            return solutions.get(questionId);
        }

        @Override
        public UserAnswer getUserAnswer(long questionId) {
            // Null when the exercise has no answers map or no answer for the id.
            return exercise.getUserAnswers() != null ? exercise.getUserAnswers().get(questionId) : null;
        }

        @Override
        public Object getAnalysis(long questionId) {
            // No analysis is given for any question.
            return null;
        }
    }
}
