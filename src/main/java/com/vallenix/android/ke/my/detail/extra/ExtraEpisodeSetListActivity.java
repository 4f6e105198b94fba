/*
 * Route target for a lecture's extra episode sets: "/abc/lecture/7/extra_episode_set/list" fills
 * kePrefix "abc" and lectureId 7. It adds no behaviour of its own.
 */
package com.vallenix.android.ke.my.detail.extra;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The sets of extra episodes of one lecture.
 */
@Route("/{kePrefix}/lecture/{lectureId}/extra_episode_set/list")
public class ExtraEpisodeSetListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
}
