/*
 * Draws evenly spaced translucent white lines, 1dp wide, across the whole view: columnCount - 1
 * vertical and rowCount - 1 horizontal, dividing it into equal cells. The inner GuidesDecor goes
 * to WrappedDecor, whose parcel data is written before the row and column counts.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

public class GridDecor extends WrappedDecor {
    public final int rowCount;
    public final int columnCount;

    public GridDecor(GuidesDecor inner) {
        // Four rows and three columns give three horizontal and two vertical lines.
        this(4, 3, inner);
    }

    public GridDecor(int rowCount, int columnCount, GuidesDecor inner) {
        super(inner);
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public void drawSelf(View changeView, Canvas canvas, Paint paint) {
        paint.reset();
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(DensityUtils.dpToPx(1.0f));

        for (int x = 1; x < columnCount; x++) {
            // Divided in float so cells stay even, e.g. width 900 with 3 columns gives lines at
            // 300 and 600; counts of 0 or 1 draw no lines and never reach the division.
            float startX = x * changeView.getWidth() * 1.0f / columnCount;
            canvas.drawLine(startX, 0, startX, changeView.getHeight(), paint);
        }

        for (int y = 1; y < rowCount; y++) {
            float startY = y * changeView.getHeight() * 1.0f / rowCount;
            canvas.drawLine(0, startY, changeView.getWidth(), startY, paint);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(rowCount);
        dest.writeInt(columnCount);
    }

    public GridDecor(Parcel in) {
        // Superclass data is read first, matching writeToParcel.
        super(in);
        this.rowCount = in.readInt();
        this.columnCount = in.readInt();
    }

    public static final Parcelable.Creator<GridDecor> CREATOR = new Parcelable.Creator<GridDecor>() {
        @Override
        public GridDecor createFromParcel(Parcel in) {
            return new GridDecor(in);
        }

        @Override
        public GridDecor[] newArray(int size) {
            return new GridDecor[size];
        }
    };
}
