/*
 * Finds the five views of the subject picker layout in source and assigns them to the fragment's
 * fields. It keeps the fragment so unbind can later clear the same fields. Construction must
 * happen against the inflated layout before the fragment touches any bound view.
 */
package com.vallenix.android.module.course.subject.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.course.R;
import butterknife.internal.Utils;


/**
 * Fills the fragment's bound fields from the inflated layout. Unbind clears the fields so they
 * no longer hold their views afterwards.
 */
public class SubjectSelectFragment_ViewBinding
  implements Unbinder
{
  private SubjectSelectFragment target;

  @UiThread
  public SubjectSelectFragment_ViewBinding(SubjectSelectFragment target, View source)
  {
    this.target = target;
    // Each lookup throws if the id is absent from source. The AsType variants also fail if the
    // found view has the wrong class, so a layout change shows up here instead of as a null field
    // later.
    target.subscribeList = Utils.findRequiredViewAsType(source, R.id.subscribe_list, "field 'subscribeList'", RecyclerView.class);
    target.allSubjectList = Utils.findRequiredViewAsType(source, R.id.all_subject_list, "field 'allSubjectList'", RecyclerView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    // The fragment only toggles this view's visibility, so an untyped lookup is enough.
    target.allSubjectTitle = Utils.findRequiredView(source, R.id.title_all, "field 'allSubjectTitle'");
  }
  
  public void unbind() {
    SubjectSelectFragment target = this.target;
    // Once target has been cleared, a second unbind returns without doing anything.
    if (target == null) {
      return;
    }
    this.target = null;
    target.subscribeList = null;
    target.allSubjectList = null;
    target.backIcon = null;
    target.saveBtn = null;
    target.allSubjectTitle = null;
  }
}
