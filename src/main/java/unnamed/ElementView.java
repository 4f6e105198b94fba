package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a UbbView shows of one element of its text: the element, the paint it draws with, and the
 * rects it takes once laid out.
 */
public class ElementView {
    public final UbbView ubbView;
    private final UbbElement element;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ElementView(UbbView ubbView) {
        this(ubbView, null);
    }

    public ElementView(UbbView ubbView, UbbElement element) {
        this.ubbView = ubbView;
        this.element = element;
    }

    public UbbElement getElement() {
        return element;
    }

    /** Lays the element out from (x, y) within wrapWidth, around the rects already taken. */
    public void layout(int x, int y, int wrapWidth, List<Rect> floatRects) {
    }

    public void update(int x, int y, int index, List<Rect> rects) {
    }

    public void draw(Canvas canvas) {
    }

    /** Whether (x, y) falls on one of the element's rects. */
    public boolean hitTest(int x, int y) {
        for (Rect rect : getRects()) {
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public List<Rect> getRects() {
        return new ArrayList<>();
    }

    /** The rect that holds all of the element's rects. */
    public Rect getFrameRect() {
        Rect frame = new Rect();
        for (Rect rect : getRects()) {
            frame.union(rect);
        }
        return frame;
    }
}
