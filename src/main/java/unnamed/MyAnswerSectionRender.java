/*
 * Builds the my-answer section of a report: the constructors pass a fixed title and a view render
 * to SectionRender. When an analysis exists the view is a ShenlunMyAnswerView bound to it, with
 * the parent's horizontal padding cleared after attaching; otherwise it is a UBB view showing the
 * written answer, or placeholder text when there is none. The mark processor generator is only
 * used in the analysis case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.ui.shenlun.my_answer.ShenlunMyAnswerView;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * 我的作答
 */
public class MyAnswerSectionRender extends SectionRender {

    public MyAnswerSectionRender(Context context,
                                 SectionRender.Builder builder,
                                 boolean expanded, boolean shouldLoadData, boolean isSolution,
                                 Answer answer,
                                 QuestionAnalysis analysis,
                                 ViewGroup reportContentViewParent) {
        // Default generator: each key becomes a UbbMarkProcessor built on the activity behind the
        // context with a MarkConfig for that key.
        this(context, builder, expanded, shouldLoadData, isSolution,
                answer, analysis, reportContentViewParent,
                key -> new UbbMarkProcessor(
                        ViewUtils.getActivity(context),
                        new UbbMarkProcessor.MarkConfig(key)));
    }

    public MyAnswerSectionRender(Context context,
                                 SectionRender.Builder builder,
                                 boolean expanded, boolean shouldLoadData, boolean isSolution,
                                 Answer answer,
                                 QuestionAnalysis analysis,
                                 ViewGroup reportContentViewParent,
                                 KeyFunction<String, UbbMarkProcessor> markProcessorGenerator) {
        // The view render is built inside the super call's argument list, since no statement may
        // run before super.
        super(context, "我的作答", buildMyAnswerView(context, answer, analysis,
                reportContentViewParent, markProcessorGenerator),
                builder, expanded, shouldLoadData, isSolution);
    }

    /**
     * 构建我的作答部分的View Render
     *
     * @param context                  Android Context
     * @param answer                   用户答案
     * @param analysis                 分析结果，为空时只显示用户答案
     * @param reportContentViewParent  分析视图所用的parentView
     * @param configJudgeMarkGenerator 生成UbbMarkProcessor的lambda
     */
    public static ViewRender buildMyAnswerView(Context context,
                                               Answer answer,
                                               QuestionAnalysis analysis,
                                               ViewGroup reportContentViewParent,
                                               KeyFunction<String, UbbMarkProcessor> configJudgeMarkGenerator) {
        // Returns an anonymous BaseTypeHolder whose createView builds the view from the captured
        // arguments.
        return new BaseTypeHolder() {
            @Override
            public View createView() {
                if (analysis != null) {
                    ShenlunMyAnswerView myAnswerView = new ShenlunMyAnswerView(context);
                    myAnswerView.bind(analysis, reportContentViewParent, configJudgeMarkGenerator);
                    // Runs after attachment so the attached view has a parent; only left and right
                    // padding are zeroed, top and bottom are kept.
                    afterAttached(view -> {
                        View parent = (View) view.getParent();
                        parent.setPadding(0, parent.getPaddingTop(), 0, parent.getPaddingBottom());
                    });
                    return myAnswerView;
                } else {
                    String answerText = "你没有作答本题";
                    // Assumes the answer is a WritingAnswer; any other Answer subtype throws
                    // ClassCastException, while a null or empty answer keeps the placeholder.
                    if (answer != null && !CharSequenceUtils.isEmpty(((WritingAnswer) answer).getAnswer())) {
                        answerText = ((WritingAnswer) answer).getAnswer();
                    }

                    UbbView ubbView = QuestionViewHelper.createUbbView(context);
                    ubbView.setUbb(answerText);
                    return ubbView;
                }
            }
        };
    }
}
