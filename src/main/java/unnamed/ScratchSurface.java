/*
 * Contract for a scratch-card layer drawn onto a ScratchView. It reports its size, colours, pen
 * and eraser sizes and completion, draws onto a canvas and handles touch events.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.vallenix.android.business.question.scratch.ScratchView;

public interface ScratchSurface {

    void onSizeChanged(int width, int height);

    boolean isCompleted();

    String getId();

    int getMaskColor();

    int getBrushColor();

    int getPenSize();

    int getEraserSize();

    int getWidth();

    int getHeight();

    void draw(ScratchView scratchView, Canvas canvas);

    boolean onTouch(MotionEvent event);
}
