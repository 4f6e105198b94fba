/*
 * Routes to a teacher's page by id; the router fills teacherId from the path, and the class does
 * nothing else.
 */
package com.vallenix.android.ke.teacher;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * A teacher's page.
 */
@Route("/ke/teacher/home/{teacherId}")
public class TeacherHomeActivity extends BaseActivity {
    @PathVariable
    public long teacherId;
}
