package com.vallenix.android.ke.my.detail;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * A bought lecture: its episodes.
 */
@Route({"/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", "/{kePrefix}/lecture/{lectureId}/episode/list"})
public class MyLectureDetailActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
}
