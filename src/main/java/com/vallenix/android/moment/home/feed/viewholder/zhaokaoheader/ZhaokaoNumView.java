/*
 * Shows one line of orange text that reports three article counts from an ArticleNumInfo, with
 * each count set between fixed labels. bindInfo relies on init having inflated the binding,
 * because it writes to binding.numInfoView.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoNumViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo;

import unnamed.DensityUtils;

public class ZhaokaoNumView extends FbLinearLayout {

    public MomentZhaokaoNumViewBinding binding;

    public ZhaokaoNumView(Context context) {
        super(context);
    }

    public ZhaokaoNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoNumViewBinding.inflate(inflater, this, true);
    }

    public void bindInfo(@NonNull ArticleNumInfo numInfo) {
        // parseColor reads eight hex digits as alpha then RGB, so the labels use alpha 0x80, about
        // half opacity. The numbers use a six-digit colour, which is fully opaque.
        int colorHint = Color.parseColor("#80FF5C00");
        int colorNum = Color.parseColor("#FF7A00");
        // Spans alternate label and number, so todayIssueNum, onGoingNum and aboutToEndNum each
        // sit between half-opaque labels. A 2sp gap follows every piece except the closing label.
        // Each setForegroundColor colours only the text appended just before it.
        binding.numInfoView.setText(
                new SpanUtils()
                        .append("今日新增").setForegroundColor(colorHint).appendSpace(DensityUtils.sp2px(2.0F))
                        .append(String.valueOf(numInfo.todayIssueNum)).setForegroundColor(colorNum).appendSpace(DensityUtils.sp2px(2.0F))
                        .append("条，正在报名").setForegroundColor(colorHint).appendSpace(DensityUtils.sp2px(2.0F))
                        .append(String.valueOf(numInfo.onGoingNum)).setForegroundColor(colorNum).appendSpace(DensityUtils.sp2px(2.0F))
                        .append("条，即将截止").setForegroundColor(colorHint).appendSpace(DensityUtils.sp2px(2.0F))
                        .append(String.valueOf(numInfo.aboutToEndNum)).setForegroundColor(colorNum).appendSpace(DensityUtils.sp2px(2.0F))
                        .append("条").setForegroundColor(colorHint)
                        .create()
        );
    }
}
