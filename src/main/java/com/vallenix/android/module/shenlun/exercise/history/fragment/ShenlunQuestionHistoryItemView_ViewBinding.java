/*
 * Wires the question item view's six TextView fields to views found by id in the given source tree
 * and releases them in unbind. Each lookup goes through findRequiredViewAsType with the id, a
 * field description and the expected TextView class. unbind clears target first and throws
 * IllegalStateException if it was already cleared, so it succeeds only once per binding.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunQuestionHistoryItemView_ViewBinding implements Unbinder {
  public ShenlunQuestionHistoryItemView target;

  @UiThread
  public ShenlunQuestionHistoryItemView_ViewBinding(ShenlunQuestionHistoryItemView target,
      View source) {
    this.target = target;

    target.paperTitleView = ViewFinder.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitleView'", TextView.class);
    target.paperTypeView = ViewFinder.findRequiredViewAsType(source, R.id.paper_type, "field 'paperTypeView'", TextView.class);
    target.paperSourceView = ViewFinder.findRequiredViewAsType(source, R.id.paper_source, "field 'paperSourceView'", TextView.class);
    target.checkTimeView = ViewFinder.findRequiredViewAsType(source, R.id.check_time, "field 'checkTimeView'", TextView.class);
    target.scoreView = ViewFinder.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", TextView.class);
    target.unfinishedView = ViewFinder.findRequiredViewAsType(source, R.id.unfinished_view, "field 'unfinishedView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShenlunQuestionHistoryItemView target = this.target;
    // A null target means the bindings were already released, so this call refuses to run a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops every view reference the item view gained during binding.
    target.paperTitleView = null;
    target.paperTypeView = null;
    target.paperSourceView = null;
    target.checkTimeView = null;
    target.scoreView = null;
    target.unfinishedView = null;
  }
}
