/*
 * Draws the letters in equal rows that fill the height inside the padding, and maps a touch's y to
 * a row. touchedIndex drives the highlight in onDraw and keeps repeated reports from firing while
 * the finger stays in one row.
 */
package com.vallenix.android.module.snmanage.brand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the brand list: the letters stand top to bottom, and touching or
 * sliding over one tells the listener which letter is under the finger (and whether the finger
 * is down).
 */
public class SlideBar extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(boolean isDown, String letter);
    }

    /**
     * With no letters, nothing is drawn and touches are not taken.
     */
    public String[] letters = new String[0];
    public OnTouchLetterChangeListener listener;
    public int touchedIndex = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11sp converted to pixels for this screen's scaled density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        requestLayout();
        invalidate();
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    public float rowHeight() {
        // e.g. height 270, padding 10 and 10, and 25 letters give rows of 10px; a height inside
        // the padding gives zero or less.
        return letters.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == touchedIndex ? 0xFFFF6D25 : 0xFF8A9095);
            // Ascent is negative, so this centres the glyphs on the row's middle.
            float y = getPaddingTop() + row * i + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        // If the first touch is not taken, no later events of that gesture arrive.
        if (row <= 0) {
            return false;
        }
        // With row 10 and paddingTop 10, y 35 gives row 2; a finger past either end is clamped to
        // the first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / row);
        index = Math.max(0, Math.min(letters.length - 1, index));
        boolean down = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        if (down && index != touchedIndex) {
            touchedIndex = index;
            if (listener != null) {
                listener.onLetterChange(true, letters[index]);
            }
        } else if (!down) {
            // Up or cancel clears the mark and reports the letter under the final position.
            touchedIndex = -1;
            if (listener != null) {
                listener.onLetterChange(false, letters[index]);
            }
        }
        invalidate();
        return true;
    }
}
