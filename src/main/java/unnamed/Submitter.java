package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands an exercise in: it may first get ready, keep the user's progress and answers on the way,
 * hear that the time is up, and let go of what it holds at the end.
 */
public interface Submitter {

    void submit();

    default void prepare() {
    }

    /** Keeps the page left, or shown when the screen pauses: its answer is saved. */
    default void saveProgress(int position) {
        saveAnswer(position);
    }

    /** The essay exercise bar's name for saveProgress. */
    default void savePage(int position) {
        saveProgress(position);
    }

    default void saveAnswer(int solutionId) {
    }

    /** Hands in without asking, as when the time is up. */
    default void doSubmit() {
        submit();
    }

    /** Hears whether a hand-in went through; it answers whether it took care of what follows. */
    default void setSubmitCallback(Function1<Boolean, Boolean> submitCallback) {
    }

    default void onTimeUp() {
        doSubmit();
    }

    default void release() {
    }
}
