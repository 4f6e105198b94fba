package com.vallenix.android.gwy.mkds.enroll;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The mock exams of a course to enroll in.
 */
@Route({"/{tiCourse}/mkds/enroll/list", "/{tiCourse}/mkds/home", "/mkds/home"})
public class EnrollActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
}
