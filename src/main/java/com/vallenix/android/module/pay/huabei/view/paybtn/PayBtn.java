/*
 * A pay button view that only wires clicks: initView inflates its layout, setPayClickListener
 * attaches the listener to the pay_btn child, and updatePrice leaves the view unchanged, so this
 * variant shows no price.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.PayView;

public class PayBtn extends FbLinearLayout implements PayView {
    public PayBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PayBtn(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.pay_btn, this, true);
    }

    @Override
    public void updatePrice(DiscountInfo discountInfo) {
    }

    @Override
    public void setPayClickListener(OnClickListener listener) {
        // initView must have inflated the layout first, or this lookup finds no child.
        View payBtn = findViewById(R.id.pay_btn);
        payBtn.setOnClickListener(listener);
    }
}
