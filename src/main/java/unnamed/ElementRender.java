package unnamed;

import android.graphics.Canvas;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * An element view that holds the views of its child elements (renderList) and draws them.
 */
public class ElementRender extends ElementView {
    public final List<ElementView> renderList = new ArrayList<>();
    /** Whether the element stands as a block of its own rather than in the line. */
    public final boolean block;

    public ElementRender(UbbView ubbView, UbbElement element) {
        this(ubbView, element, false);
    }

    public ElementRender(UbbView ubbView, UbbElement element, boolean block) {
        super(ubbView, element);
        this.block = block;
    }

    public List<ElementView> getRenderList() {
        return renderList;
    }

    public void addRender(ElementView render) {
        renderList.add(render);
    }

    @Override
    public void draw(Canvas canvas) {
        for (ElementView render : renderList) {
            render.draw(canvas);
        }
    }
}
