/*
 * Inflates a banner layout into this linear layout and makes the whole banner clickable. A tap
 * routes to the banner data's jump URL through UrlRouter and then reports the click to Sensors
 * analytics.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoAddCounselorBannerBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoAddCounselorBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.UrlRouter;

public class ZhaokaoAddCounselorBannerView extends FbLinearLayout {
    public MomentZhaokaoAddCounselorBannerBinding binding;

    public ZhaokaoAddCounselorBannerView(Context context) {
        super(context);
    }

    public ZhaokaoAddCounselorBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoAddCounselorBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and
        // binding.getRoot() is that inflated root.
        binding = MomentZhaokaoAddCounselorBannerBinding.inflate(inflater, this, true);
    }

    /**
     * Needs binding to be set by initView first. A later call replaces the listener, so the most
     * recent banner's URL is the one opened.
     */
    public void bindBanner(ZhaokaoAddCounselorBanner data) {
        binding.getRoot().setOnClickListener(v -> {
            // The lambda captures data, so the URL is read at tap time from the object passed
            // here.
            UrlRouter.route(v.getContext(), data.getJumpUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
