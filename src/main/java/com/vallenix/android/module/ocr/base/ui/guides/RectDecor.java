/*
 * Computes a focus rectangle of a given width-to-height ratio, centered in the view after removing
 * insets and minimum margins. It dims the view around that rectangle and draws blue corner
 * brackets on it. drawSelf stores the result in rect, which getFocusRect then exposes, so the
 * focus area is known only after a draw. Ratio, margins, mask color and EdgeDrawer are parcelled
 * after the superclass data; insets are not and must be set again.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

public class RectDecor extends WrappedDecor {
    /**
     * Overwritten on every drawSelf; stays empty until the first draw.
     */
    public final transient RectF rect = new RectF();
    public transient Rect insets;

    public final float ratio;
    public final int minHorizontalMargin;
    public final int minVerticalMargin;
    public final int maskColor;
    public final EdgeDrawer edgeDrawer;

    public RectDecor(float ratio, int minHorizontalMargin, int minVerticalMargin, GuidesDecor inner) {
        // Defaults are the same alpha 0x99 black mask, and blue brackets with a 5dp stroke and
        // 20dp arms.
        this(ratio, minHorizontalMargin, minVerticalMargin,
                0x99000000,
                new EdgeDrawer(DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(20.0f), 0xFF3C7CFC), inner);
    }

    public RectDecor(float ratio, int minHorizontalMargin, int minVerticalMargin,
                     int maskColor, EdgeDrawer edgeDrawer, GuidesDecor inner) {
        super(inner);
        this.ratio = ratio;
        this.minHorizontalMargin = minHorizontalMargin;
        this.minVerticalMargin = minVerticalMargin;
        this.maskColor = maskColor;
        this.edgeDrawer = edgeDrawer;
    }

    @Override
    public void setInsets(Rect insets) {
        super.setInsets(insets);
        this.insets = insets;
    }

    @Override
    public void drawSelf(View changeView, Canvas canvas, Paint paint) {
        // Start from the full view; non-null insets replace that with the view minus the insets,
        // and the margins are then taken off each side.
        rect.set(0, 0, changeView.getWidth(), changeView.getHeight());
        if (insets != null) {
            rect.set(insets.left, insets.top, changeView.getWidth() - insets.right, changeView.getHeight() - insets.bottom);
        }
        rect.set(rect.left + minHorizontalMargin,
                rect.top + minVerticalMargin,
                rect.right - minHorizontalMargin,
                rect.bottom - minVerticalMargin);

        // When margins and insets leave no area, nothing is drawn and rect keeps its empty size,
        // so getFocusRect returns null.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }

        // Shrink the free area to the requested width/height ratio, centered
        if (rect.width() / rect.height() > ratio) {
            int w = (int) (rect.height() * ratio);
            rect.left += (rect.width() - w) / 2;
            rect.right = rect.left + w;
        } else {
            int w = (int) (rect.width() / ratio);
            rect.top += (rect.height() - w) / 2;
            rect.bottom = rect.top + w;
        }

        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Top and bottom bands span the full width and the side bands only the focus rectangle's
        // height, so no region is darkened twice.
        canvas.drawRect(0, 0, changeView.getWidth(), rect.top, paint);
        canvas.drawRect(0, rect.bottom, changeView.getWidth(), changeView.getBottom(), paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, changeView.getWidth(), rect.bottom, paint);

        edgeDrawer.draw(canvas, rect);
    }

    /**
     * Returns the internal rect itself, which the next draw overwrites.
     */
    public RectF getFocusRect() {
        if (rect.isEmpty()) {
            return null;
        }
        return rect;
    }

    /**
     * Reads fields in the order writeToParcel writes them, after the superclass data.
     */
    public RectDecor(Parcel in) {
        super(in);
        this.ratio = in.readFloat();
        this.minHorizontalMargin = in.readInt();
        this.minVerticalMargin = in.readInt();
        this.maskColor = in.readInt();
        this.edgeDrawer = in.readParcelable(EdgeDrawer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(ratio);
        dest.writeInt(minHorizontalMargin);
        dest.writeInt(minVerticalMargin);
        dest.writeInt(maskColor);
        dest.writeParcelable(edgeDrawer, flags);
    }

    public static final Parcelable.Creator<RectDecor> CREATOR = new Parcelable.Creator<RectDecor>() {
        @Override
        public RectDecor createFromParcel(Parcel in) {
            return new RectDecor(in);
        }

        @Override
        public RectDecor[] newArray(int size) {
            return new RectDecor[size];
        }
    };
}
