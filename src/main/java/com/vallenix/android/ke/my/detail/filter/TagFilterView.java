package com.vallenix.android.ke.my.detail.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.ke.databinding.MyLectureDetailTagFilterViewBinding;

/**
 * The tag filter over a bought lecture's episodes: its groups of tags, with reset and confirm. It
 * closes when its mask is tapped.
 */
public class TagFilterView extends FrameLayout {
    public final MyLectureDetailTagFilterViewBinding binding;

    public TagFilterView(Context context) {
        this(context, null);
    }

    public TagFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MyLectureDetailTagFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.maskView.setOnClickListener(v -> setVisibility(GONE));
    }
}
