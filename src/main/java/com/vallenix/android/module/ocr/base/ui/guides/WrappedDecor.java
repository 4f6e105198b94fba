/*
 * Base for decors that draw something of their own and then hand drawing and insets to an optional
 * inner decor, forming a chain.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

public abstract class WrappedDecor implements GuidesDecor {

    public final GuidesDecor innerDecor;

    public WrappedDecor(GuidesDecor innerDecor) {
        this.innerDecor = innerDecor;
    }

    public abstract void drawSelf(View host, Canvas canvas, Paint paint);

    @Override
    public final void draw(View host, Canvas canvas, Paint paint) {
        // Own content is drawn first so the inner decor paints on top of it; a null inner decor
        // ends the chain.
        drawSelf(host, canvas, paint);
        if (innerDecor != null) {
            innerDecor.draw(host, canvas, paint);
        }
    }

    public GuidesDecor getInnerDecor() {
        return innerDecor;
    }

    @Override
    public void setInsets(Rect insets) {
        if (innerDecor != null) {
            innerDecor.setInsets(insets);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the inner decor is written; the Parcel constructor reads it back with GuidesDecor's
        // class loader, so the two must stay in step.
        dest.writeParcelable(this.innerDecor, flags);
    }

    public WrappedDecor(Parcel in) {
        this.innerDecor = in.readParcelable(GuidesDecor.class.getClassLoader());
    }
}
