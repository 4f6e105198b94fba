package com.vallenix.android.ke.publicclass;

import android.view.View;

import androidx.arch.core.util.Function;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.ke.ui.PlayStatusButton;

import unnamed.Router;

/**
 * Binds a public class: its play status, and a click on it that opens the episode after the
 * callback has heard of it.
 */
public class PublicClassListVH {

    public static void bindPlayStatus(View itemView, PlayStatusButton button, PublicClassEpisode publicEpisode,
                                      Function<PublicClassEpisode, Boolean> onClick) {
        Episode episode = publicEpisode.getEpisode();
        button.setPlayStatus(episode.getPlayStatus());
        View.OnClickListener open = v -> {
            onClick.apply(publicEpisode);
            Router.getInstance().open(v.getContext(),
                    String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()));
        };
        itemView.setOnClickListener(open);
        button.setOnClickListener(open);
    }
}
