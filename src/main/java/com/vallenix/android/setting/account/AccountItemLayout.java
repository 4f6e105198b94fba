package com.vallenix.android.setting.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.shouna.databinding.AccountItemLayoutBinding;

/**
 * One row of a settings list (account_item_layout): its title (android:title), its description
 * on the right, a red dot when something is new, and an arrow when the row opens a page. By
 * their ids, the binding's imageView is the arrow (nextBtn) and its arrowImageView the red dot
 * (profileRemind).
 */
public class AccountItemLayout extends LinearLayout {
    public final AccountItemLayoutBinding binding;

    public AccountItemLayout(Context context) {
        this(context, null);
    }

    public AccountItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.account_item_layout, this);
        binding = AccountItemLayoutBinding.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        binding.titleView.setText(a.getText(0));
        a.recycle();
    }

    public void setDesc(String desc) {
        binding.textView.setText(desc);
    }

    public void showRedDot() {
        binding.arrowImageView.setVisibility(VISIBLE);
    }

    public void hideRedDot() {
        binding.arrowImageView.setVisibility(GONE);
    }

    public void hideArrow() {
        binding.imageView.setVisibility(GONE);
    }
}
