package com.vallenix.android.ke.comment.lecture;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The comments on one lecture.
 */
@Route("/{kePrefix}/lecture/comment/{lectureId}")
public class LectureCommentListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
}
