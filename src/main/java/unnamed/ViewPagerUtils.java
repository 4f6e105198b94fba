package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** Finds the page view that a ViewPager shows now. */
public final class ViewPagerUtils {

    /** The child laid out at the current item, or null when it has none (yet). */
    public static View getCurrentView(ViewPager viewPager) {
        int currentItem = viewPager.getCurrentItem();
        try {
            // ViewPager keeps each page's position in its LayoutParams, which it does not expose.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
                if (!params.isDecor && position.getInt(params) == currentItem) {
                    return child;
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
        return null;
    }
}
