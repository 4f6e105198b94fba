package com.vallenix.android.business.moment.auido;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.function.Consumer;

/**
 * The floating player of an article's audio on a page: its container shows while the player is
 * open (expanded) and hides when it closes; the page hears of each change. It starts closed.
 */
public class FloatingAudioViewManager {
    public FragmentActivity activity;
    public ViewGroup container;
    public Consumer<Boolean> onExpandChanged;

    public void attach(FragmentActivity activity, Lifecycle lifecycle, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        setExpanded(false);
    }

    public void setOnExpandChangedListener(Consumer<Boolean> onExpandChanged) {
        this.onExpandChanged = onExpandChanged;
    }

    public void setExpanded(boolean expanded) {
        container.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (onExpandChanged != null) {
            onExpandChanged.accept(expanded);
        }
    }
}
