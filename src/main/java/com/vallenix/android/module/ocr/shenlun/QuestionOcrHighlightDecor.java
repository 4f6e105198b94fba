/*
 * Rectangular crop highlight for shenlun questions that draws the base frame, then overlays the
 * crop tips string in white 12sp text near the bottom-left of the container. It keeps no state of
 * its own, so parceling only carries the base class's data, and CREATOR rebuilds it through the
 * Parcel constructor so it can travel as an Intent extra.
 */
package com.vallenix.android.module.ocr.shenlun;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.crop.RectHighlightDecor;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;

import unnamed.DensityUtils;

public class QuestionOcrHighlightDecor extends RectHighlightDecor {

    public QuestionOcrHighlightDecor() {
    }

    public QuestionOcrHighlightDecor(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void draw(View container, Canvas canvas, HighlightView view) {
        super.draw(container, canvas, view);

        // The Paint is rebuilt on every draw, using sp for the text size so it follows the user's
        // font scale.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.sp2px(12.0F));
        textPaint.setColor(Color.WHITE);

        // For a 1800 px tall container at density 2, 124dp is 248 px, so textY is (1800 - 248) /
        // 1800 ≈ 0.862; the 1f factor keeps the division in floating point.
        int textX = DensityUtils.dp2px(5.0F);
        // Vertical position as a fraction of the container height, 124dp above its bottom
        float textY = (container.getHeight() - DensityUtils.dp2px(124.0F)) * 1f / container.getHeight();
        // The caption is resolved from the container's resources on every draw, so it follows the
        // current locale and configuration.
        TextDecor.drawText(container, canvas, textPaint, container.getResources().getString(R.string.ocr_shenlun_crop_tips), textX, textY);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any field added to this class must be written here and read back in the Parcel
        // constructor in the same order.
        super.writeToParcel(parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
    }

    /**
     * Required by Parcelable; createFromParcel restores an instance through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<QuestionOcrHighlightDecor> CREATOR = new Parcelable.Creator<QuestionOcrHighlightDecor>() {
        @Override
        public QuestionOcrHighlightDecor createFromParcel(Parcel p) {
            return new QuestionOcrHighlightDecor(p);
        }

        @Override
        public QuestionOcrHighlightDecor[] newArray(int size) {
            return new QuestionOcrHighlightDecor[size];
        }
    };
}
