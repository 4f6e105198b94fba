/*
 * Builds one guide step that dims the screen around the anchor, adds a centered "got it" view, and
 * hands it to a GuideManager. A flag in RemoteConfig records that the guide was seen; finish
 * writes that flag and runs onDone. The guide ends through finish when the last step is tapped,
 * when the dialog is cancelled, or at once when the anchor cannot be measured.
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
import java.util.Collections;
import java.util.List;

/**
 * The play page's first-time guide: the screen dims but for the orientation button, with a "got
 * it" button; it shows once, and the page goes on (onDone) when it is closed.
 */
public class GuideHelper {
    public static final String GROUP = "video";
    public static final String KEY_SHOWN = "guide.mp4";

    public final Activity activity;
    public final View anchor;
    public final Runnable onDone;
    public GuideManager manager;

    public GuideHelper(Activity activity, View anchor, Runnable onDone) {
        this.activity = activity;
        this.anchor = anchor;
        this.onDone = onDone;
    }

    public static boolean shouldShow() {
        return !RemoteConfig.getBoolean(GROUP, KEY_SHOWN, false);
    }

    public void show() {
        // A null anchor, or one not laid out yet (width 0), gives no rect to highlight; the guide
        // is skipped but still marked seen and onDone runs.
        if (anchor == null || anchor.getWidth() == 0) {
            finish();
            return;
        }
        GuideItem guide = new GuideItem();
        RectF area = new RectF(0f, 0f, OrientationUtils.getScreenWidth(), OrientationUtils.getScreenHeight());
        // The dimmed area is the whole screen, with the anchor's rect grown by 4dp as the
        // highlight.
        guide.setHighlight(GuideUtils.createHighlight(area, GuideUtils.getViewRect(anchor, DensityUtils.dpToPx(4f)), 1f));
        VideoGuideKnownBinding known = VideoGuideKnownBinding.inflate(LayoutInflater.from(activity));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        known.getRoot().setLayoutParams(lp);
        guide.addView(known.getRoot());
        manager = new GuideManager(activity);
        manager.setCallback(new GuideDialog.Callback() {
            @Override
            public void onGuideShow(Dialog dialog, List<GuideItem> guides, int index) {
                // Set on each shown step so cancelling the dialog ends the guide like its last tap
                // does.
                dialog.setOnCancelListener(d -> finish());
            }

            @Override
            public void onGuideClick(Dialog dialog, List<GuideItem> guides, int index) {
                if (index == guides.size() - 1) {
                    finish();
                }
            }
        });
        // The known view's parent is the dialog's container, so this tap goes through the
        // container's listener and advances or closes the guide as any tap on the screen would.
        known.guideKnown.setOnClickListener(v -> ((View) known.getRoot().getParent()).performClick());
        manager.show(new ArrayList<>(Collections.singletonList(guide)));
    }

    /** Closes the guide if it is showing, without marking it seen. */
    public void dismiss() {
        if (manager != null && manager.dialog != null) {
            // Only a dialog dismiss, not a cancel, so the cancel listener does not run and neither
            // the seen flag nor onDone is touched.
            manager.dialog.dismiss();
        }
    }

    private void finish() {
        // The flag is written before onDone runs, so shouldShow is already false by the time the
        // page goes on.
        RemoteConfig.put(GROUP, KEY_SHOWN, true);
        onDone.run();
    }
}
