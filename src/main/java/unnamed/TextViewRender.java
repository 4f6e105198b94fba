package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A part of a page that shows one plain text in the question's text style.
 */
public class TextViewRender extends ViewRender {
    public final Context context;
    public final CharSequence text;

    public TextViewRender(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public View createView() {
        TextView textView = QuestionViewHelper.createContentTextView(context);
        textView.setText(text);
        return textView;
    }
}
