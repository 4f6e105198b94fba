/*
 * Draws one or more lines of centered white guide text over a host view, placed vertically by a
 * fraction (bias) of the host's height. draw sets up the shared Paint and passes the work to the
 * static drawText. drawText measures every line before painting anything, so the block can be
 * centered as a whole. The text and the bias are the only state, and both travel through a Parcel
 * in a fixed order.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

public class TextDecor implements GuidesDecor {

    public final String text;
    public final float textVerticalBias;

    public TextDecor(String text, float textVerticalBias) {
        this.text = text;
        this.textVerticalBias = textVerticalBias;
    }

    /**
     * Lines come from splitting on newline. Each line's width is kept separately so it can be
     * centered on its own. The total height is the sum of the line heights plus one spacing
     * between each pair of lines.
     */
    public static void drawText(View host, Canvas canvas, Paint paint, String text, int spacing, float verticalBias) {
        // split lines
        String[] parts = text.split("\n");
        int[] textWidthArray = new int[parts.length];
        Rect rect = new Rect();
        int height = 0;
        int singleTextHeight = 0;
        for (int i = 0; i < parts.length; i++) {
            paint.getTextBounds(parts[i], 0, parts[i].length(), rect);
            textWidthArray[i] = rect.width();
            height += rect.height();
            // After the loop, singleTextHeight holds the last line's height, and that single value
            // sets the step between every pair of lines.
            singleTextHeight = rect.height();
        }
        // calc basePos
        height += spacing * (parts.length - 1);
        int base = (int) Math.max(0.0F, host.getHeight() * verticalBias - height / 2f);
        float baseX;
        // draw text
        for (int i = 0; i < parts.length; i++) {
            // Centers each line on its own width; for a 1080-wide host and a 300-wide line, x is
            // 390.
            baseX = (host.getWidth() - textWidthArray[i]) / 2f;
            canvas.drawText(parts[i], baseX, base + i * (singleTextHeight + spacing), paint);
        }
    }

    @Override
    public void draw(View host, Canvas canvas, Paint paint) {
        // Skips drawing until the host has a size, since zero sizes would put the text at the
        // origin.
        if (host.getWidth() <= 0 || host.getHeight() <= 0) {
            return;
        }
        // The Paint is shared, so reset clears whatever its previous user left before the text
        // gets white color, 18sp size and a half-transparent black shadow shifted 4 px down.
        paint.reset();
        paint.setColor(Color.WHITE);
        paint.setTextSize(DensityUtils.sp2px(18.0F));
        paint.setShadowLayer(12f, 0f, 4f, 0x80000000);
        drawText(host, canvas, paint, text, DensityUtils.dp2px(15.0F), textVerticalBias);
    }

    /** The text is placed by its bias over the whole host, whatever the insets. */
    @Override
    public void setInsets(Rect insets) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: text first, then bias.
        dest.writeString(this.text);
        dest.writeFloat(this.textVerticalBias);
    }

    public TextDecor(Parcel in) {
        this.text = in.readString();
        this.textVerticalBias = in.readFloat();
    }

    public static final Parcelable.Creator<TextDecor> CREATOR = new Parcelable.Creator<TextDecor>() {
        @Override
        public TextDecor createFromParcel(Parcel source) {
            return new TextDecor(source);
        }

        @Override
        public TextDecor[] newArray(int size) {
            return new TextDecor[size];
        }
    };
}
