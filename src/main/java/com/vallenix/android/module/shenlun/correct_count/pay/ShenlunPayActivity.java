package com.vallenix.android.module.shenlun.correct_count.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Buying essay corrections. The payment services are not part of this build: the screen says so
 * and nothing is bought, so the count of corrections does not change.
 */
public class ShenlunPayActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("支付服务不可用，未购买批改次数");
        setContentView(text);
    }
}
