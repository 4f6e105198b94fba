/*
 * Draws dots on a seek bar's track at given progress values. setTicks copies the values into the
 * final list and asks for a redraw, and onDraw places each value along the width between the
 * paddings.
 */
package com.vallenix.android.module.video.play.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/** A seek bar that marks given progress values (marks of a video) with small ticks on its track. */
public class TickSeekBar extends AppCompatSeekBar {
    public final List<Integer> ticks = new ArrayList<>();
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(0xFFFFFFFF);
    }

    public void setTicks(List<Integer> ticks) {
        // The list is cleared in place because the field is final, and a null argument leaves it
        // empty.
        this.ticks.clear();
        if (ticks != null) {
            this.ticks.addAll(ticks);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of zero or less would make the ratio below meaningless, so no ticks are drawn
        // then.
        if (getMax() <= 0 || ticks.isEmpty()) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        float radius = getResources().getDisplayMetrics().density * 2;
        for (int tick : ticks) {
            // The ratio is capped at 1, so a tick past max sits at the right end. For example,
            // width 200, left padding 10, max 100 and tick 25 give x = 10 + 200 × 0.25 = 60.
            float x = getPaddingLeft() + width * Math.min(1f, tick / (float) getMax());
            canvas.drawCircle(x, y, radius, tickPaint);
        }
    }
}
