package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.advert.R;

import unnamed.AdvertView;
import unnamed.Analytics;
import unnamed.BannerEvent;
import unnamed.DensityUtils;
import unnamed.ValueProvider;

/**
 * Coupon advert view with an exposure band of 25dp.
 */
public class ReportAdvertLogic$One2OneDefaultAdvertView extends LinearLayout implements AdvertView {

    public ValueProvider<BannerEvent> eventSupplier;
    public int exposureCount = 0;

    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context) {
        this(context, null);
    }

    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.onetoone_advert_default_view, this, true);
    }

    @Override
    public boolean needExposure() {
        // Asks for exposure only before the first onExposure.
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
     * Has no guard of its own: every call counts and tracks again, so the caller must respect
     * needExposure.
     */
    @Override
    public void onExposure() {
        exposureCount++;
        Analytics.trackEvent(20018016L);
        // Without a supplier, only the Analytics event is recorded.
        if (eventSupplier != null) {
            eventSupplier.get().track("fb_banner_exposure");
        }
    }
}
