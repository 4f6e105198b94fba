package unnamed;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * Shares a drag between a pager and the scrolling views around it: the pager keeps a sideways drag
 * while it can page that way, and hands an upright drag, or one past its first or last page, to
 * its parents.
 */
public class NestedTouchHelper {
    public final ViewPager pager;
    public float downX;
    public float downY;

    public NestedTouchHelper(ViewPager pager) {
        this.pager = pager;
    }

    public void intercept(MotionEvent ev) {
        follow(ev);
    }

    public void touch(MotionEvent ev) {
        follow(ev);
    }

    public void follow(MotionEvent ev) {
        ViewParent parent = pager.getParent();
        if (parent == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                boolean sideways = Math.abs(dx) >= Math.abs(dy);
                parent.requestDisallowInterceptTouchEvent(sideways && pager.canScrollHorizontally(dx > 0 ? -1 : 1));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
    }
}
