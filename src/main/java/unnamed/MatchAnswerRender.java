/*
 * Renders the solution view of a matching question as a vertical layout with a your-answer section
 * and a correct-answer section, each drawing the match accessory through MatchMaterialView.
 * createView first checks the accessory, the correct answer and the user's answer against the
 * accessory's material and match counts, and returns null if any check fails. The two sections are
 * SectionRender subclasses that restyle their generated section view, and ItemLayoutRenderer
 * stacks them in order. isMatchSubType, a standalone test for subtype 2053, is not called by
 * createView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.match.MatchMaterialView;

import java.util.LinkedList;
import java.util.List;

public class MatchAnswerRender extends ViewRender {
    public final Context context;
    public final Question question;
    public MatchAnswer answer;

    public MatchAnswerRender(Context context, Question question, MatchAnswer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // Looks up the accessory of type 201 and casts it to MatchAccessory; the isValid call
        // below relies on the lookup having found one.
        final MatchAccessory accessory = (MatchAccessory) AccessoryLookup.findAccessory(question.getAccessories(), 201);
        final MatchAnswer correctAnswer = (MatchAnswer) question.getCorrectAnswer();
        if (!accessory.isValid()) {
            return null;
        }

        // These two counts are the dimensions that both answers are checked against.
        int leftMin = accessory.getMatchMaterialsCount();
        int rightMax = accessory.getMatchCount();
        // A missing user answer is replaced with an empty one of the same dimensions and stored in
        // the field, so later calls reuse it.
        if (answer == null) {
            answer = MatchAnswer.emptyMatchAnswer(leftMin, rightMax);
        }
        // If either answer fails the dimension check, the whole render returns null rather than
        // drawing partial data.
        if (!correctAnswer.isDataValid(leftMin, rightMax) || !answer.isDataValid(leftMin, rightMax)) {
            return null;
        }

        List<ViewRender> itemRenders = new LinkedList<>();

        // The your-answer section nests its own description panel above the match view and hides
        // its section header.
        SectionRender myAnswer = new SectionRender(context, "你的答案", new ViewRender() {
            @Override
            public View createView() {
                LinearLayout linearLayout = new FbLinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                // question desc
                QuestionDescPanel questionDescPanel = new QuestionDescPanel(context);
                // The panel receives the question's type label and a fixed paragraph body instead
                // of the question's own content.
                questionDescPanel.render(
                        QuestionTypeUtils.getTypeLabel(question.type),
                        "[p] [/p]",
                        null,
                        QuestionViewHelper.findScrollableParent(linearLayout));
                ScreenUtils.addChild(
                        linearLayout, questionDescPanel);
                // The negative top margins, 5dp here and 35dp for the match view below, pull each
                // child upward by that amount.
                ScreenUtils.setMargins(
                        questionDescPanel,
                        DensityUtils.dpToPx(15.0F),
                        -DensityUtils.dpToPx(5.0F),
                        DensityUtils.dpToPx(15.0F),
                        0);

                // main
                MatchMaterialView matchMaterialView = new MatchMaterialView(context);
                // The two sections differ only in this flag, true here and false in the
                // correct-answer section, with the same accessory and answers.
                matchMaterialView.render(accessory, answer, correctAnswer, true);
                ScreenUtils.addChild(linearLayout, matchMaterialView);
                ScreenUtils.setMargins(matchMaterialView, 0, -DensityUtils.dpToPx(35.0F), 0, 0);

                return linearLayout;
            }
        }) {
            @Override
            public View createView() {
                View sectionView = super.createView();
                // The content frame is found by id and may be absent, hence the null check. Its
                // padding is cleared so that the margins set inside decide the spacing.
                FrameLayout contentView = (FrameLayout) sectionView.findViewById(R.id.solution_section_content);
                if (contentView != null) {
                    contentView.setPadding(0, 0, 0, 0);
                    ConstraintLayout.LayoutParams contentViewLayoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
                    // goneTopMargin applies when the frame's top constraint target is GONE.
                    // Zeroing it matters because the header is hidden just below, and the cast
                    // requires the frame to sit in a ConstraintLayout.
                    contentViewLayoutParams.goneTopMargin = 0;
                    contentView.setLayoutParams(contentViewLayoutParams);
                }
                getHeaderView().setVisibility(View.GONE);
                return sectionView;
            }
        };
        itemRenders.add(myAnswer);
        ViewRender rightAnswer = new SectionRender(context, "正确答案", new ViewRender() {
            @Override
            public View createView() {
                MatchMaterialView matchMaterialView = new MatchMaterialView(context);
                matchMaterialView.render(accessory, answer, correctAnswer, false);
                return matchMaterialView;
            }
        }) {
            @Override
            public View createView() {
                View sectionView = super.createView();
                FrameLayout contentView = (FrameLayout) sectionView.findViewById(R.id.solution_section_content);
                if (contentView != null) {
                    contentView.setPadding(0, 0, 0, 0);
                }
                return sectionView;
            }
        };
        // Only the second section is flagged as last; the first keeps the default.
        rightAnswer.setLast(true);
        itemRenders.add(rightAnswer);

        LinearLayout lnVertical = new FbLinearLayout(context);
        lnVertical.setOrientation(LinearLayout.VERTICAL);
        // Sections are added in list order, user answer first and correct answer second.
        ItemLayoutRenderer.addItems(lnVertical, itemRenders);
        return lnVertical;
    }

    public static boolean isMatchSubType(int subType) {
        return subType == 2053;
    }
}
