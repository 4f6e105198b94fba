package com.vallenix.android.ke.sale.search;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * Searches the lectures on sale.
 */
@Route("/lecture/search")
public class SearchLectureActivity extends BaseActivity {

}
