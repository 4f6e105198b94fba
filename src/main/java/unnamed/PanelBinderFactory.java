package unnamed;

import android.app.Activity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.view.QuestionDescPanel;

/**
 * Ties a question's stem panel to the question it shows, before the panel renders it.
 */
public class PanelBinderFactory {
    public final Activity activity;

    public PanelBinderFactory(Activity activity) {
        this.activity = activity;
    }

    public static PanelBinderFactory of(Activity activity) {
        return new PanelBinderFactory(activity);
    }

    /** The panel keeps the question as its tag, so the page can find the panel of a question. */
    public void bind(QuestionDescPanel panel, Question question) {
        panel.setTag(question);
    }
}
