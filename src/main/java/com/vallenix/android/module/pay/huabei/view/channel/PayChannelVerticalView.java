/*
 * A vertical RadioGroup with one button per channel, in the order of CHANNELS. Button ids are the
 * index plus 1, so getPayChannel maps the checked id back to its channel.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vallenix.android.business.pay.PayApis;

/** The payment channels one under another; Alipay is chosen until the user picks another. */
public class PayChannelVerticalView extends RadioGroup {
    private static final PayApis.TradeChannel[] CHANNELS = {PayApis.TradeChannel.ALIPAY, PayApis.TradeChannel.WEIXIN};
    private static final String[] LABELS = {"支付宝", "微信"};

    public PayChannelVerticalView(Context context) {
        this(context, null);
    }

    public PayChannelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < CHANNELS.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1, so ALIPAY gets 1 and WEIXIN gets 2.
            button.setId(i + 1);
            button.setText(LABELS[i]);
            addView(button);
        }
        // Checks the first button, Alipay.
        check(1);
    }

    public PayApis.TradeChannel getPayChannel() {
        int index = getCheckedRadioButtonId() - 1;
        // With nothing checked the id is -1, giving an index of -2, so the result falls back to
        // Alipay.
        return index >= 0 && index < CHANNELS.length ? CHANNELS[index] : CHANNELS[0];
    }
}
