package unnamed;

import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.ubb.UbbView;

/**
 * The view of one material of a question in an exercise: its rich text.
 */
public class MaterialViewCreator implements QuestionViewFactory {
    public final BaseActivity baseActivity;

    public MaterialViewCreator(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /** A material's text needs neither the exercise, its answers' context nor their result pages. */
    public MaterialViewCreator(Exercise exercise, BaseActivity baseActivity, AnswerContext answerContext,
                               ResultPageBuilder resultPageBuilder) {
        this(baseActivity);
    }

    @Override
    public View createView(Material material, Question question) {
        UbbView ubbView = QuestionViewHelper.createUbbView(baseActivity);
        int padding = DensityUtils.dp2px(20);
        ubbView.setPadding(padding, padding, padding, padding);
        ubbView.setUbb(material.getContent());
        return ubbView;
    }
}
