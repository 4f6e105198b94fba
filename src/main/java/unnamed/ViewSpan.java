/*
 * Embeds a View in text as a replacement span. getSize measures the view without constraints, lays
 * it out at its measured size, returns its width plus margins, and sets the line's font metrics to
 * center on the view. draw then centers the view on the text's vertical midline. A view with no
 * parent is painted straight onto the canvas; a view that has a parent is only moved through its
 * translation properties.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSpan extends ReplacementSpan {
    public boolean detached;
    public int margin;
    public View view;

    public ViewSpan(@NonNull View view) {
        this.view = view;
        this.detached = view.getParent() == null;
        // A parentless view gets wrap-content layout params, and draw later paints it directly.
        if (this.detached) {
            this.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float startX, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Midline is (y+descent + y+ascent)/2 minus half the view height. Example: y 100, ascent
        // -20, descent 6, height 30 gives 186>>1 = 93, minus 15, so the top is 78.
        int centerH = ((((fontMetricsInt.descent + y) + y) + fontMetricsInt.ascent) >> 1) - (this.view.getMeasuredHeight() >> 1);
        // Any span not at text start shifts right by the margin, matching the leading margin
        // counted in getSize.
        if (start != 0) {
            startX += (float) this.margin;
        }
        if (this.detached) {
            canvas.save();
            canvas.translate(startX, (float) centerH);
            this.view.draw(canvas);
            canvas.restore();
            return;
        }
        this.view.setTranslationX(startX);
        this.view.setTranslationY((float) centerH);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.view.layout(0, 0, this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
        // When metrics are requested, they are split evenly around the baseline; integer division
        // drops odd pixels, so a height of 31 gives ascent -15 and descent 15.
        if (fm != null) {
            int h = this.view.getMeasuredHeight();
            int top = -h / 2;
            fm.ascent = top;
            fm.top = top;
            fm.descent = h / 2;
            fm.bottom = h / 2;
        }
        int width = this.view.getRight();
        if (start != 0) {
            width += this.margin;
        }
        // No trailing margin is added when the text is null or the span reaches the end of the
        // text.
        if (text == null || end == text.length()) {
            return width;
        }
        return width + this.margin;
    }

    public ViewSpan(View view, int margin) {
        this(view);
        // The margin argument is in dp and is stored converted to pixels.
        this.margin = ScreenUtils.dpToPx(margin);
    }
}
