package unnamed;

import android.app.Activity;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.ubb.UbbView;

/**
 * Shows a multi-step question's material for one step, in the view it was shown in before (a new
 * one the first time).
 */
public class MaterialBinder {

    public static UbbView bind(Activity activity, UbbView materialView, Material material,
                               MultiStepNestQuestionFragment.AnswerManager answerManager, int step) {
        UbbView view = materialView != null ? materialView : QuestionViewHelper.createUbbView(activity);
        view.setUbb(material == null ? null : material.getContent());
        return view;
    }
}
