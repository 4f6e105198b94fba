/*
 * Records answers to solution questions for one course. After the base class handles an answer, it
 * tells a course-specific API whether the answer was right or wrong, then reports completion. The
 * correct answer comes from the solutionsState live data for that question. Each request is
 * subscribed on the IO scheduler with no result or error handling.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;

public final class SolutionAnswerRecorder extends AnswerTimerBase {
    public final String tiCourse;
    public final SolutionsState solutionsState;

    public SolutionAnswerRecorder(String tiCourse, SolutionsState solutionsState, QuestionTimer timer) {
        super(timer);
        Intrinsics.checkNotNullParameter(tiCourse, "tiCourse");
        Intrinsics.checkNotNullParameter(solutionsState, "solutionsState");
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.tiCourse = tiCourse;
        this.solutionsState = solutionsState;
    }

    @Override
    public void onAnswered(long questionId, UserAnswer userAnswer, boolean flag) {
        Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
        super.onAnswered(questionId, userAnswer, flag);
        // A new API client is built for each answer, addressed by the base URL for tiCourse.
        AnswerRecordApi api = ApiClientFactory.create(TiCourseHost.getBaseUrl(this.tiCourse), AnswerRecordApi.class);
        // A null value of getSolutionLiveData(...) skips both correctness reports but not
        // reportDone.
        Question question = this.solutionsState.getSolutionLiveData(questionId).getValue();
        if (question != null) {
            Answer answer = userAnswer.answer;
            // A null or unanswered answer sends no correctness report.
            if (answer != null && answer.isAnswered()) {
                if (answer.isCorrect(question.correctAnswer)) {
                    api.reportCorrect(questionId).subscribeOn(Schedulers.io()).subscribe();
                } else {
                    // A wrong answer sends the whole UserAnswer in a one-item list, while a
                    // correct one sends only the question id.
                    api.reportWrong(CollectionsKt.listOf(userAnswer)).subscribeOn(Schedulers.io()).subscribe();
                }
            }
        }
        api.reportDone().subscribeOn(Schedulers.io()).subscribe();
    }
}
