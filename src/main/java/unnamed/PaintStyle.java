/*
 * The constructor copies each Builder field into a final field, so later changes to the builder
 * leave a built style as it was. The dash array is the exception: the style and the builder hold
 * the same array object, so editing it in place changes both. copyFrom followed by setters derives
 * a new style from an old one.
 */
package unnamed;

import android.graphics.Paint;

import com.vallenix.android.graphics.svg.internal.attr.Style;

/**
 * How an SVG node is painted: fill, stroke and text; a null colour paints nothing of that kind.
 */
public class PaintStyle {
    /**
     * Boxed so that null, meaning not set, stays distinct from 0.
     */
    public final Integer fillColor;
    public final Integer strokeColor;
    public final Integer textColor;
    /**
     * A primitive, so a builder that never set it gives 0.
     */
    public final float strokeWidth;
    /**
     * Null when not set; the array is shared with the builder, not cloned.
     */
    public final float[] strokeDashArray;
    public final float strokeDashOffset;
    public final Paint.Cap strokeLineCap;
    /**
     * 0 when the builder never set it, like the other primitive fields.
     */
    public final float fontSize;
    public final String fontFamily;
    public final String fontWeight;
    public final Style.TextAnchor textAnchor;

    public PaintStyle(Builder builder) {
        fillColor = builder.fillColor;
        strokeColor = builder.strokeColor;
        textColor = builder.textColor;
        strokeWidth = builder.strokeWidth;
        strokeDashArray = builder.strokeDashArray;
        strokeDashOffset = builder.strokeDashOffset;
        strokeLineCap = builder.strokeLineCap;
        fontSize = builder.fontSize;
        fontFamily = builder.fontFamily;
        fontWeight = builder.fontWeight;
        textAnchor = builder.textAnchor;
    }

    /**
     * Fields start as null or 0. Each setter returns the builder so calls chain, and build can be
     * called again after more setters.
     */
    public static class Builder {
        public Integer fillColor;
        public Integer strokeColor;
        public Integer textColor;
        public float strokeWidth;
        public float[] strokeDashArray;
        public float strokeDashOffset;
        public Paint.Cap strokeLineCap;
        public float fontSize;
        public String fontFamily;
        public String fontWeight;
        public Style.TextAnchor textAnchor;

        /** Takes every attribute of the style. */
        public Builder copyFrom(PaintStyle style) {
            // Overwrites every field, including ones set before, so call it first and then only
            // the setters that should differ.
            fillColor = style.fillColor;
            strokeColor = style.strokeColor;
            textColor = style.textColor;
            strokeWidth = style.strokeWidth;
            // Shares the style's dash array instead of copying it.
            strokeDashArray = style.strokeDashArray;
            strokeDashOffset = style.strokeDashOffset;
            strokeLineCap = style.strokeLineCap;
            fontSize = style.fontSize;
            fontFamily = style.fontFamily;
            fontWeight = style.fontWeight;
            textAnchor = style.textAnchor;
            return this;
        }

        public Builder fillColor(Integer fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder strokeColor(Integer strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder textColor(Integer textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder strokeDashArray(float[] strokeDashArray) {
            this.strokeDashArray = strokeDashArray;
            return this;
        }

        public Builder strokeDashOffset(float strokeDashOffset) {
            this.strokeDashOffset = strokeDashOffset;
            return this;
        }

        public Builder strokeLineCap(Paint.Cap strokeLineCap) {
            this.strokeLineCap = strokeLineCap;
            return this;
        }

        public Builder fontSize(float fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder fontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        public Builder fontWeight(String fontWeight) {
            this.fontWeight = fontWeight;
            return this;
        }

        public Builder textAnchor(Style.TextAnchor textAnchor) {
            this.textAnchor = textAnchor;
            return this;
        }

        public PaintStyle build() {
            // Each call makes a new style from the current values; building again after more
            // setters leaves earlier styles unchanged, apart from the shared dash array.
            return new PaintStyle(this);
        }
    }
}
