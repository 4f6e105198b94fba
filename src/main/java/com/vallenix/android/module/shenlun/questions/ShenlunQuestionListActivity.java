/*
 * Shows one centred text with a fixed heading and loads no questions; the screen has no other
 * views or actions.
 */
package com.vallenix.android.module.shenlun.questions;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;

/** The list of shenlun questions to practise. */
public class ShenlunQuestionListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("申论题目");
        setContentView(text);
    }
}
