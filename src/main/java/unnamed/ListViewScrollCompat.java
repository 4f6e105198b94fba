package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ListViewScrollCompat {

    /**
     * Check if list view can scroll or not.
     *
     * <p>The compat behavior is the same as {@link Api19Impl#canScrollList(ListView, int)}.
     *
     * @param listView The list view.
     * @param direction Negative to check scrolling up, positive to check scrolling down.
     * @return {@code true} if can scroll vertically, {@code false} otherwise.
     */
    public static boolean canScrollListCompat(@NonNull ListView listView, int direction) {
        // On API 19 and above this defers to the platform. Below that, the answer is computed from
        // the visible children.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19Impl.canScrollList(listView, direction);
        }
        final int childCount = listView.getChildCount();
        // With no laid-out children the list reports it cannot scroll either way.
        if (childCount == 0) {
            return false;
        }

        final int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            final int lastBottom = listView.getChildAt(childCount - 1).getBottom();
            // lastPosition is one past the last visible item. For example, first 10 and 5 children
            // give 15, so it can scroll down if 15 < count.
            final int lastPosition = firstPosition + childCount;
            return lastPosition < listView.getCount()
                    || lastBottom > listView.getHeight() - listView.getListPaddingBottom();
        } else {
            final int firstTop = listView.getChildAt(0).getTop();
            // It can scroll up when the list is not at item 0 or the first child sits above the
            // top padding.
            return firstPosition > 0
                    || firstTop < listView.getListPaddingTop();
        }
    }

    /**
     * Scroll the list view by the specified number of pixels.
     *
     * <p>The compat behavior is the same as {@link Api19Impl#scrollListBy(ListView, int)}.
     *
     * @param listView The list view.
     * @param y Amount to scroll in pixels.
     */
    public static void scrollListByCompat(@NonNull ListView listView, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Api19Impl.scrollListBy(listView, y);
        } else {
            final int firstPosition = listView.getFirstVisiblePosition();
            if (firstPosition == ListView.INVALID_POSITION) {
                return; // empty
            }

            final View firstView = listView.getChildAt(0);
            if (firstView == null) {
                return; // child have not been layout yet
            }

            // Re-anchors the first visible item y pixels higher. For example, top 0 and y 30 give
            // newTop -30, so positive y moves content up.
            final int newTop = firstView.getTop() - y;
            listView.setSelectionFromTop(firstPosition, newTop);
        }
    }

    @RequiresApi(19)
    public static class Api19Impl {

        /**
         * DoNotInline keeps the API-19 calls in this class so they are not inlined into code that
         * runs on older versions.
         */
        @DoNotInline
        public static boolean canScrollList(ListView listView, int direction) {
            return listView.canScrollList(direction);
        }

        @DoNotInline
        public static void scrollListBy(ListView listView, int y) {
            listView.scrollListBy(y);
        }
    }
}
