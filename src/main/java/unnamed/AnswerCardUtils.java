/*
 * Builds and shows the answer card, a grid of numbered question cells grouped under chapter
 * headers, and slides panels in and out. buildAnswerCard walks the sheet's chapters, or the flat
 * id list, and asks the data source for each question, user answer and analysis. buildCardItem and
 * createAnswerCardItem turn each of these into a QuestionItem with its grid column, display
 * number, right flag, score ratio and a type code. In report mode shouldCountWrong drops every
 * question that is not judged wrong. setupAnswerCardGrid needs the RecyclerView already measured,
 * since its width sets the column count that the adapter is built with.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.view.QuestionIndexView;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardUtils {

    /**
     * 使用Slide Animation进行View切换 (slide out)
     */
    public static void slideOutAndHide(ViewGroup root, View view, TransitionListenerAdapter listener) {
        // Slides toward the bottom edge over 250 ms.
        Slide sideOutSlide = new Slide();
        sideOutSlide.setDuration(250);
        sideOutSlide.setSlideEdge(Gravity.BOTTOM);
        // onTransitionEnd fires only after the view has slid out, which slideOutFragmentView
        // relies on.
        sideOutSlide.addListener(listener);
        // The delayed transition must begin before the visibility change, so the switch to GONE is
        // captured and animated rather than applied at once.
        TransitionManager.beginDelayedTransition(root, sideOutSlide);
        view.setVisibility(View.GONE);
    }

    /**
     * Slides the container out first and finishes the fragment, with the view_out_alpha animation,
     * only once that slide has ended, so the fragment is not removed mid-animation.
     */
    public static void slideOutFragmentView(Fragment fragment, ViewGroup root, View containerView) {
        slideOutAndHide(root, containerView, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                FragmentUtils.finishWithAnimation(fragment, R.anim.view_out_alpha);
            }
        });
    }

    /**
     * Returns true when a question should be left off the card. This happens only in report mode,
     * and then for every question that isAnswerWrong does not flag, which includes null and
     * unfinished answers. Outside report mode nothing is skipped.
     */
    public static boolean shouldCountWrong(AnswerCardDataSource adapter, long questionId, boolean forReport) {
        if (!forReport) {
            return false;
        }
        UserAnswer userAnswer = adapter.getUserAnswer(questionId);
        AnswerStateUtils.getAnswerState(adapter.getQuestion(questionId), userAnswer == null ? null : userAnswer.getAnswer(), adapter.getAnalysis(questionId));
        return !isAnswerWrong(adapter.getQuestion(questionId), userAnswer, adapter.getAnalysis(questionId));
    }

    /**
     * Returns the flat item list for the grid. maxRow is used as a modulus and must be positive.
     * Each cell's column is its index among the kept questions of its chapter modulo maxRow; for
     * example, with maxRow 5 the seventh kept question gets 6 % 5 = 1.
     */
    public static AnswerCardAdapter.Items buildAnswerCard(final AnswerCardDataSource adapter, int maxRow, boolean forReport) {
        List<AnswerCardItem> items = new ArrayList<>();
        Sheet sheet = adapter.getExercise().sheet;
        Chapter[] chapters = sheet.chapters;
        // questionCount is the running index over all questions, kept or skipped, so display
        // numbers stay those of the full sheet even when cells are dropped.
        int questionCount = 0;
        // Chapter headers are used unless there are no chapters or the only chapter has an empty
        // name. In that case the flat id list of the data source is used instead.
        if (!CollectionUtils.isEmpty(chapters) && (chapters.length != 1 || !CollectionUtils.isEmptyText(chapters[0].name))) {

            List<Long> questionIds = adapter.getQuestionIds();
            for (Chapter chapter : chapters) {
                boolean anyItem = false;
                // Resets per chapter, so each chapter's first kept cell gets column 0 right under
                // its full-width header.
                int position = 0;
                // Chapters consume consecutive ids from one shared list, so the sum of
                // chapter.questionCount must not exceed the list size, or get() throws.
                for (int i = 0; i < chapter.questionCount; i++, questionCount++) {
                    long questionId = questionIds.get(questionCount);
                    if (shouldCountWrong(adapter, questionId, forReport)) {
                        // in report mode, skip correct answers
                        continue;
                    }
                    // The header is added lazily before the first kept question, so a chapter
                    // whose questions are all skipped in report mode shows no header at all.
                    if (!anyItem) {
                        items.add(new AnswerCardItem.ChapterItem(chapter, 0));
                        anyItem = true;
                    }
                    items.add(buildCardItem(adapter, questionId, position % maxRow, questionCount));
                    position++;
                }
            }
        } else {
            int position = 0;
            // In this branch questionCount advances together with j, so both equal the question's
            // index in the id list.
            for (int j = 0; j < adapter.getQuestionIds().size(); j++, questionCount++) {
                long questionId = adapter.getQuestionIds().get(j);
                if (shouldCountWrong(adapter, questionId, forReport)) {
                    // in report mode, skip correct answers
                    continue;
                }
                items.add(buildCardItem(adapter, questionId, position % maxRow, questionCount));
                position++;
            }
        }

        return new AnswerCardAdapter.Items(items);
    }


    /**
     * Null or unfinished answers are never counted as wrong. A done answer is wrong whenever its
     * state is anything other than SOLUTION_RIGHT.
     */
    public static boolean isAnswerWrong(Question question, UserAnswer userAnswer, Object requestData) {
        return userAnswer != null && userAnswer.isDone() &&
                AnswerStateUtils.getAnswerState(question, userAnswer.getAnswer(), requestData) != QuestionIndexView.Mode.SOLUTION_RIGHT;
    }

    /**
     * The last constructor argument is a type code. It is 4 for no answer or an unfinished one; 1
     * for a right graded objective answer; 3 for graded subjective, graded objective and type
     * 1042; 2 for a partly right choice when the config allows it; otherwise 1.
     */
    public static AnswerCardItem.QuestionItem createAnswerCardItem(long questionId, int position, int questionCount, UserAnswer userAnswer, Question question, Object requestData) {
        boolean isRight = false;
        float partialRightPercentage = 0f;

        // The label is one-based; for example, questionCount 0 shows "1".
        String questionText = String.valueOf(questionCount + 1);

        int callbackType = 1;
        if (userAnswer == null || !userAnswer.isDone()) {
            return new AnswerCardItem.QuestionItem(questionId, position, questionText, isRight, partialRightPercentage, 4);
        }
        Answer correctAnswer = question.correctAnswer;
        // A null correct answer leaves isRight false. Unfinished answers have already returned, so
        // userAnswer.answer is read only for done answers.
        isRight = correctAnswer != null && userAnswer.answer.isCorrect(correctAnswer);
        if (QuestionTypeUtils.isGradedObjective(question.type) && isRight) {
            return new AnswerCardItem.QuestionItem(questionId, position, questionText, isRight, partialRightPercentage, 1);
        }
        // A wrong graded objective answer also lands here with isRight false, while a graded
        // subjective one keeps its isCorrect result.
        if (QuestionTypeUtils.isGradedSubjective(question.type) ||
                QuestionTypeUtils.isGradedObjective(question.type) ||
                1042 == question.type) {
            if (requestData instanceof QuestionAnalysis) {
                QuestionAnalysis questionAnalysis = (QuestionAnalysis) requestData;
                // Ratio of score to preset score; for example, 6 of 10 gives 0.6. A preset of zero
                // or below gives 0.
                partialRightPercentage = questionAnalysis.dPresetScore > 0 ?
                        (float) (questionAnalysis.score / questionAnalysis.dPresetScore) :
                        0f;
                // So a score of 0 out of 10 still yields 0.001 rather than 0.
                if (partialRightPercentage == 0f) {
                    // keep a non-zero ratio once an analysis exists
                    partialRightPercentage = 0.001f;
                }
            }

            callbackType = 3;
        } else if (QuestionTypeUtils.isChoice(question.type)) {
            // Both answers are cast to ChoiceAnswer, so a choice question must carry choice
            // answers or a ClassCastException is thrown.
            int partialCorrectType = ChoiceAnswerUtils.getCorrectness((ChoiceAnswer) userAnswer.answer, (ChoiceAnswer) question.correctAnswer);

            // A correctness of 0 becomes a 0.5 ratio with code 2 only when the
            // question_config_show_partial_correct flag is set. Otherwise, only a correctness of 1
            // counts as right.
            if (ApplicationHolder.get().getResources().getBoolean(R.bool.question_config_show_partial_correct) && partialCorrectType == 0) {
                partialRightPercentage = 0.5f;
                callbackType = 2;
            } else {
                isRight = 1 == partialCorrectType;
                callbackType = 1;
            }
        }
        // Question types outside both branches keep code 1, the isRight value from isCorrect and a
        // zero ratio.
        return new AnswerCardItem.QuestionItem(questionId, position, questionText, isRight, partialRightPercentage, callbackType);
    }

    /**
     * Looks up the user answer, question and analysis by id in the data source; the analysis is
     * passed on as requestData.
     */
    public static AnswerCardItem.QuestionItem buildCardItem(AnswerCardDataSource adapter, long questionId, int position, int questionCount) {

        UserAnswer userAnswer = adapter.getUserAnswer(questionId);

        return createAnswerCardItem(questionId, position, questionCount, userAnswer, adapter.getQuestion(questionId), adapter.getAnalysis(questionId));
    }

    /**
     * Counterpart of slideOutAndHide for showing a view. containerView is excluded so the slide
     * does not animate it.
     */
    public static void slideInView(ViewGroup root, View viewToSlideIn, View containerView) {
        Slide slideIn = new Slide();
        slideIn.setDuration(250);
        slideIn.setSlideEdge(Gravity.BOTTOM);
        slideIn.excludeTarget(containerView, true);
        TransitionManager.beginDelayedTransition(root, slideIn);
        viewToSlideIn.setVisibility(View.VISIBLE);
    }

    public static void setupAnswerCardGrid(RecyclerView recyclerView, KeyFunction<Integer, AnswerCardAdapter> createAdapter) {
        Context context = recyclerView.getContext();
        Resources resources = recyclerView.getResources();
        int marginEach = DensityUtils.dp2px(15f);
        AnswerCardLayoutHelper layoutHelper = new AnswerCardLayoutHelper(
                recyclerView.getMeasuredWidth(),
                resources.getDimensionPixelOffset(R.dimen.answer_card_item_width),
                DensityUtils.dp2px(20f), marginEach, marginEach);
        int spanCount = layoutHelper.spanCount;
        // With a span count of 0, nothing is attached: no adapter, layout manager or decoration.
        if (spanCount == 0) {
            return;
        }
        final AnswerCardAdapter adapter = createAdapter.apply(spanCount);
        recyclerView.setAdapter(adapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, layoutHelper.spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // chapter headers take the whole row
                if (20 == adapter.getItemViewType(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Headers get a 20 dp top offset when first and 40 dp otherwise, plus a 15 dp left
                // offset. Question cells get a 20 dp top offset, and the last item also gets a 20
                // dp bottom offset.
                if (20 == adapter.getItemViewType(position)) {
                    outRect.top = position == 0 ? DensityUtils.dp2px(20f) : DensityUtils.dp2px(40f);
                    outRect.left = DensityUtils.dp2px(15f);
                } else {
                    outRect.top = DensityUtils.dp2px(20f);
                    if (position == adapter.getItemCount() - 1) {
                        outRect.bottom = DensityUtils.dp2px(20f);
                    }
                    // Horizontal offsets come from the column stored by buildAnswerCard (index
                    // modulo maxRow), not from the adapter position.
                    layoutHelper.setItemOffsets(outRect, adapter.getItem(position).position);
                }
            }
        });
    }
}
