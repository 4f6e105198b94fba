/*
 * Maps /book/{tiCourse} to an activity whose tiCourse field takes that path segment, with no
 * behaviour beyond its base.
 */
package com.vallenix.android.gwy.question.book;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The videos of a book.
 */
@Route("/book/{tiCourse}")
public class BookVideoActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
}
