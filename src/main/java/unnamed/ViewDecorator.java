/*
 * Contract for a decorator that attaches to a ViewGroup and reacts to configuration changes. It
 * measures itself from the content and its measure specs, returning an Integer pair. It draws
 * given the content view and a canvas.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

public interface ViewDecorator {

    void attachTo(ViewGroup decoration);

    void onConfigurationChanged(Configuration configuration);

    Pair<Integer, Integer> measureDecoration(ViewGroup content, int widthMeasureSpec, int heightMeasureSpec);

    void drawDecoration(View content, Canvas canvas);
}
