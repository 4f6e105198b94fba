/*
 * Declares the route of a book's solutions screen, whose tiCourse path segment the router puts in
 * the field; the class adds no behaviour to its base.
 */
package com.vallenix.android.gwy.question.book;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The solutions of a book's questions.
 */
@Route("/{tiCourse}/question/book_solution")
public class BookSolutionActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
}
