package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.business.advert.R;

import unnamed.AdvertView;
import unnamed.Analytics;
import unnamed.BannerEvent;
import unnamed.DensityUtils;
import unnamed.ValueProvider;

/**
 * Image advert view with an exposure band of 35dp. It tracks at most once per instance.
 */
public class ReportAdvertLogic$One2OneImageAdvertView extends LinearLayout implements AdvertView {

    public boolean exposed = false;
    public ValueProvider<BannerEvent> eventSupplier;

    public ReportAdvertLogic$One2OneImageAdvertView(Context context) {
        this(context, null);
    }

    public ReportAdvertLogic$One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportAdvertLogic$One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.onetoone_advert_image, this, true);
    }

    @Override
    public boolean needExposure() {
        return !exposed;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getExposureHeight() {
        return DensityUtils.dpToPx(35F);
    }

    @Override
    public void onExposure() {
        // Repeated calls after the first track nothing.
        if (!exposed) {
            Analytics.trackEvent(20017071L);
            if (eventSupplier != null) {
                eventSupplier.get().track("fb_banner_exposure");
            }
        }
        exposed = true;
    }
}
