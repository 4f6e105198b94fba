package com.vallenix.android.home.liveremind;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The home screen's reminder of the user's live episodes, shown in the fragment container above
 * the learn tab (LiveRemindView); its panel opens the episode, or switches to the learn tab when
 * several are live.
 */
public class HomeEpisodeRemindLogic {

    public interface TabSwitcher {
        void switchTab(String tab);
    }

    public final FragmentActivity activity;
    public final LifecycleOwner owner;
    public final TabSwitcher tabSwitcher;
    public final ViewGroup container;
    public final View anchor;

    public HomeEpisodeRemindLogic(FragmentActivity activity, LifecycleOwner owner, TabSwitcher tabSwitcher,
                                  ViewGroup container, View anchor) {
        this.activity = activity;
        this.owner = owner;
        this.tabSwitcher = tabSwitcher;
        this.container = container;
        this.anchor = anchor;
    }

    public void switchTab(String tab) {
        tabSwitcher.switchTab(tab);
    }
}
