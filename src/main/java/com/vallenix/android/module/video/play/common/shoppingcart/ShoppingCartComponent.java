/*
 * Builds a plain vertical list of the episode's cards each time show is called and puts it in the
 * container given, which can differ by orientation. dismiss takes the list out and hides that
 * container. The container field points at the container last shown in, so dismiss and isShowing
 * act on it. Each show also records a tracking event with LivePresenter's source type and page
 * code.
 */
package com.vallenix.android.module.video.play.common.shoppingcart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;

import java.util.Map;

import unnamed.ChatTabLifecycle;
import unnamed.EventTracker;
import unnamed.LivePresenter;

/** The list of courses the episode sells (its episode cards), shown in the sale list container. */
public class ShoppingCartComponent implements ChatTabLifecycle {
    public final FbActivity activity;
    public final LivePresenter livePresenter;
    public final String kePrefix;
    public final Episode episode;
    public ViewGroup container;
    public LinearLayout listView;

    public ShoppingCartComponent(FbActivity activity, LivePresenter livePresenter, String kePrefix, Episode episode,
                                 ViewGroup container) {
        this.activity = activity;
        this.livePresenter = livePresenter;
        this.kePrefix = kePrefix;
        this.episode = episode;
        this.container = container;
    }

    public boolean isShowing() {
        // True only when the list exists, is still attached, and its container is visible.
        return listView != null && listView.getParent() != null && container.getVisibility() == View.VISIBLE;
    }

    /** Shows the cards, one a line (a card's title when it has one), in the container of the layout. */
    public void show(boolean landscape, ViewGroup container) {
        // Removes any earlier list from the earlier container first, so switching layouts moves
        // the list instead of leaving a copy behind.
        dismiss();
        this.container = container;
        listView = new LinearLayout(activity);
        listView.setOrientation(LinearLayout.VERTICAL);
        if (episode.episodeCards != null) {
            for (Object card : episode.episodeCards) {
                TextView line = new TextView(activity);
                // A card that is a Map shows its "title" entry, or the text "null" when it has
                // none; any other card shows its own string form.
                Object title = card instanceof Map ? ((Map<?, ?>) card).get("title") : card;
                line.setText(String.valueOf(title));
                listView.addView(line);
            }
        }
        container.addView(listView);
        container.setVisibility(View.VISIBLE);
        EventTracker.track(episode, "fb_course_live_show", "buy.course.list", livePresenter.getSourceType(),
                livePresenter.getPageCode());
    }

    public void dismiss() {
        if (listView != null && container != null) {
            container.removeView(listView);
            container.setVisibility(View.GONE);
        }
        // Cleared even when there was no container, so isShowing is false after any dismiss.
        listView = null;
    }
}
