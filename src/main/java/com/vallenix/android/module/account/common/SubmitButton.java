/*
 * Keeps its enabled state in step with a set of LoginInputCell rows: each row gets a listener that
 * recomputes the state on every text or visibility change.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A submit button that is enabled only while every shown related input holds text. */
public class SubmitButton extends AppCompatTextView {
    private LoginInputCell[] relatedInputs = new LoginInputCell[0];

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRelatedInputView(LoginInputCell... inputs) {
        relatedInputs = inputs;
        for (LoginInputCell input : inputs) {
            input.addTextListener(this::updateEnabled);
        }
        // Checked once now so the state is right before any edit; with no inputs the button is
        // enabled.
        updateEnabled();
    }

    private void updateEnabled() {
        boolean enabled = true;
        for (LoginInputCell input : relatedInputs) {
            // Every row must be filled: &= turns false at the first empty shown row and stays
            // false.
            enabled &= input.isFilled();
        }
        setEnabled(enabled);
    }
}
