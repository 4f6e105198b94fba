package com.vallenix.android.moment.ui.expandable;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.function.Consumer;

/**
 * A text that may show cut short and open in full. setContent hands the text over with a builder
 * that is asked for the cut form (true) and, after a tap while expandable, for the full form
 * (false); the listener hears of each change.
 */
public class HorizontalExpandableTextView extends FrameLayout {
    public final TextView contentView;
    public boolean expandable;
    public boolean truncated = true;
    public Consumer<Boolean> contentBuilder;
    public OnExpandedListener onExpandedListener;

    public interface OnExpandedListener {
        void onExpanded(boolean expanded);
    }

    public HorizontalExpandableTextView(Context context) {
        this(context, null);
    }

    public HorizontalExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        contentView = new TextView(context);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setOnClickListener(v -> {
            if (!expandable || contentBuilder == null) {
                performClick();
                return;
            }
            truncated = !truncated;
            contentBuilder.accept(truncated);
            if (onExpandedListener != null) {
                onExpandedListener.onExpanded(!truncated);
            }
        });
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setContent(String content, Consumer<Boolean> contentBuilder) {
        this.contentBuilder = contentBuilder;
        truncated = true;
        contentBuilder.accept(true);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.onExpandedListener = listener;
    }

    public void setMaxLines(int maxLines) {
        contentView.setMaxLines(maxLines);
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        contentView.setMovementMethod(movementMethod);
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }
}
