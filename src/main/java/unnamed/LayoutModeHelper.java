package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lays out a play page for its orientation. In portrait the video sits on top at its ratio and the
 * bottom area shows under it; in landscape the video fills the screen, beside the right area when
 * that is kept.
 */
public final class LayoutModeHelper {
    private LayoutModeHelper() {
    }

    public static void apply(View videoArea, View landRightArea, View portBottomArea, int orientation,
                             boolean keepRightArea, String ratio) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) videoArea.getLayoutParams();
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.dimensionRatio = ratio;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            landRightArea.setVisibility(View.GONE);
            portBottomArea.setVisibility(View.VISIBLE);
        } else {
            lp.width = 0;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.dimensionRatio = null;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            if (keepRightArea) {
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                lp.endToStart = landRightArea.getId();
                landRightArea.setVisibility(View.VISIBLE);
            } else {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
                landRightArea.setVisibility(View.GONE);
            }
            portBottomArea.setVisibility(View.GONE);
        }
        videoArea.setLayoutParams(lp);
    }
}
