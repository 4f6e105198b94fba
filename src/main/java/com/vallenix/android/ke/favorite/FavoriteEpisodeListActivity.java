package com.vallenix.android.ke.favorite;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The episodes the user saved.
 */
@Route({"/favorite/episode/list", "/episode/favorite/list"})
public class FavoriteEpisodeListActivity extends BaseActivity {

}
