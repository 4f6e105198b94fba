/*
 * A horizontal row built in code: an EditText that takes the spare width and a clear sign after
 * it. A text watcher shows the sign only while there is text, and only once setDeleteSign has
 * enabled it. The same watcher, and setVisibility too, runs every listener added through
 * addTextListener, which SubmitButton and VeriCodeCountDownView use to re-check their enabled
 * state. isFilled counts a hidden row as filled, so a hidden row never holds those buttons back.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One input row of the login and account screens: an edit text and, once setDeleteSign is called,
 * a sign that clears it while it holds text. It takes android:hint and android:inputType.
 */
public class LoginInputCell extends LinearLayout {
    private final EditText inputView;
    private final TextView deleteSign;
    private final List<Runnable> textListeners = new ArrayList<>();

    public LoginInputCell(Context context) {
        this(context, null);
    }

    public LoginInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inputView = new EditText(context);
        inputView.setBackground(null);
        inputView.setSingleLine(true);
        // Reads the two platform attributes from the cell's XML; index 0 is the hint and index 1
        // the inputType, in the order of this array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        inputView.setHint(a.getText(0));
        // Without the attribute the input is plain text.
        inputView.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        // TypedArray instances are pooled, so this one is not read again after recycle.
        a.recycle();
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        deleteSign = new TextView(context);
        deleteSign.setText("×");
        deleteSign.setTextColor(Color.GRAY);
        deleteSign.setPadding(16, 0, 16, 0);
        // Starts hidden, since an empty field has nothing to clear.
        deleteSign.setVisibility(GONE);
        // Clearing fires the text watcher, which hides the sign again and runs the listeners.
        deleteSign.setOnClickListener(v -> inputView.setText(""));
        addView(deleteSign, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isEnabled serves only as a switch for the sign: before setDeleteSign it stays
                // hidden however much text there is.
                if (deleteSign.isEnabled()) {
                    deleteSign.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                }
                for (Runnable listener : textListeners) {
                    listener.run();
                }
            }
        });
        // Disabled last, after the watcher is attached, so by default the sign never shows.
        deleteSign.setEnabled(false);
    }

    public EditText getInputView() {
        return inputView;
    }

    public String getInputText() {
        return inputView.getText().toString().trim();
    }

    /** Shows the clearing sign whenever the input holds text. */
    public void setDeleteSign() {
        deleteSign.setEnabled(true);
        // Applied at once, so a field that already holds text shows the sign without waiting for
        // the next edit.
        deleteSign.setVisibility(inputView.length() > 0 ? VISIBLE : GONE);
    }

    /** Runs the listener after each change of the text. */
    void addTextListener(Runnable listener) {
        textListeners.add(listener);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return inputView.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The final list can only be null while the superclass constructor is still running,
        // before field initializers; such a call returns early.
        if (textListeners == null) {
            return;
        }
        // Showing or hiding the row changes what isFilled reports, so the listeners re-check at
        // once.
        for (Runnable listener : textListeners) {
            listener.run();
        }
    }

    boolean isFilled() {
        // A hidden row counts as filled; a shown one needs text that is not empty after trimming,
        // so only spaces count as empty.
        return getVisibility() != View.VISIBLE || getInputText().length() > 0;
    }
}
