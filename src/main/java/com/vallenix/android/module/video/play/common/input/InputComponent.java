/*
 * A text input bar that rebuilds itself for each orientation and keeps the draft in inputText
 * across rebuilds. showInput sets the length limit and the send callback, then opens the bar with
 * the keyboard. Typing updates the draft and the count of characters left. Sending a non-empty
 * text clears the field, closes the bar and passes the text to the callback. The constructor
 * builds the first layout, so inputEdit is set before showInput can be called.
 */
package com.vallenix.android.module.video.play.common.input;

import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.video.databinding.InputViewLandBinding;
import com.vallenix.android.module.video.databinding.InputViewPortBinding;

import unnamed.ChatTabLifecycle;
import unnamed.CharSequenceUtils;
import unnamed.ValueConsumer;

/**
 * The play page's text input: a bar with a count of the characters left and a send button, laid
 * out for the page's orientation. A tap outside the bar closes it and keeps the draft.
 */
public class InputComponent implements ChatTabLifecycle {
    public final LifecycleOwner lifecycleHost;
    public final Window window;
    public final ViewGroup container;
    public EditText inputEdit;
    public TextView inputLimitCount;
    /**
     * The draft. It outlives the views, so a rebuild or a reopen restores it.
     */
    public String inputText = "";
    /**
     * 0 until showInput is called. At 0 no length filter is set and the count shows 0.
     */
    public int maxLength = 0;
    public ValueConsumer<String> callback;

    public InputComponent(@NonNull LifecycleOwner lifecycleHost, @NonNull Window window, @NonNull ViewGroup container) {
        this.lifecycleHost = lifecycleHost;
        this.window = window;
        this.container = container;
        container.setVisibility(View.GONE);
        onOrientationChanged(container.getResources().getConfiguration().orientation);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The old views and their listeners go away here. Each rebuild wires new ones and points
        // inputEdit and inputLimitCount at the new views.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View root;
        TextView inputSend;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            InputViewPortBinding binding = InputViewPortBinding.inflate(inflater, container, true);
            root = binding.getRoot();
            inputEdit = binding.inputEdit;
            inputLimitCount = binding.inputLimitCount;
            inputSend = binding.inputSend;
        } else {
            InputViewLandBinding binding = InputViewLandBinding.inflate(inflater, container, true);
            root = binding.getRoot();
            inputEdit = binding.inputEdit;
            inputLimitCount = binding.inputLimitCount;
            inputSend = binding.inputSend;
        }
        root.setOnClickListener(v -> hideInput());
        // The draft is restored before the watcher is added, so restoring it does not run the
        // watcher.
        inputEdit.setText(inputText);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText = s.toString();
                updateCountText();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputSend.setOnClickListener(v -> {
            String text = inputEdit.getText().toString();
            if (CharSequenceUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            // Clearing the field runs the watcher, which resets the draft to empty.
            inputEdit.setText("");
            hideInput();
            if (callback != null) {
                callback.accept(text);
            }
        });
        // The new EditText starts without the earlier filter, so the limit is set again.
        applyLengthFilter();
    }

    public void showInput(int maxLength, ValueConsumer<String> callback) {
        showInput(maxLength, null, callback);
    }

    /** An old text, cut to maxLength, replaces the draft. */
    public void showInput(int maxLength, String oldText, ValueConsumer<String> callback) {
        this.maxLength = maxLength;
        this.callback = callback;
        // A null or empty old text leaves the current draft as it is.
        if (!CharSequenceUtils.isEmpty(oldText)) {
            // With maxLength 5, "abcdefg" becomes "abcde".
            inputText = oldText.length() > maxLength ? oldText.substring(0, maxLength) : oldText;
            inputEdit.setText(inputText);
            inputEdit.setSelection(inputText.length());
        }
        applyLengthFilter();
        updateCountText();
        container.setVisibility(View.VISIBLE);
        inputEdit.requestFocus();
        KeyboardUtils.showSoftInput(inputEdit);
    }

    public void hideInput() {
        KeyboardUtils.hideSoftInput(inputEdit);
        container.setVisibility(View.GONE);
    }

    private void applyLengthFilter() {
        if (maxLength > 0) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    private void updateCountText() {
        // Clamped at 0 in case the draft is longer than a smaller limit. With a limit of 100 and
        // 30 characters, it shows 70.
        inputLimitCount.setText(String.valueOf(Math.max(0, maxLength - inputText.length())));
    }
}
