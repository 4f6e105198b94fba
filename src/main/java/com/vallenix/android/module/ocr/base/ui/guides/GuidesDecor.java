/*
 * Layer drawn by GuidesView onto its canvas with a shared paint; setInsets supplies insets an
 * implementation may keep clear.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;

public interface GuidesDecor extends Parcelable {
    void draw(View changeView, Canvas canvas, Paint paint);

    void setInsets(Rect insets);
}
