/*
 * Builds a vertical review view for a question's answer. It stacks a sketch view drawn from the
 * question's plugin accessory, the user's answer and the correct answer, then a "my answer"
 * section, then a "reference answer" section when reference text exists. createView collects these
 * as ViewRender objects in display order and hands them to ItemLayoutRenderer, which adds them to
 * one container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.SketchQuestionView;
import com.vallenix.android.ubb.MarkInfo;

import java.util.LinkedList;
import java.util.List;

public class QuestionAnswerRender extends ViewRender {
    public final Context context;
    public final Question question;
    public final Answer answer;

    public QuestionAnswerRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // The accessory is looked up once and shared by the sketch view and the answer-text
        // extraction below.
        PluginAccessory accessory = (PluginAccessory) AccessoryLookup.findAccessory(question.getAccessories(), 115);
        List<ViewRender> renders = new LinkedList<>();
        renders.add(new ViewRender() {
            @Override
            public View createView() {
                SketchQuestionView sketchQuestionView = new SketchQuestionView(QuestionAnswerRender.this.context);
                sketchQuestionView.render(accessory, QuestionAnswerRender.this.answer,
                        QuestionAnswerRender.this.question.getCorrectAnswer());
                return sketchQuestionView;
            }
        });
        Answer answer1 = QuestionAnswerRender.this.answer;
        // Only a BlankFillingAnswer contributes blanks; for any other answer type, null is passed
        // to BlankUtils.toMarkInfos.
        List<MarkInfo> markInfos = BlankUtils.toMarkInfos(
                answer1 instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer1).getBlanks() : null);
        StringBuilder text = new StringBuilder();
        for (MarkInfo markInfo : markInfos) {
            // Each mark's start and end index into the accessory's content, and the user's text is
            // the concatenation of those substrings. For example, marks [2,5) and [8,10) over
            // "abcdefghijk" give "cdeij".
            text.append(accessory.getContent().substring(markInfo.start, markInfo.end));
        }
        // When no text was marked, the section shows the "no answer" placeholder instead of an
        // empty body.
        if (CollectionUtils.isEmpty(text)) {
            text.append("没有作答");
        }
        renders.add(new SectionRender(QuestionAnswerRender.this.context, "我的作答", new TextViewRender(QuestionAnswerRender.this.context, text.toString()), new SectionRender.SectionRenderOptions(), true, false));
        Answer correctAnswer = QuestionAnswerRender.this.question.correctAnswer;
        String text1 = null;
        // Only a WritingAnswer supplies reference text. For any other type, text1 stays null and
        // the reference section is not added.
        if (correctAnswer instanceof WritingAnswer) {
            text1 = ((WritingAnswer) correctAnswer).answer;
        }
        if (CollectionUtils.isNotEmpty(text1)) {
            renders.add(new SectionRender(QuestionAnswerRender.this.context, "参考答案", new TextViewRender(QuestionAnswerRender.this.context, text1), new SectionRender.SectionRenderOptions(), true, false));
        }
        LinearLayout container = new FbLinearLayout(QuestionAnswerRender.this.context);
        // Stacks the sections top to bottom.
        container.setOrientation(LinearLayout.VERTICAL);
        ItemLayoutRenderer.addItems(container, renders);
        return container;
    }

    public static boolean isSupportedType(int type) {
        return type == 88;
    }

}
