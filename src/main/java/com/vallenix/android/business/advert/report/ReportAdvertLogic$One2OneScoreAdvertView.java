package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.business.advert.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import unnamed.AdvertView;
import unnamed.Analytics;
import unnamed.BannerEvent;
import unnamed.DensityUtils;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ValueProvider;

/**
 * Score advert view. Each exposure plays the score animation once.
 */
public class ReportAdvertLogic$One2OneScoreAdvertView extends LinearLayout implements AdvertView {
    public ValueProvider<BannerEvent> eventSupplier;
    public int exposureCount = 0;

    public ReportAdvertLogic$One2OneScoreAdvertView(Context context) {
        this(context, null);
    }

    public ReportAdvertLogic$One2OneScoreAdvertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportAdvertLogic$One2OneScoreAdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.onetoone_advert_score_view, this, true);
    }

    public final void playScoreAnimation() {
        SVGAParser parser = new SVGAParser(getContext());
        final SVGAImageView svgaView = findViewById(R.id.onetoone_score_svga);
        // A load error is ignored, and the view stays without animation.
        parser.decodeFromAssets("onetoone_advert_score_increase.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity entity) {
                SVGADrawable drawable = new SVGADrawable(entity);
                svgaView.setImageDrawable(drawable);
                // Plays one loop, and keeps the drawable when the view detaches.
                svgaView.setLoops(1);
                svgaView.setClearsAfterDetached(false);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);

    }

    @Override
    public boolean needExposure() {
        return exposureCount == 0;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getExposureHeight() {
        return DensityUtils.dpToPx(25F);
    }

    /**
     * Has no guard of its own, so each call replays the animation and tracks again.
     */
    @Override
    public void onExposure() {
        exposureCount++;
        playScoreAnimation();
        if (eventSupplier != null) {
            eventSupplier.get().track("fb_banner_exposure");
        }
        Analytics.trackEvent(20018012L);
    }
}
