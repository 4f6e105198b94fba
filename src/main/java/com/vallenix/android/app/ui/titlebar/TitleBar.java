/*
 * Builds every child in code in the constructor and sends their clicks to two optional receivers
 * held in public fields, a Listener and a Callback. Right and title clicks are forwarded to them.
 * A back click asks both whether they handled it; if neither did, it unwraps the context to its
 * Activity and calls onBackPressed. The right slot shows either the text or the image, and each
 * setter hides the other.
 */
package com.vallenix.android.app.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.app.ui.R;

/**
 * A screen's title bar: a back button on the left, the title in the middle, a text or image
 * button on the right and a divider below. The back button finishes the screen unless the
 * listener handles it; the right button calls the listener.
 */
public class TitleBar extends FrameLayout {

    /**
     * onLeftClick defaults to onBackClick, so overriding either one takes over back; overriding
     * onLeftClick alone skips onBackClick.
     */
    public static class Listener {
        /** Returns true when it handled the back click itself. */
        public boolean onBackClick() {
            return false;
        }

        public boolean onLeftClick() {
            return onBackClick();
        }

        public void onRightClick() {
        }

        public void onTitleClick() {
        }
    }

    public static class TitleBarListener extends Listener {
    }

    public static class BarClickListener extends Listener {
    }

    /**
     * Unlike Listener, its onLeftClick returns nothing, so only onBackClick decides whether the
     * default back runs; both methods are called on each back click.
     */
    public static class Callback {
        public boolean onBackClick() {
            return false;
        }

        public void onLeftClick() {
        }

        public void onRightClick() {
        }
    }

    public final ImageView backImageView;
    public final TextView titleView;
    public final TextView rightTextView;
    public final ImageView rightImageView;
    public final View dividerView;
    public Listener listener;
    public Callback callback;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2.0 this is 96 px, used for the square back and right image views and for the
        // minimum height.
        int height = dpToPx(48);
        backImageView = new ImageView(context);
        backImageView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backImageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backImageView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightTextView = new TextView(context);
        rightTextView.setPadding(dpToPx(16), 0, dpToPx(16), 0);
        rightTextView.setGravity(Gravity.CENTER);
        // Both right views start hidden, and setRightText or setRightImage reveals one of them.
        rightTextView.setVisibility(GONE);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        rightImageView = new ImageView(context);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        rightImageView.setVisibility(GONE);
        addView(rightImageView, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));
        // Read after rightImageView exists, since setRightImage uses it; the TypedArray must be
        // recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        if (a.hasValue(R.styleable.TitleBar_rightImage)) {
            setRightImage(a.getResourceId(R.styleable.TitleBar_rightImage, 0));
        }
        a.recycle();
        dividerView = new View(context);
        dividerView.setBackgroundColor(0xFFE5E5E5);
        // Height 1 is in pixels, not dp, so the line stays one pixel thick on every screen.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(height);
        backImageView.setOnClickListener(v -> onBackClicked());
        // One handler serves both right views; the listener is called before the callback, and
        // both run when both are set.
        OnClickListener right = v -> {
            if (listener != null) {
                listener.onRightClick();
            }
            if (callback != null) {
                callback.onRightClick();
            }
        };
        rightTextView.setOnClickListener(right);
        rightImageView.setOnClickListener(right);
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick();
            }
        });
    }

    /**
     * The cast truncates: 16 dp at density 1.33 is 21.28, giving 21 px.
     */
    public final int dpToPx(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public final void onBackClicked() {
        boolean handled = false;
        if (listener != null) {
            handled = listener.onLeftClick();
        }
        if (callback != null) {
            callback.onLeftClick();
            // Either receiver returning true suppresses the default. With the listener returning
            // false and the callback's onBackClick returning true, onBackPressed is not called.
            // The callback's onLeftClick runs even when the listener already handled the click.
            handled |= callback.onBackClick();
        }
        if (!handled) {
            Context context = getContext();
            // A view's context can be a ContextWrapper, such as a theme wrapper, around the
            // Activity. Unwrapping stops at the first Activity, and if none is found the click
            // does nothing more.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Replaces any earlier listener; null stops listener calls but not the callback or the default
     * back.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitleBarListener(Listener listener) {
        setListener(listener);
    }

    public void setBarClickListener(Listener listener) {
        setListener(listener);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the built-in back handler, so neither receiver nor the default back runs from that
     * button afterwards.
     */
    public void setLeftClickListener(OnClickListener listener) {
        backImageView.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
        rightImageView.setVisibility(GONE);
    }

    public void setRightText(int resId) {
        setRightText(getResources().getText(resId));
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setRightTextColor(int colorRes) {
        rightTextView.setTextColor(getResources().getColor(colorRes));
    }

    public void setRightImage(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        rightTextView.setVisibility(GONE);
    }

    /**
     * Chooses the image whenever it has a drawable. After setRightImage then setRightText, passing
     * true shows the image alongside the still visible text.
     */
    public void setRightButtonVisible(boolean visible) {
        View right = rightImageView.getDrawable() != null ? rightImageView : rightTextView;
        right.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        setRightButtonVisible(visible);
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }
}
