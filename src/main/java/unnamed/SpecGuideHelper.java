/*
 * Shows onboarding overlays on a lecture page: one highlights system-class icons drawn in a title,
 * and one highlights the spec switcher. Each builds a single GuideItem with a highlight cut from a
 * full-screen rect and a guide image placed 80 px below it, then hands the item to the
 * GuideManager created with the caller's callback. Remote config flags record that a guide has
 * been shown; shouldShowSpecGuide reads them, and the show methods read and set them.
 */
package unnamed;

import com.blankj.utilcode.util.BarUtils;
import android.view.Gravity;
import com.blankj.utilcode.util.SizeUtils;
import android.app.Activity;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.SpecialIdentity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;
import java.util.List;

public class SpecGuideHelper {
    public final GuideManager guideManager;

    public SpecGuideHelper(Activity activity, GuideDialog.Callback callback) {
        this.guideManager = new GuideManager(activity);
        this.guideManager.setCallback(callback);
    }

    /**
     * Returns false without showing anything when the list is empty, the text is not Spannable, it
     * has no replacement spans, a matching identity has no icon, or the summed width is not
     * positive. Spans and identities are paired by index up to the shorter of the two.
     */
    public final boolean showSystemClassGuide(TextView textView, CharSequence charSequence, List<SpecialIdentity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        if (!(charSequence instanceof Spannable)) {
            return false;
        }
        Spannable spannable = (Spannable) charSequence;
        ReplacementSpan[] replacementSpanArr = spannable.getSpans(0, spannable.length(), ReplacementSpan.class);
        if (CollectionUtils.isEmptyArray(replacementSpanArr)) {
            return false;
        }
        int iconsWidth = 0;
        for (int i = 0; i < replacementSpanArr.length && i < list.size(); i++) {
            SpecialIdentity specialIdentity = list.get(i);
            if (!TextUtils.isEmpty(specialIdentity.getJumpPath()) && specialIdentity.getJumpPath().startsWith("/systemClass/rights")) {
                Drawable icon = SpecialIdentityIcons.getIcon(specialIdentity);
                if (icon == null) {
                    return false;
                }
                // Each matching icon adds its intrinsic width plus a 9 px gap, and the extra
                // trailing gap is taken off below. Example: icons 40 and 50 wide give 40+9+50+9 =
                // 108, then 99.
                iconsWidth = iconsWidth + icon.getIntrinsicWidth() + 9;
            }
        }
        int totalWidth = iconsWidth - 9;
        // With no matching identity the width is 0 - 9 = -9, so this check also covers that case.
        if (totalWidth <= 0) {
            return false;
        }
        GuideItem guideBuilder = new GuideItem();
        RectF rect = GuideUtils.getViewRect(textView, 0);
        int screenWidth = OrientationUtils.getScreenWidth();
        // The highlight starts at SizeUtils.dp2px(12) from the left and spans the icons plus
        // SizeUtils.dp2px(6). Its top moves up by SizeUtils.dp2px(7) and down by the status bar
        // height, and it is SizeUtils.dp2px(27) tall.
        rect.left = (float) SizeUtils.dp2px(12.0f);
        rect.right = rect.left + ((float) totalWidth) + ((float) SizeUtils.dp2px(6.0f));
        rect.top -= (float) SizeUtils.dp2px(7.0f);
        rect.top += (float) BarUtils.getStatusBarHeight();
        rect.bottom = rect.top + ((float) SizeUtils.dp2px(27.0f));
        guideBuilder.setHighlight(GuideUtils.createHighlight(new RectF(0.0f, 0.0f, (float) screenWidth, (float) OrientationUtils.getScreenHeight()), rect, SizeUtils.dp2px(8.0f)));
        ImageView imageView = new ImageView(textView.getContext());
        imageView.setImageResource(R.drawable.ke_system_class_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The image sits 80 px below the highlight.
        layoutParams.topMargin = (int) (rect.bottom + 80.0f);
        imageView.setLayoutParams(layoutParams);
        guideBuilder.addView(imageView);
        this.guideManager.show(Collections.singletonList(guideBuilder));
        return true;
    }

    public boolean tryShowSpecGuide(View view) {
        // The flag is set before the guide is shown, so later calls return false even if the
        // delayed display never happens.
        if (RemoteConfig.get("ke.common.pref", "KEY_SPEC_NOTIFY", false).booleanValue()) {
            return false;
        }
        RemoteConfig.put("ke.common.pref", "KEY_SPEC_NOTIFY", true);
        // The guide is shown 100 ms later on the view's message queue, and the view's rect is read
        // at that time, not now.
        view.postDelayed(() -> showSpecSwitcherGuide(view), 100);
        return true;
    }

    public final void showSpecSwitcherGuide(View view) {
        GuideItem guideBuilder = new GuideItem();
        // Only the view's top and bottom are kept; the horizontal bounds are replaced below.
        RectF rect = GuideUtils.getViewRect(view, 0);
        int screenWidth = OrientationUtils.getScreenWidth();
        // The highlight keeps the view's vertical bounds and spans the screen width minus
        // SizeUtils.dp2px(7.5) on each side.
        rect.left = (float) SizeUtils.dp2px(7.5f);
        rect.right = (float) (screenWidth - SizeUtils.dp2px(7.5f));
        guideBuilder.setHighlight(GuideUtils.createHighlight(new RectF(0.0f, 0.0f, (float) screenWidth, (float) OrientationUtils.getScreenHeight()), rect, SizeUtils.dp2px(8.0f)));
        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(R.drawable.ke_spec_switcher_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Same offset as the title-icon guide: the image sits 80 px below the highlight's bottom.
        layoutParams.topMargin = (int) (rect.bottom + 80.0f);
        imageView.setLayoutParams(layoutParams);
        guideBuilder.addView(imageView);
        this.guideManager.show(Collections.singletonList(guideBuilder));
    }

    /**
     * True when special identities pass CollectionUtils.g and the title-icon flag is unset, or when labels
     * pass CollectionUtils.g and the spec flag is unset.
     */
    public static boolean shouldShowSpecGuide(LectureSPUDetail lectureSPUDetail) {
        // Only reads the flags and never sets them, so calling this does not change whether either
        // guide shows later.
        return (CollectionUtils.isNotEmpty(lectureSPUDetail.getSpecialIdentities()) && !RemoteConfig.get("ke.common.pref", "KEY_TITLE_ICON_NOTIFY", false).booleanValue()) || (CollectionUtils.isNotEmpty(lectureSPUDetail.getLabels()) && !RemoteConfig.get("ke.common.pref", "KEY_SPEC_NOTIFY", false).booleanValue());
    }

    public void showTitleIconGuide(TextView textView, CharSequence charSequence, List<SpecialIdentity> list) {
        // The flag is set only when showSystemClassGuide reports it showed the guide, so a failed
        // attempt is tried again on a later call.
        if (!RemoteConfig.get("ke.common.pref", "KEY_TITLE_ICON_NOTIFY", false).booleanValue()) {
            // The attempt runs 50 ms later on the text view's queue, after the flag check done
            // now.
            textView.postDelayed(() -> {
                if (showSystemClassGuide(textView, charSequence, list)) {
                    RemoteConfig.put("ke.common.pref", "KEY_TITLE_ICON_NOTIFY", true);
                }
            }, 50);
        }
    }
}
