/*
 * Rectangular crop highlight that draws the base class's frame, then writes a fixed white 12sp
 * caption near the bottom-left of the container. It adds no fields of its own, so parceling
 * carries only the base class's state, and CREATOR rebuilds it through the Parcel constructor so
 * it can travel as an Intent extra.
 */
package com.vallenix.android.module.ocr.search_ti;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.vallenix.android.module.ocr.base.ui.crop.RectHighlightDecor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;

import unnamed.DensityUtils;

public class SearchTiOcrRouting$SearchTiOcrHighlightDecor extends RectHighlightDecor {

    public SearchTiOcrRouting$SearchTiOcrHighlightDecor() {
    }

    public SearchTiOcrRouting$SearchTiOcrHighlightDecor(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void draw(View container, Canvas canvas, HighlightView view) {
        super.draw(container, canvas, view);

        // A new anti-aliased Paint is built on every draw call; sizes go through DensityUtils so
        // the caption scales with the screen density and font settings.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.sp2px(12.0F));
        textPaint.setColor(Color.WHITE);

        // textX is a pixel value, while textY below is a ratio: for a 2000 px tall container at
        // density 3, 124dp is 372 px, giving (2000 - 372) / 2000 = 0.814; the 1f factor forces
        // float division, which integer division would turn into 0.
        int textX = DensityUtils.dp2px(5.0F);
        // Vertical position as a fraction of the container height, 124dp above its bottom
        float textY = (container.getHeight() - DensityUtils.dp2px(124.0F)) * 1f / container.getHeight();
        TextDecor.drawText(container, canvas, textPaint, "一次仅支持提交一道题目", textX, textY);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only delegates to the base class; a field added here must be written here and read back
        // in the Parcel constructor in the same order.
        super.writeToParcel(parcel, flags);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled content holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR; createFromParcel restores an
     * instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<SearchTiOcrRouting$SearchTiOcrHighlightDecor> CREATOR = new Parcelable.Creator<SearchTiOcrRouting$SearchTiOcrHighlightDecor>() {
        @Override
        public SearchTiOcrRouting$SearchTiOcrHighlightDecor createFromParcel(Parcel p) {
            return new SearchTiOcrRouting$SearchTiOcrHighlightDecor(p);
        }

        @Override
        public SearchTiOcrRouting$SearchTiOcrHighlightDecor[] newArray(int size) {
            return new SearchTiOcrRouting$SearchTiOcrHighlightDecor[size];
        }
    };
}
