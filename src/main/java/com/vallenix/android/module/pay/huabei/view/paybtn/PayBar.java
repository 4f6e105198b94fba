/*
 * Shows a pay bar whose price is built as one styled text from a DiscountInfo, and whose button
 * passes clicks to a given listener. initView must have inflated the layout before updatePrice or
 * setPayClickListener run, because both find their child views by id.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.MoneyFormatter;
import unnamed.PayView;

public class PayBar extends FbLinearLayout implements PayView {
    public PayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PayBar(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.pay_bar, this, true);
    }

    @Override
    public void updatePrice(DiscountInfo discountInfo) {
        SpanUtils priceBuilder = new SpanUtils();
        // SpanUtils styling calls apply to the segment appended just before them, so the currency
        // sign gets its own smaller bold size.
        priceBuilder.append("¥")
                .setFontProportion(0.72727275f)
                .setBold();

        DiscountInfo.InstalmentInfo currInstalmentInfo = discountInfo.currInstalmentInfo;
        // With instalment info, the bold amount leaves out the service fee, which follows as a
        // smaller coloured suffix; e.g. totalPayFee 106 and totalServiceFee 6 give a main amount
        // of 100 and a suffix built from 6, each formatted by MoneyFormatter with argument 2.
        if (currInstalmentInfo != null) {
            priceBuilder.append(MoneyFormatter.format(currInstalmentInfo.totalPayFee - currInstalmentInfo.totalServiceFee, 2))
                    .setBold();
            priceBuilder.append(String.format(" +手续费¥%s", MoneyFormatter.format(discountInfo.currInstalmentInfo.totalServiceFee, 2)))
                    .setFontProportion(0.59090906f)
                    .setForegroundColor(-12827057);
        } else {
            // Without instalment info the full payFee is shown and no fee suffix is added.
            priceBuilder
                    .append(MoneyFormatter.format(discountInfo.payFee, 2))
                    .setBold();
        }
        TextView priceText = findViewById(R.id.pay_bar_price);
        priceText.setText(priceBuilder.create());
    }

    @Override
    public void setPayClickListener(OnClickListener listener) {
        View payBtn = findViewById(R.id.pay_bar_btn);
        payBtn.setOnClickListener(listener);
    }
}
