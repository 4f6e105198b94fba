/*
 * Collects the parts of an exam's solution screen in a builder, then turns them into a
 * FragmentContract. Params, solutions, exercise, course and activity context go straight into a
 * SolutionEntries.Builder, while the other setters keep their values on the builder's public
 * fields. build() adds options made from the features, a filter that keeps every question and a
 * factory of each question's sections, builds the entry once and returns a contract that creates
 * from it. The setters may come in any order but must all come before build(), which reads the
 * exercise and features at that moment.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the solution screen of an objective mock exam on the solution entries' page: every
 * question of the exam with its answers and solution, the features the router set switched off.
 */
public final class MkdsSolutionComponentFactory {
    /**
     * Instances come only through builder().
     */
    private MkdsSolutionComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Gathers what build() turns into the single SolutionEntry; final, so the setters fill one
         * builder.
         */
        public final SolutionEntries.Builder entries = new SolutionEntries.Builder();
        public ExerciseFeatures features;
        public TimerParam timerParam;
        public ExerciseSolutionIndexManager indexManager;
        public ExerciseReportHolder reportHolder;
        public long provinceId;
        public RunningStatus runningStatus;

        public Builder solutionParams(SolutionParams solutionParams) {
            entries.setParams(solutionParams);
            return this;
        }

        public Builder solutionsHolder(SolutionsHolder solutionsHolder) {
            // The holder's solutions are wrapped in a new SolutionList; a null holder fails here
            // on reading its solutions.
            entries.setSolutions(new SolutionList(solutionsHolder.solutions));
            return this;
        }

        public Builder exercise(Exercise exercise) {
            entries.setExercise(exercise);
            return this;
        }

        public Builder timerParam(TimerParam timerParam) {
            this.timerParam = timerParam;
            return this;
        }

        public Builder tiCourse(String tiCourse) {
            entries.setTiCourse(tiCourse);
            return this;
        }

        public Builder exerciseFeatures(ExerciseFeatures features) {
            this.features = features;
            return this;
        }

        public Builder exerciseContext(ExerciseActivityContext exerciseContext) {
            entries.setContext(exerciseContext);
            return this;
        }

        public Builder indexManager(ExerciseSolutionIndexManager indexManager) {
            this.indexManager = indexManager;
            return this;
        }

        public Builder reportHolder(ExerciseReportHolder reportHolder) {
            this.reportHolder = reportHolder;
            return this;
        }

        public Builder provinceId(long provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        public Builder runningStatus(RunningStatus runningStatus) {
            this.runningStatus = runningStatus;
            return this;
        }

        public FragmentContract build() {
            // The options are made from the features at build time, so exerciseFeatures must be
            // set first; if it never is, SolutionOptions receives null.
            entries.setOptions(new SolutionOptions(features));
            // ExerciseFilter.All keeps every question of the exam on the page.
            entries.setFilter(new FilterHolder(new ExerciseFilter.All()));
            // One session is created from the exercise set with exercise() and shared by every
            // question's answer lookup below.
            SessionHolder session = new SessionHolder.Factory().create(entries.exercise);
            // A single map shared by the KeypointSection of every question on the page.
            EpisodeMapHolder<Long, List<IdName>> keypoints = new EpisodeMapHolder<>();
            // Called once per question shown, giving that question's sections in display order.
            entries.sections = (solution, answerContext) -> {
                // The question's answers, then its analysis, source, keypoints and flags' notes.
                UserAnswer userAnswer = RepositoryFactory.getUserAnswer(session, solution);
                // The id is the hash code of Answer.class, so the answers item has the same id on
                // every question.
                ReportItem answers = new ReportItem(Answer.class.hashCode());
                // With no stored user answer, the answer view is created with a null answer.
                answers.viewCreator = parent -> SectionHolder.create(SolutionViewFactory.createAnswerView(
                        answerContext.activity, solution, userAnswer != null ? userAnswer.getAnswer() : null));
                answers.setVisible(true);
                return Arrays.asList(answers, new AnalysisSection(solution, answerContext), new SourceSection(solution, answerContext),
                        new KeypointSection(entries.tiCourse, solution, keypoints, answerContext.activity, answerContext.activity),
                        SolutionFactory.newInstance(solution));
            };
            // The entry is built once here; every call of the returned contract creates from this
            // same entry.
            SolutionEntry entry = entries.build();
            return entry::create;
        }
    }
}
