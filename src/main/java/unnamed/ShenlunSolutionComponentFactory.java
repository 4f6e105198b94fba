/*
 * Collects the screen's parts into a SolutionEntries builder as the setters are called. Each
 * setter passes its value straight to the entries builder; exercise and tiCourse are also kept
 * because build needs them for the options. build then adds the options, an all-pass filter and,
 * when a report session was given, a section for each question that shows the user's answer. It
 * returns the built entry's create method as the component.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.render.SectionRender;

import java.util.Collections;

/**
 * Builds the solution screen of a graded essay exam on the solution entries' page: every question
 * with its analysis and the user's answer as the report grades it, and the menu item above them.
 */
public final class ShenlunSolutionComponentFactory {
    private ShenlunSolutionComponentFactory() {
    }

    public static ShenlunSolutionComponent.Builder builder() {
        return new Builder();
    }

    public static class Builder implements ShenlunSolutionComponent.Builder {
        public final SolutionEntries.Builder entries = new SolutionEntries.Builder();
        public Exercise exercise;
        public String tiCourse;

        @Override
        public Builder exerciseContext(ExerciseActivityContext exerciseContext) {
            entries.setContext(exerciseContext);
            return this;
        }

        @Override
        public Builder exercise(Exercise exercise) {
            this.exercise = exercise;
            entries.setExercise(exercise);
            return this;
        }

        @Override
        public Builder solutionParams(SolutionParams solutionParams) {
            entries.setParams(solutionParams);
            return this;
        }

        @Override
        public Builder tiCourse(String tiCourse) {
            this.tiCourse = tiCourse;
            entries.setTiCourse(tiCourse);
            return this;
        }

        @Override
        public Builder solutionsHolder(SolutionsHolder solutionsHolder) {
            entries.setSolutions(new SolutionList(solutionsHolder.solutions));
            return this;
        }

        @Override
        public Builder report(SessionHolder report) {
            // Only a ReportSessionHolder can give the analysis; any other session leaves the
            // report null, so build adds no answer sections.
            entries.report = report instanceof ReportSessionHolder ? (ReportSessionHolder) report : null;
            return this;
        }

        @Override
        public Builder menuActionItem(MenuActionItem menuActionItem) {
            entries.menuActionItem = menuActionItem;
            return this;
        }

        @Override
        public ShenlunSolutionComponent build() {
            // The setters must come before build, since the options are made from the exercise and
            // course held at this point.
            entries.setOptions(new SolutionOptions(new ExerciseFeatures(tiCourse, exercise)));
            entries.setFilter(new FilterHolder(new ExerciseFilter.All()));
            ReportSessionHolder report = entries.report;
            if (report != null) {
                // Each question gets one visible section, made from the user's answer in the
                // report (null when there is none) and the report's analysis of that question.
                entries.sections = (solution, answerContext) -> {
                    UserAnswer userAnswer = report.getUserAnswer(solution.getId());
                    // The item is numbered by the render class's hash code, so every question's
                    // section carries the same number.
                    ReportItem myAnswer = new ReportItem(MyAnswerSectionRender.class.hashCode());
                    myAnswer.viewCreator = parent -> SectionHolder.create(new MyAnswerSectionRender(answerContext.activity,
                            new SectionRender.Builder(), true, false, true, userAnswer != null ? userAnswer.getAnswer() : null,
                            report.analysisOf(solution.getId()), parent));
                    myAnswer.setVisible(true);
                    return Collections.singletonList(myAnswer);
                };
            }
            SolutionEntry entry = entries.build();
            // The method reference turns the entry's create into the component's single method.
            return entry::create;
        }
    }
}
