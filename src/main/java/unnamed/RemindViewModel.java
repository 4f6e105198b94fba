package unnamed;

import androidx.lifecycle.ViewModel;

/** The reminder screen's view model; the screen keeps its days itself. */
public class RemindViewModel extends ViewModel {
}
