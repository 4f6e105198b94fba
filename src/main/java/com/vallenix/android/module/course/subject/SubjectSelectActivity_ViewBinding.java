/*
 * Assigns SubjectSelectActivity's container field from the view with that id in a source view, and
 * clears it on unbind.
 */
package com.vallenix.android.module.course.subject;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.course.R;

import unnamed.ViewFinder;

public class SubjectSelectActivity_ViewBinding implements Unbinder {
  public SubjectSelectActivity target;

  @UiThread
  public SubjectSelectActivity_ViewBinding(SubjectSelectActivity target, View source) {
    this.target = target;

    target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'",  FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectSelectActivity target = this.target;
    // A second unbind throws, because the first nulls the stored target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
