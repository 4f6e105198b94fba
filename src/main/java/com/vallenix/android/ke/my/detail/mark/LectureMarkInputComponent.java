/*
 * Drives a bottom text-entry bar for writing a mark. showInput fills and limits the field, shows
 * the container and the soft keyboard, and a send tap hands the typed text to the caller's
 * callback shortly after the bar is hidden. A KeyboardHeightPopup lifts the bar above the
 * keyboard: an invisible popup whose global-layout events report the keyboard height as the gap
 * between the largest visible-frame bottom seen so far and the current one. The component observes
 * the host lifecycle, so on destroy it dismisses that popup and unregisters a local receiver that
 * hides input on a "keyboard.hide" broadcast. The constructor builds the views that showInput
 * writes to, so it must run first.
 */
package com.vallenix.android.ke.my.detail.mark;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ke.databinding.LectureMarkListInputViewBinding;

import unnamed.Consumer;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CharSequenceUtils;
import androidx.lifecycle.OnLifecycleEvent;

public class LectureMarkInputComponent implements LifecycleObserver {

    public final LifecycleOwner lifecycleHost;
    public final Window window;
    public final ViewGroup container;
    public ViewGroup inputBar;
    public View rootView;
    public EditText inputEdit;
    public TextView inputLimitCount;
    public TextView inputSend;
    public String inputText;

    public KeyboardHeightPopup keyboardPopup;
    public BroadcastReceiver keyboardReceiver;
    public Consumer<String> callback;
    public int maxLength;

    /**
     * Adding the observer first ties onDestroy cleanup to the host. initViews then sets inputEdit
     * and the other views that showInput and hideInput dereference.
     */
    public LectureMarkInputComponent(LifecycleOwner lifecycleHost, Window window, ViewGroup container) {
        lifecycleHost.getLifecycle().addObserver(this);
        this.lifecycleHost = lifecycleHost;
        this.window = window;
        this.container = container;

        registerKeyboardReceiver();
        initViews();
    }

    public final void registerKeyboardReceiver() {
        keyboardReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hideInput();
            }
        };
        // Registered against the container's context; onDestroy unregisters through the same
        // context's LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(container.getContext()).registerReceiver(keyboardReceiver, new IntentFilter("keyboard.hide"));
    }

    /**
     * Replaces every filter on the field with one LengthFilter built from the current maxLength,
     * so showInput sets maxLength before calling it. With maxLength 100, pasting 120 characters
     * keeps only the first 100.
     */
    public final void applyLengthFilter() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        inputEdit.setFilters(filters);
    }

    public final void initViews() {
        // Clearing first keeps a repeated call from stacking a second inflated layout in the
        // container.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Passing true attaches the inflated layout directly to the container.
        LectureMarkListInputViewBinding binding = LectureMarkListInputViewBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                true);

        inputBar = binding.inputBar;
        rootView = binding.root;
        inputEdit = binding.inputEdit;
        inputLimitCount = binding.inputLimitCount;
        inputSend = binding.inputSend;
        // Any click that reaches the root view hides the input without sending it.
        rootView.setOnClickListener((v)-> {
            hideInput();
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the whole field text instead of the changed range, so inputText always
                // mirrors the field and the counter updates on every edit.
                inputText = inputEdit.getText().toString();
                updateCountText(maxLength, inputText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // inputText is still null during construction, so this restore only matters when initViews
        // runs while text is already held.
        if (!CharSequenceUtils.isEmpty(inputText)) {
            inputEdit.setText(inputText);
            inputEdit.setSelection(inputText.length());
        }
        inputEdit.requestFocus();
        // Empty text only shows a toast, and the bar stays open with nothing sent.
        inputSend.setOnClickListener((view)-> {
            String editText = inputEdit.getText().toString();
            if (CharSequenceUtils.isEmpty(editText)) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            // Clearing here makes the next showInput without an old mark start empty. setText("")
            // also fires onTextChanged, which resets the counter to 0 out of the maximum.
            inputText = "";
            inputEdit.setText("");
            hideInput();
            // editText was captured before clearing, so the callback still gets the sent text. It
            // runs 50 ms later on this thread's looper, after the hide request, and is skipped if
            // no callback was given.
            new Handler().postDelayed(()-> {
                if (this.callback != null) {
                    callback.accept(editText);
                }
            }, 50);
        });

        // The popup is created once per component. A reported height h moves the bar up by h
        // pixels, for example h = 800 gives a translationY of -800.
        if (keyboardPopup == null) {
            keyboardPopup = new KeyboardHeightPopup(lifecycleHost, window).setHeightListener((h) -> {
                inputBar.setTranslationY(-(float)h);
            });
            keyboardPopup.show();
        } else {
            // On a later call the baseline is dropped instead of creating a second popup, so the
            // next layout pass measures it again.
            keyboardPopup.resetMaxBottom();
        }
    }

    /**
     * Hides the keyboard and the container but keeps inputText, so an unsent draft reappears when
     * showInput is called without an old mark.
     */
    public void hideInput() {
        KeyboardUtils.hideSoftInput(inputEdit);
        container.setVisibility(View.GONE);
    }

    /**
     * Builds text such as "12/100". A null mark counts as length 0.
     */
    public final void updateCountText(int maxLength, String mark) {
        int markLength = 0;
        if (mark != null) {
            markLength = mark.length();
        }
        inputLimitCount.setText(String.format("%s/%s", markLength, maxLength));
    }

    /**
     * Runs when the host reaches ON_DESTROY because the constructor registered this object as its
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (keyboardPopup != null) {
            keyboardPopup.release();
        }
        if (keyboardReceiver != null) {
            LocalBroadcastManager.getInstance(container.getContext()).unregisterReceiver(keyboardReceiver);
        }
    }

    /**
     * maxLength is stored before setText fires onTextChanged, so the counter uses the new limit.
     * The old mark is cut by hand because the length filter is applied only afterward: with
     * maxLength 5, "abcdefg" becomes "abcde". An empty old mark keeps the current inputText.
     */
    public void showInput(int maxLength, String oldMark, Consumer<String> callback) {

        this.maxLength = maxLength;
        if (!CharSequenceUtils.isEmpty(oldMark)) {
            if (oldMark.length() > maxLength) {
                oldMark = oldMark.substring(0, maxLength);
            }
            this.inputText = oldMark;
            inputEdit.setText(inputText);
            inputEdit.setSelection(inputText.length());
        }
        updateCountText(maxLength, inputText);
        applyLengthFilter();
        this.callback = callback;
        container.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(inputEdit);
    }

    /**
     * Invisible full-height popup that tracks the soft keyboard height through layout changes.
     */
    public static class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

        public final Window window;
        public final View contentView;
        public final LifecycleOwner lifecycleHost;

        /**
         * Largest visible-frame bottom seen so far, taken as the keyboard-closed baseline. It is 0
         * until the first layout pass and after resetMaxBottom.
         */
        public int maxBottom;
        public KeyboardHeightPopup.HeightListener heightListener;

        /**
         * Zero width with full height keeps the popup invisible yet tall. ADJUST_RESIZE plus
         * INPUT_METHOD_NEEDED make its window resize with the keyboard, which shrinks the visible
         * frame onGlobalLayout reads. The background is fully transparent.
         */
        public KeyboardHeightPopup(LifecycleOwner host, Window window) {
            super(window.getContext());
            this.lifecycleHost = host;
            this.window = window;
            contentView = new View(window.getContext());
            setContentView(contentView);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            setBackgroundDrawable(new ColorDrawable(0));
            setWidth(0);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
            setInputMethodMode(INPUT_METHOD_NEEDED);
        }


        /**
         * Showing is posted to the decor view's queue rather than done immediately. It is skipped
         * if the host is destroyed by the time it runs, and a popup already showing is left alone.
         */
        public KeyboardHeightPopup show() {
            if (!isShowing()) {
                final View decorView = window.getDecorView();
                decorView.post(() -> {
                    if (lifecycleHost != null && lifecycleHost.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                    }
                });
            }

            return this;
        }

        /**
         * Dismisses the popup and detaches the layout listener, so no more height callbacks reach
         * the input bar.
         */
        public void release() {
            dismiss();
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }


        public void resetMaxBottom() {
            this.maxBottom = 0;
        }

        public KeyboardHeightPopup setHeightListener(KeyboardHeightPopup.HeightListener listener) {
            this.heightListener = listener;
            return this;
        }

        /**
         * Example: the bottom is 2200 with the keyboard closed, so maxBottom becomes 2200. When
         * the keyboard opens the bottom drops to 1400, giving h = 800; when it closes h returns to
         * 0. The listener is called on every layout pass, even if h is unchanged.
         */
        @Override
        public void onGlobalLayout() {
            final Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);

            if (rect.bottom > maxBottom) {
                maxBottom = rect.bottom;
            }

            final int h = maxBottom - rect.bottom;
            if (heightListener != null) {
                heightListener.onHeightChanged(h);
            }
        }


        public interface HeightListener {
            void onHeightChanged(int h);
        }
    }
}
