/*
 * Shows a list of guide steps in a translucent full-screen dialog whose single FrameLayout draws
 * the current step's highlight path and holds its views. index names the step shown; showGuide
 * sets it and swaps the views, and each tap on the container tells the callback, then moves to the
 * next step or dismisses after the last. The list must not be empty, as show starts at step 0.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A full-screen dialog that shows guide items one after another: each dims the screen but for its
 * highlight and lays its views on top; a tap goes to the next, and the last tap closes it.
 */
public class GuideDialog extends Dialog {
    public final List<GuideItem> guides;
    public final Callback callback;
    public final FrameLayout container;
    public int index;

    public GuideDialog(Context context, List<GuideItem> guides, Callback callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.guides = guides;
        this.callback = callback;
        this.container = new FrameLayout(context) {
            @Override
            public void dispatchDraw(Canvas canvas) {
                // Runs on every draw, so index must point at a valid step; the path is filled with
                // a translucent black before the children draw, so the step's views sit above the
                // dimmed area.
                GuideItem guide = GuideDialog.this.guides.get(index);
                if (guide.highlight != null) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(0x99000000);
                    canvas.drawPath(guide.highlight, paint);
                }
                super.dispatchDraw(canvas);
            }
        };
        container.setWillNotDraw(false);
        container.setOnClickListener(v -> {
            if (this.callback != null) {
                // The callback hears the tapped step's index before the dialog moves on or
                // dismisses, so it can tell the last tap by index == size - 1.
                this.callback.onGuideClick(this, this.guides, index);
            }
            if (index < this.guides.size() - 1) {
                showGuide(index + 1);
            } else {
                dismiss();
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getWindow() != null) {
            // A transparent window background leaves the highlight path as the only dimming.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showGuide(int index) {
        this.index = index;
        container.removeAllViews();
        for (View view : guides.get(index).views) {
            // A view that already has a parent cannot be added to another ViewGroup, so it is
            // taken from its old parent first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        // The highlight is drawn from index in dispatchDraw, so the container is redrawn to show
        // the new step's path.
        container.invalidate();
        if (callback != null) {
            callback.onGuideShow(this, guides, index);
        }
    }

    @Override
    public void show() {
        // Step 0 is laid out before the window appears, so the first frame already shows it.
        showGuide(0);
        super.show();
    }

    public interface Callback {
        void onGuideShow(Dialog dialog, List<GuideItem> guides, int index);

        void onGuideClick(Dialog dialog, List<GuideItem> guides, int index);
    }
}
