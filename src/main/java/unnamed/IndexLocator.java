package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.List;

/**
 * Puts an exercise's pager on the first question not yet answered, so that a reopened exercise
 * goes on where it stopped.
 */
public class IndexLocator {

    public final List<Long> questionIds;
    public final UserAnswerState userAnswerState;

    public IndexLocator(List<Long> questionIds, UserAnswerState userAnswerState) {
        this.questionIds = questionIds;
        this.userAnswerState = userAnswerState;
    }

    public void bind(ViewPager2 viewPager) {
        for (int i = 0; i < questionIds.size(); i++) {
            UserAnswer answer = userAnswerState.getAnswer(questionIds.get(i));
            if (answer == null || !answer.isDone() || i == questionIds.size() - 1) {
                viewPager.setCurrentItem(i, false);
                return;
            }
        }
    }
}
