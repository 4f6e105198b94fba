/*
 * Draws a drag thumb on the right edge of a RecyclerView and lets it drive the scroll, as a
 * scratch surface. updateThumbRect places a 26 dp wide bitmap, in window coordinates, at a height
 * that follows the list's scroll offset. draw shifts that rectangle into the ScratchView's
 * coordinates. onTouch starts a drag on a down event inside the rectangle and turns later moves
 * into scrollBy calls. Both do nothing while the content fits the list or the thumb would be as
 * tall as the list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.R;
import com.vallenix.android.business.question.scratch.ScratchView;

public class ScratchScrollThumb implements ScratchSurface {
    public final Rect thumbRect = new Rect();
    public final int[] location = new int[2];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RecyclerView recyclerView;
    public final String viewId;
    public Bitmap thumbBitmap;
    /**
     * -1 means no drag is in progress; otherwise it holds the last y used to scroll.
     */
    public float lastTouchY = -1;

    public ScratchScrollThumb(RecyclerView recyclerView) {
        this(recyclerView, String.valueOf(recyclerView.getId()));
    }

    public ScratchScrollThumb(RecyclerView recyclerView, String viewId) {
        this.recyclerView = recyclerView;
        this.viewId = viewId;
    }

    public static int computeScrollDelta(float touchDownY, float moveY, int height, int scrollRange, int scrollY, int sheetHeight) {
        //触摸区域高度为0
        if (height == 0) {
            return 0;
        }

        // Maps the finger's travel over the view height onto the scrollable distance. With height
        // 500, scrollRange 2000 and sheetHeight 500, a 50 px move gives 50 / 500 * 1500 = 150.
        int deltaY = (int) ((moveY - touchDownY) / height * (scrollRange - sheetHeight));

        //如果滚动至[0, maxScroll - sheetHeight]以外的区域，限制在该区间内
        if (scrollY + deltaY > scrollRange - sheetHeight) {
            deltaY = scrollRange - sheetHeight - scrollY;
        } else if (scrollY + deltaY < 0) {
            deltaY = -scrollY;
        }

        return deltaY;
    }

    @Override
    public boolean isCompleted() {
        return ScrollDefaults.isCompleted(this);
    }

    @Override
    public int getMaskColor() {
        return recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public int getWidth() {
        return recyclerView.getWidth();
    }

    @Override
    public int getHeight() {
        return recyclerView.getHeight();
    }

    @Override
    public int getPenSize() {
        recyclerView.getLocationInWindow(location);
        return location[0];
    }

    @Override
    public int getBrushColor() {
        return recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    public int getEraserSize() {
        recyclerView.getLocationInWindow(location);
        return location[1];
    }

    @Override
    public String getId() {
        return viewId;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (isScrollable()) {
            // Scrolls by the difference from the current offsets, aiming for a horizontal offset
            // of width and a vertical offset of height.
            recyclerView.scrollBy(width - getBrushColor(), height - getMaskColor());
        }
    }

    public final boolean isScrollable() {
        // This also keeps getScrollRange() - getHeight() positive, and updateThumbRect divides by
        // that value.
        return getScrollRange() > getHeight();
    }

    public final int getScrollRange() {
        return recyclerView.computeVerticalScrollRange();
    }

    @Override
    public void draw(ScratchView scratchView, Canvas canvas) {
        if (!isScrollable()) {
            return;
        }
        Rect thumbRect = updateThumbRect(this.thumbRect);
        if (thumbRect.height() >= getHeight()) {
            return;
        }
        scratchView.getLocationInWindow(location);
        // Subtracting the ScratchView's window position turns the window-based rectangle into
        // canvas coordinates.
        thumbRect.offset(-location[0], -location[1]);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, paint);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        if (!isScrollable()) {
            return false;
        }
        Rect thumbRect = updateThumbRect(this.thumbRect);
        if (thumbRect.height() >= getHeight()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (thumbRect.contains((int) event.getX(), (int) event.getY())) {
                    lastTouchY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastTouchY > 0) {
                    int deltaY = computeScrollDelta((int) lastTouchY, event.getY(), getHeight(), getScrollRange(), recyclerView.computeVerticalScrollOffset(), getHeight());
                    // lastTouchY only moves once a whole pixel has scrolled, so small moves add up
                    // until they give a nonzero delta.
                    if (deltaY != 0) {
                        recyclerView.scrollBy(0, deltaY);
                        lastTouchY = event.getY();
                    }
                    return true;
                }
                break;
        }

        // Up, cancel, a down outside the thumb and a move with no drag all land here and end any
        // drag.
        lastTouchY = -1;

        return false;
    }

    public final Rect updateThumbRect(Rect thumbRect) {
        if (thumbBitmap == null) {
            // Decoded once and then reused; if decoding yields null, the rectangle comes back
            // unchanged.
            thumbBitmap = BitmapFactory.decodeResource(recyclerView.getResources(), R.drawable.scratch_scroll_thumb);
        }
        if (thumbBitmap == null) {
            return thumbRect;
        }

        int thumbWidth = DensityUtils.dp2px(26.0F);
        int thumbHeight = thumbWidth * thumbBitmap.getHeight() / thumbBitmap.getWidth();
        // getMaskColor() is the vertical scroll offset. With height 500, a thumb 60 tall, offset
        // 750 and range 2000, the top is 440 * 750 / 1500 = 220.
        int topOffset = (getHeight() - thumbHeight) * getMaskColor() / (getScrollRange() - getHeight());

        thumbRect.set(
                getWidth() - thumbWidth,
                getEraserSize() + topOffset,
                getWidth(),
                getEraserSize() + topOffset + thumbHeight);

        return thumbRect;
    }
}
