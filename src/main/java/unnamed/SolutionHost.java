package unnamed;

import java.util.List;

/**
 * The screen that holds the solution pages of an exercise: its questions, the page in view, and
 * the stores of the user's answers and of the solutions that the pages show.
 */
public interface SolutionHost {

    String getTiCourse();

    List<Long> getQuestionIds();

    int getCurrentIndex();

    void setCurrentIndex(int index);

    AnswerStore getAnswerStore();

    SolutionStore getSolutionStore();

    /** A page's solution asks for its text or video explanation. */
    void onSolutionAction(boolean isVideo, long solutionId);

    /** The exam whose answer statistics the pages show; 0 when the screen names none. */
    default long getExamId() {
        return 0;
    }

    /** The sheet whose answer statistics the pages show; 0 when the screen names none. */
    default long getSheetId() {
        return 0;
    }
}
