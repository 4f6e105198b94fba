package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.shouna.databinding.QuestionBarMoreMenuBinding;

/**
 * The "more" menu of an objective exercise's bar. The code names no page for a
 * question's correction or for the smart pen's answer card, so the menu holds the font bar and
 * the page's other actions alone.
 */
public class AnswerCardPopup extends MorePopup {

    public AnswerCardPopup(QuestionBarMoreMenuBinding binding) {
        super(binding);
    }

    public static class Builder {

        public AnswerCardPopup build(BaseActivity activity, String tiCourse, boolean showCorrectionEntry,
                                     long questionId, boolean smartpenAnswerCard, long exerciseId) {
            return new AnswerCardPopup(QuestionBarMoreMenuBinding.inflate(activity.getLayoutInflater()));
        }
    }
}
