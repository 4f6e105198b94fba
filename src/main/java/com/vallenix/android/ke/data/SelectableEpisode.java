package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.Episode;

/** A saved episode, as the favourites list gives it. */
public class SelectableEpisode extends Episode {
}
