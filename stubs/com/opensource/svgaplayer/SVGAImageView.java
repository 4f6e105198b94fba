// Stand-in for SVGAPlayer-Android's SVGAImageView (com.opensource.svgaplayer), which no registry
// serves: an ImageView that shows the SVGADrawable of a loaded entity and keeps the play state
// (loops, frame, callback). The SVGA frames themselves are not rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }


    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /**
     * This only sets the flag and redraws. In SVGAPlayer, playing advances the frames and reports
     * onStep, onRepeat and onFinished to the callback; here no frame advances, so none of these
     * callbacks fire while playing.
     */
    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
        invalidate();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).currentFrame = frame;
            if (callback != null) {
                callback.onStep(frame, 0);
            }
        }
        animating = false;
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        boolean wasAnimating = animating;
        animating = false;
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
        if (clearsAfterDetached) {
            setImageDrawable(null);
        }
    }
}
