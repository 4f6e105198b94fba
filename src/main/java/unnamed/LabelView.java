package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/** One circle of a circle diagram, outlined, with its name drawn in its own rect. */
public class LabelView extends ElementView {
    public final String text;
    public final Rect circle;
    public final Rect textRect;

    public LabelView(UbbView ubbView, String text, Rect circle, Rect textRect) {
        super(ubbView);
        this.text = text;
        this.circle = circle;
        this.textRect = textRect;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityConverter.dp2px(1f));
        paint.setColor(0xFF8A9095);
        canvas.drawCircle(circle.exactCenterX(), circle.exactCenterY(), circle.width() / 2f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF222222);
        paint.setTextSize(DensityConverter.spToPx(14f));
        paint.setTextAlign(Paint.Align.CENTER);
        TextDrawer.drawText(canvas, text, textRect, paint);
    }

    @Override
    public List<Rect> getRects() {
        List<Rect> rects = new ArrayList<>();
        rects.add(circle);
        rects.add(textRect);
        return rects;
    }
}
