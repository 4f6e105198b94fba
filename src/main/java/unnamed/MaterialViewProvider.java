package unnamed;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;

/**
 * Where the views of a question's materials come from.
 */
public class MaterialViewProvider {

    public interface MaterialViewFactory {
        View createMaterialView(Activity activity, Question question, Material material);
    }
}
