package com.vallenix.android.business.ke.common.video.stroke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.truman.common.data.Stroke;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the classroom engine's stroke renderer, which is not part of this build: it
 * keeps the strokes drawn on the keynote, and the engine stand-in hands none, so nothing is drawn.
 */
public class StrokeView extends View {
    public final List<Stroke> strokes = new ArrayList<>();

    public StrokeView(Context context) {
        super(context);
    }

    public StrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokes(List<Stroke> strokeList) {
        strokes.clear();
        if (strokeList != null) {
            strokes.addAll(strokeList);
        }
        invalidate();
    }

    public void addStroke(Stroke stroke) {
        strokes.add(stroke);
        invalidate();
    }

    public void clearStrokes() {
        strokes.clear();
        invalidate();
    }
}
