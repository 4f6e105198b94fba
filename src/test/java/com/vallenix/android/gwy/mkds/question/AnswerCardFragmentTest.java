/*
 * Robolectric test of the answer card fragment, placed inside a minimal host activity. On creation
 * the host builds an ExerciseViewModel for course xingce, exam 5, through its factory and starts
 * loading it. The host answers the card's ExerciseHost queries from that view model and from a
 * plain currentIndex field, which the card writes when a cell is tapped. The test serves the exam
 * through ExerciseViewModelTest's proxies before building the host, adds the card, lays out its
 * list at a fixed size, then checks the cell states and the page jump.
 */
package com.vallenix.android.gwy.mkds.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.ExerciseFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BaseQuestionFlagViewModel;
import unnamed.ExerciseHost;
import unnamed.IExerciseViewModel;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerCardFragmentTest {

    /** The exam screen as the card sees it: its view model and its page. */
    public static class Host extends BaseActivity implements ExerciseHost {
        /**
         * Scoped to this activity through ViewModelProvider, so repeated get calls within the
         * activity return the same instance.
         */
        public ExerciseViewModel viewModel;
        /**
         * The page the card asks the host to show; the test reads it after a tap.
         */
        public int currentIndex;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The factory's course and id match getTiCourse and getExerciseId.
            viewModel = new ViewModelProvider(this, new ExerciseViewModel.ViewModelFactory("xingce", 5)).get(ExerciseViewModel.class);
            // Loading starts in onCreate, so the proxies must already be registered when
            // buildActivity sets the host up.
            viewModel.loadExercise();
        }

        @Override public String getTiCourse() { return "xingce"; }
        @Override public long getExerciseId() { return 5; }
        @Override public ExerciseFeature getExerciseFeature() { return ExerciseFeature.create(); }
        @Override public List<Long> getQuestionIds() { return viewModel.getQuestionIds(); }
        @Override public int getCurrentIndex() { return currentIndex; }
        @Override public void setCurrentIndex(int index) { currentIndex = index; }
        @Override public IExerciseViewModel getExerciseViewModel() { return viewModel; }
    }

    @Test
    public void cardMarksAnsweredAndFlaggedQuestionsAndOpensTheOneTapped() throws Exception {
        // Only question 102 has an answer; 101 stays unanswered.
        UserAnswer answer = new UserAnswer();
        answer.questionId = 102;
        answer.answer = new ChoiceAnswer();
        ExerciseViewModelTest.serveExam5(Arrays.asList(ExerciseViewModelTest.question(101), ExerciseViewModelTest.question(102)), answer);
        // The flagged list is put into the shared map before serve, so the flag API proxy returns
        // [102].
        ExerciseViewModelTest.ANSWERS.put("getFlaggedIds", Collections.singletonList(102L));
        ExerciseViewModelTest.serve(BaseQuestionFlagViewModel.Api.class);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AnswerCardFragment card = AnswerCardFragment.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        RecyclerView cells = card.binding.answerCardRecycler;
        // Waits until the card holds the flagged id and the list has an adapter, since both arrive
        // asynchronously.
        LocalApiServer.waitFor(() -> card.flaggedIds.contains(102L) && cells.getAdapter() != null);
        // Measured and laid out at 1080 by 1920 so view holders are bound.
        // findViewHolderForAdapterPosition only finds items that have been laid out.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, 1920);

        assertEquals(2, cells.getAdapter().getItemCount());
        View first = cells.findViewHolderForAdapterPosition(0).itemView;
        View second = cells.findViewHolderForAdapterPosition(1).itemView;
        // The unanswered, unflagged first cell is neither selected nor activated, while the
        // answered and flagged second cell is both.
        assertFalse(first.isSelected() || first.isActivated());
        assertTrue(second.isSelected() && second.isActivated());
        // Submit is enabled even though question 101 is unanswered.
        assertTrue(card.submitButton.isEnabled());

        // Tapping the first cell moves the host to page 1 and removes the card.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 is the chapter's, page 1 the first question's.
        assertEquals(1, host.currentIndex);
        assertFalse(card.isAdded());
    }
}
