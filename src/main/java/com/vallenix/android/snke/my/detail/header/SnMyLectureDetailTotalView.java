/*
 * Header row that shows the lecture count and an optional icon, which runs an action supplied by
 * the caller when tapped.
 */
package com.vallenix.android.snke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.snke.databinding.SnMyLectureDetailTotalViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.MyLectureDetailHeader;
import unnamed.ValueConsumer;

public class SnMyLectureDetailTotalView extends FbLinearLayout implements MyLectureDetailHeader {

    public SnMyLectureDetailTotalViewBinding binding;

    public SnMyLectureDetailTotalView(Context context) {
        super(context);
    }

    public SnMyLectureDetailTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnMyLectureDetailTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // binding is set only here, so the setters below need initView to have run first.
        binding = SnMyLectureDetailTotalViewBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnMoreClickListener(ValueConsumer<Void> onMoreClickListener) {
        // Passing null hides the icon. A non-null consumer is called with null, since its type is
        // Void, and the click is then reported to Sensors.
        if (onMoreClickListener == null) {
            binding.qaIcon.setVisibility(GONE);
        } else {
            binding.qaIcon.setVisibility(VISIBLE);
            binding.qaIcon.setOnClickListener(view -> {
                onMoreClickListener.accept(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setLectureCount(int totalLecture) {
        // For example, 12 is shown as 12节.
        binding.episodeCount.setText(String.format("%s节", totalLecture));
    }

    @Override
    public int getIndex() {
        // Header index 4, compared with 0 for the title card.
        return 4;
    }

    @Override
    public void trackExposure() {
        // Uses the interface's default exposure tracking.
        MyLectureDetailHeader.super.trackExposure();
    }

    public View getView() {
        return this;
    }
}
