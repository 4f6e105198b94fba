/*
 * Overlay that lists one row per media variant so the user can choose a playback quality. initView
 * inflates the binding. Tapping the outer container hides the overlay, while the inner background
 * container takes its own taps. showQualities rebuilds the rows on every call, highlights the
 * preferred format and sends taps on any other format to the QualityListener. A selection neither
 * hides the overlay nor moves the highlight; only a later showQualities call redraws it.
 */
package com.vallenix.android.module.video.play.mp4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.Mp4QualitySwitchViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ScreenUtils;

public class Mp4QualitySwitchView extends FbLinearLayout {

    public Mp4QualitySwitchViewBinding binding;

    public QualityListener listener;

    public Mp4QualitySwitchView(Context context) {
        super(context);
    }

    public Mp4QualitySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mp4QualitySwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = Mp4QualitySwitchViewBinding.inflate(inflater, this, true);
        binding.container.setOnClickListener(v -> {
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.backgroundContainer.setOnClickListener(v -> {
            // swallow clicks so they don't reach the container and hide the view
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void showQualities(List<MediaMeta> metaList, int preferredFormat) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.backgroundContainer.removeAllViews();
        for (MediaMeta meta : metaList) {
            TextView qualityView =
                    (TextView) ScreenUtils.inflate(
                            binding.backgroundContainer, R.layout.mp4_quality_item_view, false);
            ScreenUtils.addView(
                    binding.backgroundContainer, qualityView, ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(55));
            int format = meta.getFormat();
            qualityView.setText(MediaMeta.MEDIA_QUALITY_DESC.get(format));
            // The preferred row gets the accent color; every other row is opaque white.
            qualityView.setTextColor(format == preferredFormat ? 0xff3c7cfc : 0xffffffff);
            qualityView.setOnClickListener(
                    v -> {
                        // format and preferredFormat are captured when the row is built, so
                        // tapping the highlighted row only records the click.
                        if (format != preferredFormat) {
                            if (listener != null) {
                                listener.onQualitySelected(meta);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
        }
    }

    /**
     * With no listener set, taps on rows are tracked but select nothing.
     */
    public void setListener(QualityListener listener) {
        this.listener = listener;
    }

    public interface QualityListener {
        void onQualitySelected(MediaMeta meta);
    }

}
