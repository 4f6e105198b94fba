package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.report.ExerciseReport;

/**
 * The report of an exercise of a course, fetched with it, handed to the solution screen it builds.
 */
public class ExerciseReportHolder {
    public final String tiCourse;
    public final Exercise exercise;
    public final ExerciseReport report;

    public ExerciseReportHolder(String tiCourse, Exercise exercise, ExerciseReport report) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.report = report;
    }
}
