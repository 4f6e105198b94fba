package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Writes a comment on one episode.
 */
@Route("/{kePrefix}/episode/comment/edit/{episodeId}")
public class EpisodeCommentEditActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
}
