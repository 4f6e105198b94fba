package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;

/**
 * The session of a finished exercise that a solution screen shows: the user's answers of the
 * exercise, with the exercise's report.
 */
public class SolutionHelper extends SessionHolder.ExerciseAnswers {
    public final String tiCourse;
    public final ExerciseReport report;

    public SolutionHelper(String tiCourse, Exercise exercise, ExerciseReport report) {
        super(exercise);
        this.tiCourse = tiCourse;
        this.report = report;
    }

    @Override
    public int statusOf(long questionId) {
        UserAnswer userAnswer = getUserAnswer(questionId);
        return userAnswer != null && userAnswer.getAnswer() != null && userAnswer.getAnswer().isAnswered() ? 1 : 0;
    }

    public static class Builder {

        /** Fetches the exercise's report from its course; it blocks, so it runs off the main thread. */
        public ExerciseReport loadReport(String tiCourse, Exercise exercise) {
            return ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), ExerciseApi.class)
                    .getReport(exercise.getId()).blockingFirst();
        }
    }
}
