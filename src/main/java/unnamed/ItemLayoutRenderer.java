/*
 * Appends each render's view to a LinearLayout in list order, optionally followed by a 10dp Space.
 * For an FbLinearLayout, it first installs a 12dp divider space render in the solution divider
 * colour. A Space after a render that reports answer state is shown only while the answer view
 * reported by that render's callback is visible.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class ItemLayoutRenderer {

    public static void addItems(LinearLayout contentLayout, List<ViewRender> renders) {
        // A null filter renders every entry.
        addItemsWithFilter(contentLayout, renders, null);
    }

    // 指定 accept 时，跳过它之前的条目，从它开始渲染其后的全部条目
    public static void addItemsWithFilter(LinearLayout contentLayout, List<ViewRender> renders, ViewRender accept) {
        Paint spacePaint = null;
        // The anti-aliased paint and divider render apply only to FbLinearLayout containers.
        if (contentLayout instanceof FbLinearLayout) {
            spacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if (spacePaint != null) {
            ((FbLinearLayout) contentLayout).setSpaceRender(
                    new FbLinearLayout.SpaceRender(spacePaint,
                            contentLayout.getResources().getColor(
                                    R.color.question_solution_divider),
                            DensityUtils.dp2px(12.0F)));
        }

        for (final ViewRender render : renders) {
            if (accept != null && render != accept) {
                continue;
            }
            final Space space;
            // The Space is created before the view is fetched. If getView returns null, that Space
            // is never added.
            if (!render.isSpaceDisabled()) {
                space = new Space(contentLayout.getContext());
                if (render instanceof AnswerStateListener) {
                    ((AnswerStateListener) render).onStateChanged(answer -> {
                        // A null answer, or one that is not VISIBLE, hides the Space with GONE so
                        // it takes no room.
                        if (answer != null && answer.getVisibility() == View.VISIBLE) {
                            space.setVisibility(View.VISIBLE);
                        } else {
                            space.setVisibility(View.GONE);
                        }
                    }, false);
                }
            } else {
                space = null;
            }
            View v = render.getView();
            if (v != null) {
                // Existing layout params on the view are kept; otherwise ScreenUtils adds it.
                if (v.getLayoutParams() != null) {
                    contentLayout.addView(v, v.getLayoutParams());
                } else {
                    ScreenUtils.addView(contentLayout, v);
                }
                // The callback runs only after the view is attached to the layout.
                if (render.getViewCallback() != null) {
                    render.getViewCallback().onViewAdded(v);
                }
                if (space != null) {
                    ScreenUtils.addView(contentLayout, space);
                    // The 10dp height is applied after the Space is added to the layout.
                    ScreenUtils.setHeight(space, DensityUtils.dp2px(10.0F));
                }

            }
            // Cleared even when the view was null, so the filter stops skipping after the first
            // match.
            accept = null;
        }
    }
}
