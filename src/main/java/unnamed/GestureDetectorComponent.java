package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the touches on the video area and hands them to every added listener: a single tap
 * (isStrokeValid), a double tap (isEnabled), a long press and its release (onPenUp, onPenDown), a
 * horizontal scroll as a ratio of the width (onPressureStart), a vertical scroll on the left half
 * (onPressureChange) or the right half (onPressureEnd) as a ratio of the height, and the end of
 * each gesture (onPenCancel).
 */
public class GestureDetectorComponent {
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_HORIZONTAL = 1;
    private static final int SCROLL_LEFT = 2;
    private static final int SCROLL_RIGHT = 3;

    public final View view;
    public final List<PenStroke> listeners = new ArrayList<>();
    public final GestureDetector detector;
    public int scrollMode = SCROLL_NONE;
    public boolean longPressing;

    public GestureDetectorComponent(@NonNull View view) {
        this.view = view;
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrollMode = SCROLL_NONE;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (PenStroke listener : new ArrayList<>(listeners)) {
                    listener.isStrokeValid();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (PenStroke listener : new ArrayList<>(listeners)) {
                    listener.isEnabled();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressing = true;
                for (PenStroke listener : new ArrayList<>(listeners)) {
                    listener.onPenUp();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || longPressing || view.getWidth() == 0 || view.getHeight() == 0) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e1.getY() - e2.getY();
                // The direction is fixed by the first scroll of a gesture.
                if (scrollMode == SCROLL_NONE) {
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        scrollMode = SCROLL_HORIZONTAL;
                    } else {
                        scrollMode = e1.getX() < view.getWidth() / 2f ? SCROLL_LEFT : SCROLL_RIGHT;
                    }
                }
                for (PenStroke listener : new ArrayList<>(listeners)) {
                    if (scrollMode == SCROLL_HORIZONTAL) {
                        listener.onPressureStart(dx / view.getWidth());
                    } else if (scrollMode == SCROLL_LEFT) {
                        listener.onPressureChange(dy / view.getHeight());
                    } else {
                        listener.onPressureEnd(dy / view.getHeight());
                    }
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> {
            boolean handled = detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (longPressing) {
                    longPressing = false;
                    for (PenStroke listener : new ArrayList<>(listeners)) {
                        listener.onPenDown();
                    }
                }
                for (PenStroke listener : new ArrayList<>(listeners)) {
                    listener.onPenCancel();
                }
                scrollMode = SCROLL_NONE;
            }
            return handled;
        });
    }

    public void addListener(@NonNull PenStroke listener) {
        listeners.add(listener);
    }

    /** What a listener hears of the gestures; each method it does not need does nothing. */
    public interface PenStroke extends StrokeContract.PenStroke {
        default boolean isEnabled() {
            return StrokeListeners.isEnabled(this);
        }

        default boolean isStrokeValid() {
            return StrokeListeners.isStrokeValid(this);
        }

        default void onPenDown() {
            StrokeListeners.onPenDown(this);
        }

        default void onPenUp() {
            StrokeListeners.onPenUp(this);
        }

        default void onPenCancel() {
            StrokeListeners.onPenCancel(this);
        }

        default void onPressureStart(float pressure) {
            StrokeListeners.onPressureStart(this, pressure);
        }

        default void onPressureChange(float pressure) {
            StrokeListeners.onPressureChange(this, pressure);
        }

        default void onPressureEnd(float pressure) {
            StrokeListeners.onPressureEnd(this, pressure);
        }
    }

    /**
     * The same gestures under their own names: a single and a double tap (true when handled), a
     * long press and its release, and a horizontal scroll with its end.
     */
    public interface Listener extends PenStroke {
        default boolean onSingleTap() {
            return false;
        }

        default boolean onDoubleTap() {
            return false;
        }

        default void onLongPress() {
        }

        default void onLongPressEnd() {
        }

        default void onHorizontalScroll(float scaleDelta) {
        }

        default void onHorizontalScrollEnd() {
        }

        @Override
        default boolean isStrokeValid() {
            return onSingleTap();
        }

        @Override
        default boolean isEnabled() {
            return onDoubleTap();
        }

        @Override
        default void onPenUp() {
            onLongPress();
        }

        @Override
        default void onPenDown() {
            onLongPressEnd();
        }

        @Override
        default void onPressureStart(float pressure) {
            onHorizontalScroll(pressure);
        }

        @Override
        default void onPenCancel() {
            onHorizontalScrollEnd();
        }
    }
}
