package unnamed;

import android.view.View;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.module.course.subject.Subject;

/** What the subject pickers report to their screen. */
public interface SubjectSelectCallback {
    void onBack();

    void onSaveFinished(boolean result);

    /** A subject that groups several course sets was tapped. */
    void onCourseSetClick(View view, Subject subject);

    /** A course set was tapped. */
    void onSubjectClick(View view, Subject subject);

    /** A course set, and for one with several quizzes the quiz, was chosen. */
    void onSubjectSelected(Subject subject, Quiz quiz);
}
