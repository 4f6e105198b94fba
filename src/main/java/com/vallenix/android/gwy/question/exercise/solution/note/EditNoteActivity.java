/*
 * Route target for editing the note on one question; the router fills tiCourse and questionId from
 * the path, and the binding is marked to hold the screen's views.
 */
package com.vallenix.android.gwy.question.exercise.solution.note;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.databinding.QuestionEditNoteActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Edits the note on one question.
 */
@Route("/{tiCourse}/note/edit/{questionId}")
public class EditNoteActivity extends BaseActivity {
    @ViewBinding
    public QuestionEditNoteActivityBinding binding;
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long questionId;
}
