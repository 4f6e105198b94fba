/*
 * Header row that shows the lecture's total episode count and an optional clickable qa entry,
 * which is visible only while a listener is set.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailTotalViewBinding;

import unnamed.MyLectureDetailHeader;
import unnamed.ValueConsumer;

/**
 * 共X节
 */
public class MyLectureDetailTotalView extends FbLinearLayout implements MyLectureDetailHeader {

    public MyLectureDetailTotalViewBinding binding;

    public MyLectureDetailTotalView(Context context) {
        super(context);
    }

    public MyLectureDetailTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        binding = MyLectureDetailTotalViewBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 4;
    }

    /**
     * A null listener hides the qa view; a non-null one shows it and forwards each click as
     * accept(null). Each call replaces the previous click listener.
     */
    public void setMoreListener(ValueConsumer<Void> listener) {
        if (listener == null) {
            binding.qa.setVisibility(GONE);
        } else {
            binding.qa.setVisibility(VISIBLE);
            binding.qa.setOnClickListener(v -> {
                listener.accept(null);
            });
        }
    }

    public void setEpisodeCount(int totalCount) {
        // Appends a suffix to the count, so 20 becomes 20节.
        binding.totalEpisodeCount.setText(String.format("%s节", totalCount));
    }

    /**
     * Adds no tracking of its own and uses the header interface's default.
     */
    @Override
    public void trackExposure() {
        MyLectureDetailHeader.super.trackExposure();
    }
}
