/*
 * Butter Knife binder that looks up the edit field and confirm view in the source layout and
 * assigns them to the activity's fields.
 */
package com.vallenix.android.smartpen.config;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.smartpen.R;

import unnamed.ViewFinder;

public class PenNameActivity_ViewBinding implements Unbinder {
    public PenNameActivity target;

    @UiThread
    public PenNameActivity_ViewBinding(PenNameActivity target, View source) {
        this.target = target;

        target.editTextView = ViewFinder.findViewAsType(source, R.id.edit,
                "field 'editTextView'", EditText.class);
        target.confirmView = ViewFinder.findView(source, R.id.confirm,
                "field 'confirmView'");
    }

    @Override
    public void unbind() {
        // Drops only its reference to the activity; the fields it assigned stay set.
        target = null;
    }
}
