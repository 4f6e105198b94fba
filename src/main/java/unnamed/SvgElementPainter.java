/*
 * Draws SVG nodes in one of five phases: default, selected, correct, incorrect or missed. Each
 * phase merges the node's own style with a phase style. updateStyles must run before any draw
 * call, because the phase styles are set only there and the draw methods read their fields. All
 * draws share one Paint and hand it to the node's drawer. applyTextAnchor runs before every draw
 * to set text alignment and the text to draw.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.blankj.utilcode.util.ColorUtils;
import com.vallenix.android.graphics.svg.internal.attr.Style;
import com.vallenix.android.question.common.R;

/**
 * 实现一个绘制 svg element 的 painter，支持不同 phase 的绘制。
 */
public class SvgElementPainter {
    /**
     * One anti-aliased Paint is reused by every drawer call, so drawers receive it already
     * configured by earlier draws.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch buffer that updateStyles fills from the view matrix on each call.
     */
    public final float[] matrixValues = new float[9];

    public final float baseStrokeWidth;
    public PaintStyle defaultStyle;
    public PaintStyle selectedStyle;
    public PaintStyle correctStyle;
    public PaintStyle incorrectStyle;
    public PaintStyle missedStyle;
    /**
     * When set, supplies each text node's display text in place of its own text.
     */
    public final KeyFunction<SvgTextNode, String> textProvider;

    public SvgElementPainter(float baseStrokeWidth, KeyFunction<SvgTextNode, String> textProvider) {
        this.baseStrokeWidth = baseStrokeWidth;
        this.textProvider = textProvider;
    }

    /**
     * Sets fill, stroke and text to the same color and returns the builder for chaining.
     */
    public final PaintStyle.Builder applyColor(PaintStyle.Builder builder, int color) {
        return builder.fillColor(color)
                .strokeColor(color)
                .textColor(color);
    }

    public void drawCorrect(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode) {
        drawWithStyle(canvas, element, svgNode, correctStyle);
    }

    /**
     * If the node has its own style, its stroke width, font size, text color and stroke color are
     * replaced with the selected values. Fill is recolored only when the node already had a fill,
     * so unfilled shapes stay hollow. Text nodes are then forced to white with stroke width 1.
     */
    public void drawSelected(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode) {
        NodeDrawer drawer = element.getDrawer(svgNode.getType());
        if (drawer == null) {
            return;
        }
        PaintStyle style;
        if (svgNode.getStyle() == null) {
            style = selectedStyle;
        } else {
            PaintStyle.Builder builder = new PaintStyle.Builder();
            builder.copyFrom(svgNode.getStyle())
                    .strokeWidth(selectedStyle.strokeWidth)
                    .fontSize(selectedStyle.fontSize)
                    .textColor(selectedStyle.textColor)
                    .strokeColor(selectedStyle.strokeColor);

            if (svgNode.getStyle().fillColor != null) {
                builder.fillColor(selectedStyle.fillColor);
            }
            if (svgNode instanceof SvgTextNode) {
                applyColor(builder, ColorUtils.getColor(R.color.fb_white));
                builder.strokeWidth(1f);
            }
            style = builder.build();
        }
        applyTextAnchor(svgNode, drawer);

        drawer.draw(canvas, svgNode, style, paint);
    }

    public void drawIncorrect(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode) {
        drawWithStyle(canvas, element, svgNode, incorrectStyle);
    }

    public void drawMissed(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode) {
        drawWithStyle(canvas, element, svgNode, missedStyle);
    }

    /**
     * With no node style, the phase style is used as is. Otherwise text nodes keep their style but
     * turn white, take the phase font size and lose their stroke. Other nodes take the phase
     * stroke color for fill, stroke and text, plus the phase stroke width.
     */
    public final void drawWithStyle(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode, PaintStyle style) {
        NodeDrawer drawer = element.getDrawer(svgNode.getType());
        if (drawer == null) {
            return;
        }
        if (svgNode.getStyle() != null) {
            PaintStyle.Builder builder = new PaintStyle.Builder();
            builder.copyFrom(svgNode.getStyle());
            if (svgNode instanceof SvgTextNode) {
                applyColor(builder, ColorUtils.getColor(R.color.fb_white))
                        .fontSize(style.fontSize)
                        .strokeWidth(0f);
            } else {
                applyColor(builder, style.strokeColor)
                        .strokeWidth(style.strokeWidth);
            }

            style = builder.build();
        }
        applyTextAnchor(svgNode, drawer);

        drawer.draw(canvas, svgNode, style, paint);
    }

    /**
     * The node's stroke color is kept when present. Only a missing stroke color falls back to the
     * default, while the stroke width is always the default one.
     */
    public void drawDefault(SvgViewContext canvas, DrawerProvider element, SvgNode svgNode) {
        NodeDrawer drawer = element.getDrawer(svgNode.getType());
        if (drawer == null) {
            return;
        }
        PaintStyle style;
        if (svgNode.getStyle() == null) {
            style = defaultStyle;
        } else {
            PaintStyle.Builder builder = new PaintStyle.Builder();
            builder.copyFrom(svgNode.getStyle())
                    .strokeWidth(defaultStyle.strokeWidth);
            if (svgNode.getStyle().strokeColor == null) {
                builder.strokeColor(defaultStyle.strokeColor);
            }
            if (svgNode instanceof SvgTextNode) {
                builder.fontSize(defaultStyle.fontSize);
                applyColor(builder, ColorUtils.getColor(R.color.fb_white))
                        .strokeWidth(1f);
            }
            style = builder.build();
        }
        applyTextAnchor(svgNode, drawer);
        drawer.draw(canvas, svgNode, style, paint);
    }

    // centers text drawers for a middle anchor and resolves the text a text node shows
    public final void applyTextAnchor(SvgNode svgNode, NodeDrawer drawer) {
        // Alignment is reset to null when the anchor is not middle. If a drawer instance serves
        // several nodes, this keeps an earlier centering from carrying over.
        if (drawer instanceof TextDrawer) {
            if (svgNode.getStyle() != null && svgNode.getStyle().textAnchor == Style.TextAnchor.Middle) {
                ((TextDrawer) drawer).setTextAlign(Paint.Align.CENTER);
            } else {
                ((TextDrawer) drawer).setTextAlign(null);
            }
        }
        if (svgNode instanceof SvgTextNode) {
            String text;
            if (textProvider == null) {
                text = ((SvgTextNode) svgNode).getText();
            } else {
                text = textProvider.apply((SvgTextNode) svgNode);
            }
            ((SvgTextNode) svgNode).setDrawText(text);
        }
    }

    /**
     * Styles are sized in canvas units so they look constant on screen. With a horizontal scale of
     * 2, the stroke width becomes half of 1dp in pixels. Only the x scale is read, so a
     * non-uniform matrix is sized by x.
     */
    public void updateStyles(Matrix matrix) {
        matrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        defaultStyle = new PaintStyle.Builder()
                .fillColor(null)
                .strokeDashArray(null)
                .textColor(ColorUtils.getColor(R.color.fb_black))
                .fontFamily(null)
                .strokeWidth(DensityConverter.dpToPx(1.0F) / scale)
                .fontWeight(null)
                .strokeDashOffset(0f)
                .strokeLineCap(null)
                .strokeColor(ColorUtils.getColor(R.color.fb_black))
                .fontSize(baseStrokeWidth / scale)
                .textAnchor(Style.TextAnchor.Middle)
                .build();
        // The other four phase styles copy the default and differ only in the single color that
        // applyColor gives to fill, stroke and text.
        selectedStyle = applyColor(new PaintStyle.Builder()
                .copyFrom(defaultStyle), ColorUtils.getColor(R.color.fb_blue))
                .build();
        correctStyle = applyColor(new PaintStyle.Builder()
                .copyFrom(defaultStyle), ColorUtils.getColor(R.color.option_solution_bg_correct))
                .build();
        incorrectStyle = applyColor(new PaintStyle.Builder()
                .copyFrom(defaultStyle), ColorUtils.getColor(R.color.option_solution_bg_incorrect))
                .build();
        missedStyle = applyColor(new PaintStyle.Builder()
                .copyFrom(defaultStyle), ColorUtils.getColor(R.color.option_solution_bg_miss))
                .build();
    }
}
