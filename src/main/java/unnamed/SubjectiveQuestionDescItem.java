/*
 * A report item that shows a subjective question's description, an optional analysis-type label
 * and a collapsible body. The constructor stores a view creator that inflates the layout, puts the
 * content of the question returned by function before the question's own content, binds the text
 * to the UbbView, then calls bindExpandToggle. The toggle keeps its expanded state in a view tag.
 * On each layout change it either hides the button for short text or clamps long collapsed text to
 * collapsedHeight.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveQuestionDescViewBinding;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SubjectiveQuestionDescItem extends ReportItem {
    /**
     * Collapsed height in pixels, computed once when the class loads from 90 dp. The layout
     * listener compares measured heights against it.
     */
    public static final int collapsedHeight = DensityUtils.dpToPx(90.0F);

    public SubjectiveQuestionDescItem(final String tiCourse, final Question question, @Nullable final QuestionAnalysis questionAnalysis, final KeyFunction<Question, Question> function, final UbbView.ElementClickListener ubbClickListener, final AnswerContext answerContext) {
        // Passes the class hash code, which is the same for every instance, to the base
        // constructor.
        super(SubjectiveQuestionDescItem.class.hashCode());
        this.viewCreator = viewGroup -> {
            final ExerciseSubjectiveQuestionDescViewBinding exerciseSubjectiveQuestionDescViewBinding = ExerciseSubjectiveQuestionDescViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            final String content = question.getContent();
            // function may return null or a question with empty content; then only the original
            // content is shown.
            final Question question2 = function.apply(question);
            String description;
            if (question2 != null && CollectionUtils.isNotEmpty(question2.getContent())) {
                // The related question's content comes first. For example, "Material. " followed
                // by "Q?" gives "Material. Q?".
                description = question2.getContent() + content;
            }
            else {
                description = content;
            }
            final UbbView questionDesc = exerciseSubjectiveQuestionDescViewBinding.questionDesc;
            questionDesc.setScrollView(viewGroup);
            questionDesc.setSelectable(true);
            // The key has the form "<tiCourse>_solution_desc_<id>". For example, tiCourse "exercise"
            // and id 42 give "exercise_solution_desc_42".
            UbbBinder.bind(questionDesc, description, ubbClickListener, answerContext.createProcessor(question.getId(), String.format("%s_solution_desc_%s", tiCourse, question.getId())));
            String analysisType;
            // A missing or empty analysis type leaves the label empty and hidden.
            if (questionAnalysis != null && !CharSequenceUtils.isEmpty(questionAnalysis.getType())) {
                analysisType = questionAnalysis.getType();
            }
            else {
                analysisType = null;
            }
            exerciseSubjectiveQuestionDescViewBinding.questionType.setText((CharSequence)analysisType);
            exerciseSubjectiveQuestionDescViewBinding.questionType.setVisibility(!CollectionUtils.isNotEmpty(analysisType) ? View.GONE : View.VISIBLE);
            this.bindExpandToggle(exerciseSubjectiveQuestionDescViewBinding);
            return SectionHolder.create(exerciseSubjectiveQuestionDescViewBinding.getRoot());
        };
        this.setVisible(true);
    }
    
    public final void bindExpandToggle(final ExerciseSubjectiveQuestionDescViewBinding exerciseSubjectiveQuestionDescViewBinding) {
        final UbbView questionDesc = exerciseSubjectiveQuestionDescViewBinding.questionDesc;
        // Starts collapsed, with FALSE meaning collapsed. The height is not clamped here; the
        // layout listener does that once the text measures taller than collapsedHeight.
        questionDesc.setTag(R.id.question_desc_expand, (Object)Boolean.FALSE);
        // The collapsed state shows the first label; the second label is shown while expanded.
        exerciseSubjectiveQuestionDescViewBinding.questionDescExpand.setText((CharSequence)"\u5c55\u5f00");
        exerciseSubjectiveQuestionDescViewBinding.questionDescExpand.setOnClickListener(view -> {
            // Identity comparison works because only the cached Boolean.TRUE and Boolean.FALSE are
            // ever stored.
            if (questionDesc.getTag(R.id.question_desc_expand) == Boolean.TRUE) {
                questionDesc.setTag(R.id.question_desc_expand, (Object)Boolean.FALSE);
                exerciseSubjectiveQuestionDescViewBinding.questionDescExpand.setText((CharSequence)"\u5c55\u5f00");
                questionDesc.getLayoutParams().height = collapsedHeight;
            }
            else {
                questionDesc.setTag(R.id.question_desc_expand, (Object)Boolean.TRUE);
                exerciseSubjectiveQuestionDescViewBinding.questionDescExpand.setText((CharSequence)"\u6536\u8d77");
                // The text takes its full height.
                questionDesc.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Editing the layout params in place does not schedule a layout, so the root is asked
            // to lay out again.
            exerciseSubjectiveQuestionDescViewBinding.getRoot().requestLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        questionDesc.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // -2 is WRAP_CONTENT. Text that fits within collapsedHeight needs no toggle, so the
            // button is hidden. For example, 200 px of text against a 270 px limit hides it. A
            // zero height does not count.
            if (questionDesc.getLayoutParams().height == -2 && questionDesc.getHeight() > 0 && questionDesc.getHeight() <= collapsedHeight) {
                exerciseSubjectiveQuestionDescViewBinding.questionDescExpand.setVisibility(View.GONE);
            }
            else if (questionDesc.getTag(R.id.question_desc_expand) == Boolean.FALSE && questionDesc.getHeight() > collapsedHeight) {
                // Collapsed text taller than the limit is clamped. The layout request is posted so
                // that it runs after the current layout pass rather than inside this callback.
                questionDesc.getLayoutParams().height = collapsedHeight;
                questionDesc.post(questionDesc::requestLayout);
            }
        });
    }
}
