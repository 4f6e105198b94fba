/*
 * Builds a lecture recommendation banner from a RecLecture: it fills the title, description and
 * corner label, paints gradient backgrounds, installs a click handler and records an exposure
 * event. When an arrow image is given, Glide loads it, ellipsizeText trims the title to leave
 * room, and the arrow is appended as an image span. A click routes to the lecture URL, fires its
 * log URL in the background and records a click event through the same event factory used for
 * exposure.
 */
package com.vallenix.android.business.advert.lecture;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.advert.R;
import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ApiRequest;
import unnamed.EventBuilder;
import unnamed.CenteredImageSpan;
import unnamed.DimensionUtils;
import unnamed.KeyFunction;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.CharSequenceUtils;
import unnamed.ViewUtils;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

public class RecExerciseReportBanner extends FbLinearLayout {

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.desc_view)
    public TextView descView;

    @BindView(R.id.corner_view)
    public TextView cornerView;

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    public RecExerciseReportBanner(Context context) {
        super(context);
    }

    public RecExerciseReportBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecExerciseReportBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.rec_exercise_report_banner, this);
        ButterKnife.bind(this);
    }

    /**
     * Shortens text so it fits the text view, leaving occupyWidth pixels free for trailing content.
     * Empty text, maxLines of 0 or maxLines of Integer.MAX_VALUE come back unchanged.
     */
    public final String ellipsizeText(TextView textView, String text, int occupyWidth) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int maxLines = ViewUtils.getMaxLines(textView);
        if (maxLines == 0 || maxLines == Integer.MAX_VALUE) {
            return text;
        }
        TextPaint paint = textView.getPaint();
        int maxWidth = textView.getWidth();
        // If the text overflows one line, the budget becomes maxLines widths, and occupyWidth
        // grows by one CJK glyph width per extra line. Example: width 300, two lines, glyph 40,
        // occupyWidth 60, text 500 wide: occupyWidth becomes 100 and maxWidth 600, so the budget
        // is 500 and the text stays whole.
        if ((int) paint.measureText(text) > maxWidth) {
            occupyWidth = (int) (occupyWidth + paint.measureText("汉") * (maxLines - 1));
            maxWidth *= maxLines;
        }
        // getWidth is 0 before layout, so this only gives a useful budget once the view has been
        // measured.
        return TextUtils.ellipsize(text, paint, (maxWidth - occupyWidth), TextUtils.TruncateAt.END).toString();
    }

    /**
     * Uses RecLecture::newEvent as the factory for the exposure and click events.
     */
    public void bind(final RecLecture lecture) {
        bindWithEvents(lecture, RecLecture::newEvent);
    }

    public void bindWithEvents(final RecLecture lecture, KeyFunction<RecLecture, EventBuilder> newPvEvent) {
        if (lecture == null) {
            return;
        }
        if (!StringUtils.isEmpty(lecture.getTitle())) {
            // Colors arrive without the leading #; a malformed value makes parseColor throw and
            // stops the rest of the bind.
            titleView.setTextColor(Color.parseColor("#" + lecture.getTitleTextColor()));
            titleView.setVisibility(View.VISIBLE);
            boolean finishActivity = getContext() instanceof Activity && ((Activity) getContext()).isFinishing();

            // Plain text is used when there is no arrow image or no context, or when the context
            // is a finishing Activity, so no image load starts for a closing screen.
            if (StringUtils.isEmpty(lecture.getArrowImg()) || getContext() == null || finishActivity) {
                titleView.setText(lecture.getTitle());
            } else {
                Glide.with(getContext()).asDrawable().load(lecture.getArrowImg()).apply(new RequestOptions().override(DimensionUtils.dpToPx(13F), DimensionUtils.dpToPx(13F))).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The 100 ms delay runs the measuring on a later main-thread pass, because
                        // ellipsizeText reads the view's width.
                        titleView.postDelayed(() -> {
                            int arrowTextLength = (int) titleView.getPaint()
                                    .measureText("    ") + DimensionUtils.dpToPx(13F);// Drawable前面会放四个空格
                            String title = ellipsizeText(titleView, lecture.getTitle(), arrowTextLength);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
                            resource.setBounds(0, 0, resource.getIntrinsicWidth(),
                                    resource.getIntrinsicHeight());
                            CenteredImageSpan imgSpan = new CenteredImageSpan(resource);
                            spannableString.append("    ");
                            // The span covers only the last of the four appended spaces, so the
                            // arrow replaces that space and the other three separate it from the
                            // title.
                            spannableString.setSpan(imgSpan, spannableString.length() - 1,
                                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            titleView.setText(spannableString);
                        }, 100);
                    }
                });
            }
        }
        if (!StringUtils.isEmpty(lecture.getDesc())) {
            descView.setText(lecture.getDesc());
            descView.setTextColor(Color.parseColor("#" + lecture.getDescTextColor()));
            descView.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(lecture.getCorner())) {
            cornerView.setText(lecture.getCorner());
            cornerView.setTextColor(Color.parseColor("#" + lecture.getCornerTextColor()));
            cornerView.setVisibility(View.VISIBLE);
        }
        // Both gradients are read without null checks, so the lecture must carry them; each runs
        // left to right, and the container gets 12 dp corners.
        int[] colors = new int[]{Color.parseColor("#" + lecture.getBgColor().getStartColor()), Color.parseColor("#" + lecture.getBgColor().getEndColor())};
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        float corners = DimensionUtils.dpToPx(12F);
        gd.setCornerRadius(corners);
        rootContainer.setBackground(gd);

        int[] colors2 = new int[]{Color.parseColor("#" + lecture.getCornerBgColor().getStartColor()), Color.parseColor("#" + lecture.getCornerBgColor().getEndColor())};
        GradientDrawable gd2 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors2);
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // label's top-right and bottom-left corners are rounded.
        gd2.setCornerRadii(new float[]{0, 0, corners, corners, 0.0f, 0.0f, corners, corners});
        cornerView.setBackground(gd2);

        rootContainer.setOnClickListener((view) -> {
            // With no URL, a click does nothing beyond analytics tracking: no navigation, no log
            // request and no click event.
            if (StringUtils.isEmpty(lecture.getUrl())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // When openUrl reports it could not handle the URL, the URL is opened through the
            // /browser route instead, with the same request code 210.
            if (!Router.getInstance().openUrl(getContext(), lecture.getUrl(), 210)) {
                Router router = Router.getInstance();
                Context context = getContext();
                RouteRequest.Builder builder = new RouteRequest.Builder();
                builder.path("/browser");
                builder.param("url", lecture.getUrl());
                builder.requestCode(210);
                router.open(context, builder.build());
            }
            if (!CharSequenceUtils.isBlank(lecture.getLogUrl())) {
                // The log URL is requested on the io scheduler, and both its result and any error
                // are ignored, so a failed log never affects navigation.
                ApiRequest.observe(() -> ApiRequest.execute(lecture.getLogUrl(), null, Void.class, false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ignored -> {
                        }, throwable -> {
                        });
            }
            if (newPvEvent != null) {
                newPvEvent.apply(lecture).track("fb_banner_click");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Exposure is recorded on every bindWithEvents call; a null factory turns off both
        // exposure and click events.
        if (newPvEvent != null) {
            newPvEvent.apply(lecture).track("fb_banner_exposure");
        }
    }
}
