package com.vallenix.android.module.vip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.module.vip.databinding.VipMemberCardViewBinding;

/** The member card at the top of a member page: member type, state and date, member count, pay button. */
public class MemberCardView extends FrameLayout {
    public final VipMemberCardViewBinding binding;

    public MemberCardView(Context context) {
        this(context, null);
    }

    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VipMemberCardViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
