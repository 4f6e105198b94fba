/*
 * Builds GuideItem overlays for a lecture list screen. One inflates a prepared layout. The other
 * two dim the whole screen except a strip from the target view's left edge to the right screen
 * edge, and pin a guide image to the top-right corner, placed by margins near that strip's top.
 */
package unnamed;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.guide.GuideUtils;

public class LectureGuides {


    /**
     * The view argument is not read; viewGroup only supplies the context and the layout parent,
     * and attachToRoot false leaves the inflated view for the guide to add.
     */
    public static GuideItem createPinAndHideGuide(View view, ViewGroup viewGroup) {
        GuideItem guide = new GuideItem();
        guide.addView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ke_my_lecture_pin_and_hide_guide, viewGroup, false));
        return guide;
    }

    public static GuideItem createPartRefundGuide(View view) {
        GuideItem guide = new GuideItem();
        RectF rect = GuideUtils.getViewRect(view, 0);
        // Widening the rect to the screen width makes the highlight run from the view's left edge
        // to the right screen edge.
        rect.right = (float) OrientationUtils.getScreenWidth();
        // The highlight is cut out of a rect that covers the whole screen.
        guide.setHighlight(GuideUtils.createHighlight(new RectF(0.0f, 0.0f, (float) OrientationUtils.getScreenWidth(), (float) OrientationUtils.getScreenHeight()), rect, 1.0f));
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(R.drawable.ke_guide_my_lecture_part_refund);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The image is pinned top right, and the margins count from those edges.
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        // Places the image top 12dp above the strip's top; with a rect top of 300px and 12dp =
        // 36px at 3x density, the margin is 264px.
        layoutParams.topMargin = ((int) rect.top) - DensityUtils.dpToPx(12.0f);
        // The view's gap to the right screen edge minus 8dp, so the image reaches 8dp past the
        // view's right side.
        layoutParams.rightMargin = (OrientationUtils.getScreenWidth() - view.getRight()) - DensityUtils.dpToPx(8.0f);
        imageView.setLayoutParams(layoutParams);
        guide.addView(imageView);
        return guide;
    }

    public static GuideItem createSearchGuide(View view) {
        GuideItem guide = new GuideItem();
        RectF rect = GuideUtils.getViewRect(view, 0);
        rect.right = (float) OrientationUtils.getScreenWidth();
        guide.setHighlight(GuideUtils.createHighlight(new RectF(0.0f, 0.0f, (float) OrientationUtils.getScreenWidth(), (float) OrientationUtils.getScreenHeight()), rect, 1.0f));
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(R.drawable.ke_guide_my_lecture_search);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.topMargin = ((int) rect.top) - DensityUtils.dpToPx(12.0f);
        // Same placement as createPartRefundGuide, except the image reaches 35dp past the view's
        // right side.
        layoutParams.rightMargin = (OrientationUtils.getScreenWidth() - view.getRight()) - DensityUtils.dpToPx(35.0f);
        imageView.setLayoutParams(layoutParams);
        guide.addView(imageView);
        return guide;
    }
}
