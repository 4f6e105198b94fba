package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

/** The answer state that a question's renders report. */
public final class AnswerStates {
    private AnswerStates() {
    }

    /** Hears the view that shows the answer, or null when there is none. */
    public interface State {
        void onAnswerView(@Nullable View answer);
    }
}
