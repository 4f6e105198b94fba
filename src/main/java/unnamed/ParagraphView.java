package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.element.ParagraphElement;

import java.util.ArrayList;
import java.util.List;

/**
 * What a UbbView shows of a paragraph: its children laid out one after another from the
 * paragraph's indent, the rects they take, and the rect that holds them.
 */
public class ParagraphView extends ElementRender {
    /** Null until the paragraph is laid out. */
    public Rect layoutRect;
    public final List<Rect> childRectList = new ArrayList<>();

    public ParagraphView(UbbView ubbView, UbbElement element) {
        super(ubbView, element, true);
    }

    @Override
    public void layout(int x, int y, int wrapWidth, List<Rect> floatRects) {
        childRectList.clear();
        int left = x + (getElement() instanceof ParagraphElement ? ((ParagraphElement) getElement()).style.indent : 0);
        Rect frame = new Rect(x, y, x, y);
        for (ElementView child : renderList) {
            child.layout(left, y, wrapWidth, floatRects);
            for (Rect rect : child.getRects()) {
                childRectList.add(new Rect(rect));
                frame.union(rect);
                left = rect.right;
            }
        }
        layoutRect = frame;
    }

    @Override
    public List<Rect> getRects() {
        return new ArrayList<>(childRectList);
    }
}
