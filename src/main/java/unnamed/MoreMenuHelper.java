package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.shouna.databinding.QuestionBarMoreMenuBinding;

/** The menu under the question bar's "more" button. */
public class MoreMenuHelper {

    public static PopupWindow popup(View content) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        return window;
    }

    /** The menu of a question page: its font size and the sharing of the question. */
    public static class Builder {
        public PopupWindow createMenu(BaseActivity activity, String tiCourse, long questionId, boolean solution) {
            QuestionBarMoreMenuBinding binding = QuestionBarMoreMenuBinding.inflate(activity.getLayoutInflater());
            binding.getRoot().setTag(questionId);
            return popup(binding.getRoot());
        }
    }

    /** The menu of a page without a question: the font size alone. */
    public static class PopupBuilder {
        public PopupWindow createSimpleMenu(BaseActivity activity) {
            QuestionBarMoreMenuBinding binding = QuestionBarMoreMenuBinding.inflate(activity.getLayoutInflater());
            binding.shareLayout.setVisibility(View.GONE);
            binding.menuLayout.setVisibility(View.GONE);
            return popup(binding.getRoot());
        }
    }
}
