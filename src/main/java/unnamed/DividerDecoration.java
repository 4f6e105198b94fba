package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A line between the rows of a list: the theme's divider, or a line of the given colour and
 * height in pixels, inset at both ends by the given pixels.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context) {
        this(context, VERTICAL);
    }

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerDecoration(int color, int height) {
        this(color, height, 0f);
    }

    public DividerDecoration(int color, int height, float inset) {
        super(ApplicationHolder.get(), VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        line.setSize(0, height);
        setDrawable(new InsetDrawable(line, (int) inset, 0, (int) inset, 0));
    }
}
