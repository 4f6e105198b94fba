package com.vallenix.android.business.ke.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown in a few lines until a click expands it to all of its lines, and collapses it
 * again on the next click. The listener hears each change.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 2;

    public boolean expanded;
    public OnExpandStateChangedListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setExpanded(!expanded);
            if (listener != null) {
                listener.onExpandStateChanged(expanded);
            }
        });
    }

    public void setText(CharSequence text, boolean expanded) {
        setText(text);
        setExpanded(expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnExpandStateChangedListener(OnExpandStateChangedListener listener) {
        this.listener = listener;
    }

    public interface OnExpandStateChangedListener {
        void onExpandStateChanged(boolean expanded);
    }
}
