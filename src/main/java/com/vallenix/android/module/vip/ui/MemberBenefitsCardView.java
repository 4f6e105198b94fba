package com.vallenix.android.module.vip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.module.vip.databinding.VipBenefitsCardViewBinding;

/** The card listing a member type's benefits, with its title and the toggle that folds the list. */
public class MemberBenefitsCardView extends FrameLayout {
    public final VipBenefitsCardViewBinding binding;

    public MemberBenefitsCardView(Context context) {
        this(context, null);
    }

    public MemberBenefitsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VipBenefitsCardViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
