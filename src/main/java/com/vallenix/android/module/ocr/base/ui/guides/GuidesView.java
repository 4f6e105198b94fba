/*
 * View that hands its canvas and one reusable paint to the current GuidesDecor on every draw, and
 * draws nothing while no decor is set. setDecor swaps the layer and schedules a redraw.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class GuidesView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuidesDecor decor;

    public GuidesView(Context context) {
        super(context);
    }

    public GuidesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only in the layout editor preview, and only through this constructor, a sample grid
        // around a focus rectangle with hint text is shown.
        if (isInEditMode()) {
            decor = new GridDecor(
                    new RectDecor(0.69f,
                            DensityUtils.dpToPx(20.0f),
                            DensityUtils.dpToPx(30.0f),
                            new TextDecor("请竖屏拍照内容尽量与\n参考线对齐", 0.5f)));
        }
    }

    public GuidesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decor != null) {
            decor.draw(this, canvas, paint);
        }
    }

    public void setDecor(GuidesDecor decor) {
        this.decor = decor;
        // postInvalidate may be called off the UI thread; the new decor appears on the next draw
        // pass.
        postInvalidate();
    }
}
