/*
 * Builds a read-only solution page for one activity. The setters fill the builder's fields, and
 * build returns an entry that hands back the builder's attach method, so nothing is read until
 * attach receives an activity, and fields set after build still count. attach stacks an optional
 * menu button and then, for each solution, its description item followed by any extra sections. It
 * keeps only items that are visible and pass the filter, and makes the scrolling column the
 * activity's whole content.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds solution entries: a page of report items, one description a solution and the sections
 * the screen gives after it, that the filter keeps, with the report's analysis of each question and
 * the screen's menu item when given.
 */
public final class SolutionEntries {
    private SolutionEntries() {
    }

    /**
     * Each call returns a fresh builder with every field unset.
     */
    public static SolutionEntry.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are public; report, menuActionItem and sections have no setter, are assigned
     * directly, and each may stay null.
     */
    public static class Builder implements SolutionEntry.Builder {
        public ExerciseActivityContext context;
        public Exercise exercise;
        public SolutionOptions options;
        public SolutionParams params;
        public String tiCourse;
        public SolutionList solutions;
        public FilterHolder filter;
        public boolean reload;
        /** The graded report whose analyses the items show, when there is one. */
        public ReportSessionHolder report;
        /** The screen's menu item, offered above the items while it is visible. */
        public MenuActionItem menuActionItem;
        /** The sections that follow each question's description, when the screen gives them. */
        public BiArgFunction<Solution, AnswerContext, List<ReportItem>> sections;

        @Override
        public Builder setContext(ExerciseActivityContext context) {
            this.context = context;
            return this;
        }

        @Override
        public Builder setExercise(Exercise exercise) {
            this.exercise = exercise;
            return this;
        }

        @Override
        public Builder setOptions(SolutionOptions options) {
            this.options = options;
            return this;
        }

        @Override
        public Builder setParams(SolutionParams params) {
            this.params = params;
            return this;
        }

        @Override
        public Builder setTiCourse(String tiCourse) {
            this.tiCourse = tiCourse;
            return this;
        }

        @Override
        public Builder setSolutions(SolutionList solutions) {
            this.solutions = solutions;
            return this;
        }

        @Override
        public Builder setFilter(FilterHolder filter) {
            this.filter = filter;
            return this;
        }

        @Override
        public Builder setReload(boolean reload) {
            this.reload = reload;
            return this;
        }

        /**
         * The entry keeps a reference to this builder rather than a copy of its fields.
         */
        @Override
        public SolutionEntry build() {
            return () -> this::attach;
        }

        /**
         * Needs options, solutions and filter set, since they are dereferenced without checks; a
         * solutions list with no entries leaves only the menu button, if any.
         */
        public final void attach(FragmentActivity activity) {
            AnswerContext answerContext = new AnswerContext(tiCourse, activity, options.features, null,
                    new PageRouter(activity.getActivityResultRegistry()));
            LinearLayout items = new LinearLayout(activity);
            items.setOrientation(LinearLayout.VERTICAL);
            // The button is added only when the action is visible at attach time; it is not
            // re-shown or hidden later.
            if (menuActionItem != null && menuActionItem.action.isVisible()) {
                Button menu = new Button(activity);
                menu.setText("下载PDF");
                menu.setOnClickListener(v -> menuActionItem.action.execute());
                items.addView(menu);
            }
            for (Solution solution : solutions.solutions) {
                // Without a report every description gets a null analysis.
                QuestionAnalysis analysis = report != null ? report.analysisOf(solution.getId()) : null;
                List<ReportItem> questionItems = new ArrayList<>();
                questionItems.add(new SubjectiveQuestionDescItem(tiCourse, solution, analysis, question -> null, null, answerContext));
                if (sections != null) {
                    // Sections follow their description, so two solutions with two sections each
                    // give, in order, desc1, s1a, s1b, desc2, s2a, s2b before filtering.
                    questionItems.addAll(sections.apply(solution, answerContext));
                }
                for (ReportItem item : questionItems) {
                    // Both checks must pass; a visible item the filter rejects is dropped, and
                    // each kept item's view is created with the column as parent.
                    if (item.visible && filter.filter.accept(item)) {
                        View view = item.viewCreator.invoke(items).itemView;
                        items.addView(view);
                    }
                }
            }
            ScrollView page = new ScrollView(activity);
            page.addView(items);
            // Replaces whatever content view the activity had.
            activity.setContentView(page);
        }
    }
}
