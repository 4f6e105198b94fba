package com.vallenix.android.module.ocr.base.ui.crop;

import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.View;

/** Draws the crop rect of a HighlightView and what surrounds it; handed to the capture screen in its intent. */
public interface HighlightDecor extends Parcelable {
    void draw(View changeView, Canvas canvas, HighlightView highlightView);
}
