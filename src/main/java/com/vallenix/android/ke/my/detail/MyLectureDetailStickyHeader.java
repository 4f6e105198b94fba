/*
 * Header view that shows an episode set's title, its optional subtitle and its episode count. init
 * inflates the binding into this layout and sets a root click listener that only reports the click
 * to the Sensors analytics helper. bind then fills the views from an EpisodeSet, so it depends on
 * init having run first.
 */
package com.vallenix.android.ke.my.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureDetailStickyHeaderBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.CharSequenceUtils;

public class MyLectureDetailStickyHeader extends FbLinearLayout {

    /**
     * Assigned in init; bind reads its views.
     */
    public MyLectureDetailStickyHeaderBinding binding;

    public MyLectureDetailStickyHeader(Context context) {
        super(context);
    }

    public MyLectureDetailStickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailStickyHeader(Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MyLectureDetailStickyHeaderBinding.inflate(inflater, this, true);
        binding.getRoot().setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    public void bind(@NonNull EpisodeSet episodeSet) {
        binding.stickyHeaderTitle.setText(episodeSet.getTitle());
        // A non-empty subtitle is shown after a slash, so "Part 2" becomes "/ Part 2". It uses the
        // primary colour when the set is current and a fixed colour otherwise. An empty subtitle
        // hides the view.
        if (!CharSequenceUtils.isEmpty(episodeSet.getSubTitle())) {
            binding.stickyHeaderSubTitle.setText(String.format("/ %s",episodeSet.getSubTitle()));
            binding.stickyHeaderSubTitle.setTextColor(episodeSet.isCurrentTime() ?
                    getResources().getColor(R.color.ke_primary_color) :
                    Color.parseColor("#868EA8"));
            binding.stickyHeaderSubTitle.setVisibility(VISIBLE);
        } else {
            binding.stickyHeaderSubTitle.setVisibility(GONE);
        }
        // The count text is the number followed by 节; for example, 12 gives "12节".
        binding.stickyHeaderCount.setText(String.format("%s节",episodeSet.getEpisodeCount()));
    }
}
