package com.vallenix.android.business.ke.common.video.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A speaker's microphone: open with the volume it hears as a filled share of its height, closed,
 * filtered or disabled each as a flat mark in its own colour. It tells its listener when it is
 * attached to or detached from a window, so that volume is fed only while it shows.
 */
public class AudioVolumeView extends View {
    public enum State { OPEN, CLOSE, FILTERED, DISABLE }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public State state = State.CLOSE;
    /** The level heard, from 0 (silence) to 1. */
    public float volume;
    public WindowListener windowListener;

    public AudioVolumeView(Context context) {
        this(context, null);
    }

    public AudioVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(State state) {
        this.state = state;
        invalidate();
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        invalidate();
    }

    public void setWindowListener(WindowListener windowListener) {
        this.windowListener = windowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (windowListener != null) {
            windowListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (windowListener != null) {
            windowListener.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        switch (state) {
            case OPEN:
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(0, 0, width, height, paint);
                paint.setColor(Color.GREEN);
                canvas.drawRect(0, height - height * volume, width, height, paint);
                break;
            case FILTERED:
                paint.setColor(Color.YELLOW);
                canvas.drawRect(0, 0, width, height, paint);
                break;
            case DISABLE:
                paint.setColor(Color.DKGRAY);
                canvas.drawRect(0, 0, width, height, paint);
                break;
            default:
                paint.setColor(Color.RED);
                canvas.drawRect(0, 0, width, height, paint);
                break;
        }
    }

    public interface WindowListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }
}
