package com.vallenix.android.module.shenlun.correct_count;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;

import unnamed.Router;

/** The user's essay corrections, with the way to buy more (/shenlun/pay). */
public class ShenlunCorrectCountActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("批改次数\n\n购买批改次数");
        text.setOnClickListener(v -> Router.getInstance().open(this, "/shenlun/pay"));
        setContentView(text);
    }
}
