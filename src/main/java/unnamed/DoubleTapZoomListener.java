/*
 * Handles double and single taps for the attacher it holds. A double tap picks the next target
 * from values read from the attacher and passes it to V() with the tap point. A single tap inside
 * the rect from o() goes to x() as fractions of that rect; otherwise y() gets the raw coordinates.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DoubleTapZoomListener implements GestureDetector.OnDoubleTapListener {
    public j9c attacher;

    public DoubleTapZoomListener(j9c imageViewAttacher) {
        setAttacher(imageViewAttacher);
    }

    public void setAttacher(j9c imageViewAttacher) {
        this.attacher = imageViewAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (attacher == null) return false;

        try {
            float scale = attacher.z();
            float x = event.getX();
            float y = event.getY();
            // The targets form a cycle: a value below v() goes to v(), a value from v() up to
            // below u() goes to u(), and anything else goes to w(). Example: with v() 2 and u() 3,
            // a current value of 2.5 targets u().
            if (scale < attacher.v()) {
                attacher.V(attacher.v(), x, y, true);
            } else {
                if ((scale >= attacher.v()) && (scale < attacher.u())) {
                    attacher.V(attacher.u(), x, y, true);
                } else {
                    attacher.V(attacher.w(), x, y, true);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignore) {
        }
        // An ArrayIndexOutOfBoundsException from the attacher is swallowed, and the double tap
        // still counts as handled.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (attacher == null) {
            return false;
        }
        ImageView imageView = attacher.r();
        if (attacher.x() != null) {
            RectF displayRect = attacher.o();
            if (null != displayRect) {
                float x = event.getX();
                float y = event.getY();
                if (displayRect.contains(x, y)) {
                    // tap position relative to the displayed image, 0..1 on each axis
                    float xRatio = (x - displayRect.left) / displayRect.width();
                    float yRatio = (y - displayRect.top) / displayRect.height();
                    // Example: for a rect spanning x 100 to 300, a tap at x 150 gives (150 - 100)
                    // / 200 = 0.25. Returning true ends single-tap handling here.
                    attacher.x().a(imageView, xRatio, yRatio);
                    return true;
                }
            }
        }
        // Reached for taps outside the rect, or when x() or the rect is null. y() gets view
        // coordinates, and the tap is reported as not consumed.
        if (attacher.y() != null) {
            attacher.y().a(imageView, event.getX(), event.getY());
        }
        return false;
    }
}
