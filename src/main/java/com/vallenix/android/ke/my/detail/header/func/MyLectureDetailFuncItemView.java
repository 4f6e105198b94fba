package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.ke.databinding.MyLectureDetailFuncItemViewBinding;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;

/**
 * One entry of a bought lecture's functions: its icon and title, opened by a click, with a help
 * sign when the entry has help and a red dot while it is enabled.
 */
public class MyLectureDetailFuncItemView extends FrameLayout {
    public final MyLectureDetailFuncItemViewBinding binding;

    public MyLectureDetailFuncItemView(Context context) {
        this(context, null);
    }

    public MyLectureDetailFuncItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MyLectureDetailFuncItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** A null item leaves the place empty. */
    public void bind(MyLectureDetailTitleCard.FunctionItem item) {
        if (item == null) {
            setVisibility(INVISIBLE);
            setOnClickListener(null);
            return;
        }
        setVisibility(VISIBLE);
        binding.funcIcon.setImageResource(item.getIconRes());
        binding.funcTitle.setText(item.getTitle());
        binding.funcRedDot.setVisibility(item.isEnabled() ? VISIBLE : GONE);
        View.OnClickListener help = item.getHelpClickListener();
        binding.funcQa.setVisibility(help != null ? VISIBLE : GONE);
        binding.funcQa.setOnClickListener(help);
        setOnClickListener(item.getClickListener());
    }
}
