package unnamed;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.shouna.databinding.QuestionBarMoreMenuBinding;

/**
 * The "more" menu of a question bar, dropped below its button: the font size bar and the other
 * actions of the page. A tap outside closes it.
 */
public class MorePopup extends PopupWindow {
    public final QuestionBarMoreMenuBinding binding;

    public MorePopup(QuestionBarMoreMenuBinding binding) {
        super(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.binding = binding;
        setOutsideTouchable(true);
    }

    public static class Builder {

        public MorePopup build(BaseActivity activity) {
            return new MorePopup(QuestionBarMoreMenuBinding.inflate(activity.getLayoutInflater()));
        }
    }
}
