package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * The bar above an exercise: the time spent on the left, and the actions of a menu resource on
 * the right, each a view with its menu item's id.
 */
public class ExerciseBar extends FrameLayout {

    public final TextView timeView;
    public final LinearLayout actions;

    public ExerciseBar(Context context) {
        this(context, null);
    }

    public ExerciseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeView = new TextView(context);
        addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Replaces the actions with the items of the menu; an item shows its icon, or its title. */
    public void inflateMenu(int menuRes) {
        actions.removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            View action;
            if (item.getIcon() != null) {
                ImageView image = new ImageView(getContext());
                image.setImageDrawable(item.getIcon());
                image.setContentDescription(item.getTitle());
                action = image;
            } else {
                TextView text = new TextView(getContext());
                text.setText(item.getTitle());
                action = text;
            }
            action.setId(item.getItemId());
            action.setVisibility(item.isVisible() ? VISIBLE : GONE);
            action.setEnabled(item.isEnabled());
            actions.addView(action, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemVisible(int id, boolean visible) {
        View item = findViewById(id);
        if (item != null) {
            item.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setItemEnabled(int id, boolean enabled) {
        View item = findViewById(id);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    public <V extends View> void setItemClickListener(int id, OnClickListener listener) {
        View item = findViewById(id);
        if (item != null) {
            item.setOnClickListener(listener);
        }
    }

    /** While disabled, no action answers a tap. */
    public void setActionsEnabled(boolean enabled) {
        for (int i = 0; i < actions.getChildCount(); i++) {
            actions.getChildAt(i).setEnabled(enabled);
        }
    }

    public void setTimeText(CharSequence text) {
        timeView.setText(text);
    }

    /** The bar casts a shadow over what lies below it, or none. */
    public void setShadowVisibility(boolean visible) {
        setElevation(visible ? 4 * getResources().getDisplayMetrics().density : 0);
    }

    /** The time takes the middle of the bar, as a count-down does. */
    public void initTimerMode() {
        ((LayoutParams) timeView.getLayoutParams()).gravity = Gravity.CENTER;
        timeView.requestLayout();
    }

    /** The listener gets the bar to place its views, now and after each layout change. */
    public void setOnLayoutListener(OnLayoutListener listener) {
        listener.onLayout(this);
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                listener.onLayout(this);
            }
        });
    }

    public interface OnLayoutListener {
        void onLayout(FrameLayout layout);
    }
}
