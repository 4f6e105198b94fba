package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

/**
 * The session of a graded essay exam: the user's answers of the exercise, and the report's
 * analysis of each question.
 */
public class ReportSessionHolder extends SessionHolder.ExerciseAnswers {
    public final String tiCourse;
    public final ShenlunExerciseReport report;

    public ReportSessionHolder(String tiCourse, Exercise exercise, ShenlunExerciseReport report) {
        super(exercise);
        this.tiCourse = tiCourse;
        this.report = report;
    }

    /** The report's analysis of a question, null when it has none. */
    public QuestionAnalysis analysisOf(long questionId) {
        if (report != null && report.getAnalyses() != null) {
            for (QuestionAnalysis analysis : report.getAnalyses()) {
                if (analysis.getQuestionId() == questionId) {
                    return analysis;
                }
            }
        }
        return null;
    }
}
