/*
 * Binds the moment_zhaokao_header_view layout, a LinearLayout root, to a holder for its five
 * banner and count views. The inflate overloads inflate the layout, optionally attach it, and then
 * call bind. bind resolves counselor_banner, filter_banner, hot_exam_banner, num_view and
 * resume_banner in that order and throws on the first that is absent. Once bind returns, every
 * field refers to a view found under that root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoAddCounselorBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoHotExamBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoNumView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoResumeBannerView;

public final class MomentZhaokaoHeaderViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZhaokaoAddCounselorBannerView counselorBanner;

    @NonNull
    public final ZhaokaoFilterBannerView filterBanner;

    @NonNull
    public final ZhaokaoHotExamBannerView hotExamBanner;

    @NonNull
    public final ZhaokaoNumView numView;

    @NonNull
    public final ZhaokaoResumeBannerView resumeBanner;

    public MomentZhaokaoHeaderViewBinding(@NonNull LinearLayout rootView,
            @NonNull ZhaokaoAddCounselorBannerView counselorBanner,
            @NonNull ZhaokaoFilterBannerView filterBanner,
            @NonNull ZhaokaoHotExamBannerView hotExamBanner, @NonNull ZhaokaoNumView numView,
            @NonNull ZhaokaoResumeBannerView resumeBanner) {
        this.rootView = rootView;
        this.counselorBanner = counselorBanner;
        this.filterBanner = filterBanner;
        this.hotExamBanner = hotExamBanner;
        this.numView = numView;
        this.resumeBanner = resumeBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, narrowing the View return type declared by the
        // ViewBinding interface.
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the root its layout params
        // and leaves the choice to attach to the flag below.
        View root = inflater.inflate(R.layout.moment_zhaokao_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHeaderViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // A null lookup breaks out of this labeled block, skipping the constructor, so the code
        // after the block runs only when a view is missing.
        missingId: {
            id = R.id.counselor_banner;
            ZhaokaoAddCounselorBannerView counselorBanner = rootView.findViewById(id);
            if (counselorBanner == null) {
                break missingId;
            }

            id = R.id.filter_banner;
            ZhaokaoFilterBannerView filterBanner = rootView.findViewById(id);
            if (filterBanner == null) {
                break missingId;
            }

            id = R.id.hot_exam_banner;
            ZhaokaoHotExamBannerView hotExamBanner = rootView.findViewById(id);
            if (hotExamBanner == null) {
                break missingId;
            }

            id = R.id.num_view;
            ZhaokaoNumView numView = rootView.findViewById(id);
            if (numView == null) {
                break missingId;
            }

            id = R.id.resume_banner;
            ZhaokaoResumeBannerView resumeBanner = rootView.findViewById(id);
            if (resumeBanner == null) {
                break missingId;
            }

            // The custom banner types come straight from findViewById. A child with the right id
            // but another class throws ClassCastException at its assignment above and never
            // reaches this constructor.
            return new MomentZhaokaoHeaderViewBinding((LinearLayout) rootView, counselorBanner,
                    filterBanner, hotExamBanner, numView, resumeBanner);
        }
        // Lookups stop at the first null. If num_view and resume_banner were both absent, only
        // num_view would appear in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
