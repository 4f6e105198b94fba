/*
 * Dims a view everywhere outside a highlight rectangle and draws corner brackets around that
 * rectangle. On each draw it copies highlightView.highlightRect and subtracts it from the view
 * bounds with a path difference. It fills what remains with the mask color, then hands the same
 * copy to EdgeDrawer. Only the mask color and the EdgeDrawer go into a Parcel, written and read in
 * that order.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.vallenix.android.module.ocr.base.ui.guides.EdgeDrawer;

import unnamed.DensityUtils;

public class RectHighlightDecor implements HighlightDecor {

    /**
     * Scratch objects reused by every draw call and reset at its start; they are not written to
     * the parcel.
     */
    public final transient Path path = new Path();
    public final transient Path tempPath = new Path();
    public final transient Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int maskColor;

    public final EdgeDrawer edgeDrawer;

    public RectHighlightDecor() {
        // Defaults are black at alpha 0x99 for the mask, and white brackets with a 5dp stroke and
        // 20dp arms.
        this(0x99000000, new EdgeDrawer(DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(20.0f),
                Color.WHITE));
    }

    public RectHighlightDecor(int maskColor, EdgeDrawer edgeDrawer) {
        this.maskColor = maskColor;
        this.edgeDrawer = edgeDrawer;
    }

    @Override
    public void draw(View changeView, Canvas canvas, HighlightView highlightView) {
        path.reset();
        tempPath.reset();
        // Working copy of the highlight; both the hole in the mask and the brackets are drawn from
        // it.
        RectF delta = new RectF(highlightView.highlightRect);
        path.addRect(delta, Path.Direction.CCW);
        // Mask everything outside the highlighted rect
        tempPath.addRect(new RectF(0, 0, changeView.getWidth(), changeView.getHeight()), Path.Direction.CCW);
        // tempPath becomes the view bounds minus the highlight, so filling it leaves the
        // highlighted area undimmed; any part of the highlight outside the view removes nothing.
        tempPath.op(path, Path.Op.DIFFERENCE);

        // Reset clears settings left from earlier use, so the mask is drawn with the default fill
        // style.
        paint.reset();
        paint.setColor(maskColor);
        canvas.drawPath(tempPath, paint);

        edgeDrawer.draw(canvas, delta);
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one side requires changing the
     * other.
     */
    public RectHighlightDecor(Parcel in) {
        this.maskColor = in.readInt();
        this.edgeDrawer = in.readParcelable(EdgeDrawer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maskColor);
        dest.writeParcelable(edgeDrawer, flags);
    }

    public static final Parcelable.Creator<RectHighlightDecor> CREATOR = new Parcelable.Creator<RectHighlightDecor>() {
        @Override
        public RectHighlightDecor createFromParcel(Parcel in) {
            return new RectHighlightDecor(in);
        }

        @Override
        public RectHighlightDecor[] newArray(int size) {
            return new RectHighlightDecor[size];
        }
    };
}
