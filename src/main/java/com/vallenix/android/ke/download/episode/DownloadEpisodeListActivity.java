package com.vallenix.android.ke.download.episode;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The downloaded episodes.
 */
@Route("/download/lecture")
public class DownloadEpisodeListActivity extends BaseActivity {

}
