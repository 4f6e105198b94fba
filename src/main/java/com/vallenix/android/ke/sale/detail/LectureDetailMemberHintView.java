/*
 * Shows a member-discount hint row. bindDiscount hides the whole view when there is no discount.
 * Otherwise it fills the icon, slogans and discounted price into the binding that initView
 * inflates, and wires the jump slogan's click to openMemberJump. openMemberJump logs the click and
 * routes to the discount's jump path, tagging the route with the source and lecture id.
 */
package com.vallenix.android.ke.sale.detail;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.AdapterLectureDetailMemberHintBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Analytics;
import com.vallenix.android.business.tiku.common.logic.CourseManager;
import unnamed.EmptyCheck;
import unnamed.RouteRequest;
import unnamed.Router;

public class LectureDetailMemberHintView extends FbLinearLayout {

    public AdapterLectureDetailMemberHintBinding binding;

    public LectureDetailMemberHintView(Context context) {
        super(context);
    }

    public LectureDetailMemberHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LectureDetailMemberHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // The binding is attached to this view, and bindDiscount depends on it having been created
        // here.
        binding = AdapterLectureDetailMemberHintBinding.inflate(inflater, this, true);
    }

    public final void openMemberJump(String path, long lectureId, String source) {
        Analytics.log(20015002L, "course", CourseManager.getInstance().getCoursePrefix());

        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath(path);
        // For example, source "detail" and lecture 42 give "member_price_detail_42".
        builder.addParam("fb_source", "member_price_" + source + "_" + lectureId);
        RouteRequest request = builder.build();
        Router.getInstance().open(getContext(), request);
    }

    public void bindDiscount(Lecture.Discount discount, long lectureId, String source) {
        if (discount == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // An empty icon value hides the image view. Otherwise Glide loads the icon into it, tied
        // to this view.
        if (EmptyCheck.isEmpty(discount.getIcon())) {
            binding.icon.setVisibility(GONE);
        } else {
            binding.icon.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(discount.getIcon())
                    .into(binding.icon);
        }

        binding.saleSlogan.setText(discount.getSaleSlogan());

        // The discounted price is shown through String.valueOf with no formatting applied.
        binding.price.setText(String.valueOf(discount.getDiscountedPrice()));

        binding.jumpSlogan.setText(discount.getJumpSlogan());
        // Each bind replaces the listener, so a click uses the latest discount, lecture id and
        // source.
        binding.jumpSlogan.setOnClickListener(v -> {
            openMemberJump(discount.getJumpPath(), lectureId, source);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
