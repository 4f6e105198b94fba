/*
 * Single-method factory that builds a View from a Material and a Question.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;

public interface QuestionViewFactory {
  View createView(Material material, Question question);
}
