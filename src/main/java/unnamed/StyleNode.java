/*
 * Mutable tree node for layout styling. It holds size, offsets, padding, a background colour, an
 * optional colour array, visibility and gravity, plus links to its parent and children.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class StyleNode {
    /**
     * Nothing here keeps parent and children in step: adding to children does not set the child's
     * parent.
     */
    public StyleNode parent;
    public int width;
    public int height;
    public int offsetY;
    public int offsetX;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    @ColorInt
    public int backgroundColor;

    /**
     * Null unless assigned, so readers must handle the case where no colour array is set.
     */
    public @ColorInt int[] colors = null;
    /**
     * Final reference, but the list itself can be changed; it starts empty.
     */
    public final List<StyleNode> children = new ArrayList<>();

    public boolean visible;
    public int gravity;

    public int getHeight() {
        return height;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getWidth() {
        return width;
    }

}
