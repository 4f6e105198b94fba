/*
 * Draws an SVG element tree on a Canvas. setSvg only stores the root and theme, and the view shows
 * them on its next draw. onDraw scales and shifts the canvas so the document fits the view, then
 * walks the tree depth-first. Each text element goes to a renderer the theme may supply; every
 * other element is only descended into.
 */
package com.vallenix.android.graphics.svg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SvgElement;
import unnamed.SvgFill;
import unnamed.SvgState;
import unnamed.SvgTextRenderer;
import unnamed.SvgTheme;
import unnamed.SvgViewContext;

/**
 * Shows an SVG document, scaled to fit the view: its text elements, drawn by the theme's text
 * renderer, inside any groups. Shapes are not drawn.
 */
public class SVGView extends View {
    /**
     * One paint is shared by all text elements and reset to black before each is rendered.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public SvgElement root;
    public SvgTheme theme;

    public SVGView(Context context) {
        this(context, null);
    }

    public SVGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSvg(SvgElement root, SvgTheme theme) {
        this.root = root;
        this.theme = theme;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (root == null) {
            return;
        }
        canvas.save();
        // viewBox parts may be separated by spaces or commas, so "0,0 200 100" splits into four.
        // Any other count is ignored, and the width and height attributes are used instead.
        String[] viewBox = root.attributes.containsKey("viewBox") ? root.attributes.get("viewBox").trim().split("[\\s,]+") : null;
        // With a four-part viewBox, the size is its third and fourth numbers. Otherwise it comes
        // from the width and height attributes, with the view's own size given as the default.
        float width = viewBox != null && viewBox.length == 4 ? SvgState.number(viewBox[2], 0f) : SvgState.number(root.attributes.get("width"), getWidth());
        float height = viewBox != null && viewBox.length == 4 ? SvgState.number(viewBox[3], 0f) : SvgState.number(root.attributes.get("height"), getHeight());
        // A zero or negative size skips scaling, which avoids dividing by it.
        if (width > 0 && height > 0) {
            // Uniform fit: a 200 by 100 viewBox in a 400 by 400 view gives min(2, 4) = 2, so the
            // drawing fills the width and leaves space below.
            float scale = Math.min(getWidth() / width, getHeight() / height);
            canvas.scale(scale, scale);
        }
        if (viewBox != null && viewBox.length == 4) {
            // Done after scaling, so the shift is in SVG units and moves the viewBox origin to the
            // top-left corner.
            canvas.translate(-SvgState.number(viewBox[0], 0f), -SvgState.number(viewBox[1], 0f));
        }
        drawChildren(new SvgViewContext(canvas), root);
        canvas.restore();
    }

    public final void drawChildren(SvgViewContext context, SvgElement parent) {
        for (SvgElement element : parent.children) {
            // Text elements are not descended into; their contents are left to the renderer.
            if ("text".equals(element.name)) {
                paint.setColor(Color.BLACK);
                textRenderer().render(context, new SvgState(element), SvgFill.parse(element.attributes.get("fill"), element.attributes.get("fill-opacity")), paint);
            } else {
                drawChildren(context, element);
            }
        }
    }

    /** The theme's renderer for "text", or the plain one. */
    public final SvgTextRenderer textRenderer() {
        // A new renderer is made by reflection for each text element. If the theme has no renderer
        // class, or construction fails, the plain renderer is used.
        Class<?> rendererClass = theme == null ? null : theme.getRenderer("text");
        if (rendererClass != null) {
            try {
                return (SvgTextRenderer) rendererClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return new SvgTextRenderer();
            }
        }
        return new SvgTextRenderer();
    }
}
