package unnamed;

import com.vallenix.android.business.question.R;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.question.common.view.ExerciseBar;

/**
 * The scratch entry of an exercise bar: tapping it hands the exercise's scratch paper to the
 * caller, which picks the sheet of the page shown.
 */
public class ScratchUI {

    public final Scratch scratch;

    public ScratchUI(String namespace) {
        this.scratch = new Scratch(namespace);
    }

    public void showScratch(ExerciseBar bar, Callback callback) {
        bar.setItemVisible(R.id.question_bar_scratch, true);
        bar.setItemClickListener(R.id.question_bar_scratch, v -> callback.onScratch(scratch));
    }

    public void hideScratch(ExerciseBar bar) {
        bar.setItemVisible(R.id.question_bar_scratch, false);
    }

    public void clear() {
        scratch.clear();
    }

    public interface Callback {
        void onScratch(Scratch scratch);
    }
}
