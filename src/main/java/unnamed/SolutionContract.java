package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * A solution screen: it loads its questions and renders their pages into a container, which it
 * gets when it is bound to the hosting activity.
 */
public interface SolutionContract extends ExerciseUI {

    void loadAndRender(@NonNull ViewGroup container);

    @Deprecated
    void bindActivity(@NonNull BaseActivity activity);

    @Override
    default void attach(FragmentActivity activity) {
        bindActivity((BaseActivity) activity);
    }
}
