/*
 * Builds one guide page for each anchor view that is present and laid out, each with its
 * highlighted area and a dismiss button, and shows them through a GuideManager. The shown flag in
 * the guide preferences group is set by finish: when no anchor qualifies, when the guide is
 * cancelled, or when the last page is clicked. Then onDone runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.module.video.databinding.VideoGuideKnownBinding;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The replay page's first-time guide: it lights up, one after another, the chat tab, the video
 * switch, the orientation and the fullscreen buttons (those that are shown); it shows once, and
 * the page goes on (onDone, if any) when it is closed.
 */
public class ReplayGuideHelper {
    /**
     * Key of the flag that shouldShow reads and finish sets.
     */
    public static final String KEY_SHOWN = "guide.replay";

    public final Activity activity;
    public final View[] anchors;
    public final Runnable onDone;

    public ReplayGuideHelper(Activity activity, View chatTab, View liveTypeButton, View orientationButton,
                             View fullscreenButton, Runnable onDone) {
        this.activity = activity;
        // The order here is the order of the guide pages; a null entry is skipped when the guide
        // is shown.
        this.anchors = new View[]{chatTab, liveTypeButton, orientationButton, fullscreenButton};
        this.onDone = onDone;
    }

    public static boolean shouldShow() {
        return !RemoteConfig.getBoolean(GuideHelper.GROUP, KEY_SHOWN, false);
    }

    public void show() {
        List<GuideItem> guides = new ArrayList<>();
        RectF area = new RectF(0f, 0f, OrientationUtils.getScreenWidth(), OrientationUtils.getScreenHeight());
        for (View anchor : anchors) {
            // A view that is null or not yet laid out (width 0) gets no page, since it has no area
            // to highlight.
            if (anchor == null || anchor.getWidth() == 0) {
                continue;
            }
            GuideItem guide = new GuideItem();
            // The highlight is the anchor's rectangle grown by 4 dp inside a full-screen area.
            guide.setHighlight(GuideUtils.createHighlight(area, GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(4f)), 1f));
            VideoGuideKnownBinding known = VideoGuideKnownBinding.inflate(LayoutInflater.from(activity));
            known.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            guide.addView(known.getRoot());
            // The button passes its click to the view its root was added to, so it acts like a
            // click on the guide page itself.
            known.guideKnown.setOnClickListener(v -> ((View) known.getRoot().getParent()).performClick());
            guides.add(guide);
        }
        // With nothing to show, the flag is still set and onDone still runs, so the page is not
        // left waiting.
        if (guides.isEmpty()) {
            finish();
            return;
        }
        GuideManager manager = new GuideManager(activity);
        manager.setCallback(new GuideDialog.Callback() {
            @Override
            public void onGuideShow(Dialog dialog, List<GuideItem> items, int index) {
                // A cancelled dialog also counts as done.
                dialog.setOnCancelListener(d -> finish());
            }

            @Override
            public void onGuideClick(Dialog dialog, List<GuideItem> items, int index) {
                // Only a click on the last page ends the guide; clicks on earlier pages end no
                // guide.
                if (index == items.size() - 1) {
                    finish();
                }
            }
        });
        // Hands the manager a copy of the list.
        manager.show(new ArrayList<>(guides));
    }

    private void finish() {
        // Set before onDone runs, so shouldShow is already false when the page goes on.
        RemoteConfig.put(GuideHelper.GROUP, KEY_SHOWN, true);
        if (onDone != null) {
            onDone.run();
        }
    }
}
