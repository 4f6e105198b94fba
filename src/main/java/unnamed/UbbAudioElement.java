/*
 * Shows an audio element as an icon one text line tall. layout sizes the current drawable to the
 * line height and places it at the given point or wraps it to a new line; draw scales and centers
 * it in those bounds. For an AnimationDrawable, draw steps one frame and queues a redraw after
 * that frame's duration, which keeps the animation going.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class UbbAudioElement extends ElementView {
    public Drawable defaultDrawable;
    /**
     * When non-null, used instead of defaultDrawable by both layout and draw.
     */
    public Drawable overrideDrawable;
    /**
     * The redraw queued by the last draw, kept so the next draw can cancel it.
     */
    public Runnable invalidateTask;
    /**
     * Written by layout and read by draw; getRects returns this same object, not a copy.
     */
    public Rect bounds = new Rect();

    public UbbAudioElement(UbbView ubbView, UbbElement element) {
        super(ubbView, element);
        TextElement textElement = (TextElement) element;
        if (textElement.getStyle().getIconRes() > 0) {
            this.defaultDrawable = loadDrawable(ubbView.getResources(), textElement.getStyle().getIconRes());
        }
        // Falls back to the default audio drawable when the style's icon id is not positive or
        // loading gave null.
        if (this.defaultDrawable == null) {
            this.defaultDrawable = loadDrawable(ubbView.getResources(), R.drawable.ubb_default_audio);
        }
    }

    public final Drawable loadDrawable(Resources resources, int drawableId) {
        return resources.getDrawable(drawableId);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable;
        Rect actualBounds;
        if (ubbView.isDebugMode()) {
            // The shared paint's color is restored after the debug outline is drawn.
            int oldColor = paint.getColor();
            paint.setColor(-335391);
            canvas.drawRect(getFrameRect(), paint);
            paint.setColor(oldColor);
        }
        if ((drawable = this.getCurrentDrawable()) == null) {
            return;
        }
        int availableWidth = (actualBounds = this.bounds).right - actualBounds.left;
        int availableHeight = actualBounds.bottom - actualBounds.top;
        ScaledSize scaledSize = SizeFitter.fit(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), availableWidth, availableHeight);
        Rect drawRect = new Rect();
        // Example: bounds 100 by 40 and a fitted size of 30 by 40 give offsets 35 and 0; odd
        // leftovers round down.
        drawRect.left = this.bounds.left + (availableWidth - scaledSize.getWidth()) / 2;
        drawRect.top = this.bounds.top + (availableHeight - scaledSize.getHeight()) / 2;
        drawRect.right = drawRect.left + scaledSize.getWidth();
        drawRect.bottom = drawRect.top + scaledSize.getHeight();
        drawable.setBounds(drawRect);
        drawable.draw(canvas);
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.run();
            // Removing the old task first leaves only one pending redraw at a time.
            ubbView.removeCallbacks(this.invalidateTask);
            this.invalidateTask = () -> ubbView.postInvalidate();
            // The delay is the current frame's duration; index 0 is used if the shown frame is not
            // found among the frames.
            ubbView.postDelayed(this.invalidateTask, animationDrawable.getDuration(this.getCurrentFrameIndex(animationDrawable)));
        }
    }

    @Override
    public void layout(int x, int y, int maxWidth, List<Rect> usedRects) {
        // With no drawable, bounds keep their previous values.
        Drawable drawable = this.getCurrentDrawable();
        if (drawable == null) {
            return;
        }
        Rect actualBounds = this.bounds;
        actualBounds.left = x;
        actualBounds.top = y;
        paint.setTextSize(ubbView.getTextSize());
        int textLineHeight = PaintUtils.getLineHeight(paint);
        int renderWidth = SizeFitter.fit(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Integer.MAX_VALUE, textLineHeight).getWidth();
        // The icon stays on this line only if the remaining width is strictly larger. Example:
        // maxWidth 300, x 280 and width 30 leave 20, so it wraps to left 0.
        if (maxWidth - x > renderWidth) {
            this.bounds.right = this.bounds.left + renderWidth;
            this.bounds.bottom = this.bounds.top + textLineHeight;
            return;
        }
        this.bounds.left = 0;
        if (!CollectionUtils.isEmpty(usedRects)) {
            // Top moves below the larger of RectUtils.bottomOf(usedRects) and y, plus line
            // spacing; with no used rects it stays y.
            this.bounds.top = Math.max(RectUtils.bottomOf(usedRects), y) + ubbView.getLineSpacing();
        }
        this.bounds.right = this.bounds.left + renderWidth;
        this.bounds.bottom = this.bounds.top + textLineHeight;
    }

    @Override
    public List<Rect> getRects() {
        ArrayList<Rect> rects = new ArrayList<Rect>();
        rects.add(this.bounds);
        return rects;
    }

    public final Drawable getCurrentDrawable() {
        if (this.overrideDrawable != null) {
            return this.overrideDrawable;
        }
        return this.defaultDrawable;
    }

    public final int getCurrentFrameIndex(AnimationDrawable drawable) {
        int frameIndex = 0;
        while (frameIndex < drawable.getNumberOfFrames()) {
            if (drawable.getFrame(frameIndex) == drawable.getCurrent()) {
                return frameIndex;
            }
            ++frameIndex;
        }
        return 0;
    }
}
