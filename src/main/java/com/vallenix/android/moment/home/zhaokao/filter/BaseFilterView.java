package com.vallenix.android.moment.home.zhaokao.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The panel of a filter dialog: a subclass puts its options into the scrolling container, and the
 * reset and confirm buttons below them clear the choice or hand it to the listener.
 */
public abstract class BaseFilterView extends FbLinearLayout {
    public MomentZhaokaoFilterViewBinding binding;
    public OnConfirmListener onConfirmListener;

    public BaseFilterView(Context context) {
        super(context);
    }

    public BaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoFilterViewBinding.inflate(inflater, this, true);
        binding.confirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.confirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.reset.setOnClickListener(v -> {
            resetSelection();
            if (onConfirmListener != null) {
                onConfirmListener.reset();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /** Shows the options; the selected flags of the tags are the starting choice. */
    public abstract void setTags(List<ArticleTag> tags);

    /** The chosen options, one group a tag, in the form the filter bar stores. */
    public abstract List<List<ArticleTag>> getSelectedTags();

    /** Goes back to the choice of no option. */
    public abstract void resetSelection();

    public interface OnConfirmListener {
        void confirm();

        void cancel();

        void reset();
    }
}
