package com.vallenix.android.ke.comment.episode;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The comments on one episode.
 */
@Route("/{kePrefix}/episode/comment/list/{episodeId}")
public class EpisodeCommentListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
}
