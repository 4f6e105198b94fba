/*
 * Wraps an inflated more-menu binding in a popup sized to its content, and keeps the binding
 * public so callers can reach its views.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallenix.android.shouna.databinding.QuestionBarMoreMenuBinding;

/**
 * The drop-down of an exercise bar's "more" entry; a tap outside closes it.
 */
public class ActionMenu extends PopupWindow {

    public final QuestionBarMoreMenuBinding binding;

    public ActionMenu(QuestionBarMoreMenuBinding binding) {
        // The last argument makes the window focusable, so it takes touches and the back key while
        // shown.
        super(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.binding = binding;
        setOutsideTouchable(true);
    }

    public static class Builder {

        public ActionMenu create(Activity activity) {
            return new ActionMenu(QuestionBarMoreMenuBinding.inflate(activity.getLayoutInflater()));
        }
    }
}
