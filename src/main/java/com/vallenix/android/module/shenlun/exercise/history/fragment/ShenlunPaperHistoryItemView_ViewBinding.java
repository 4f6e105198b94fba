/*
 * Assigns the item view's four TextView fields by id from the given source tree and clears them
 * again in unbind. Each lookup passes findRequiredViewAsType the id, a field description and the
 * TextView class. A binding can be undone only once, because a second unbind finds target already
 * null and throws IllegalStateException.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunPaperHistoryItemView_ViewBinding implements Unbinder {
  public ShenlunPaperHistoryItemView target;

  @UiThread
  public ShenlunPaperHistoryItemView_ViewBinding(ShenlunPaperHistoryItemView target,
      View source) {
    this.target = target;

    target.paperTitleView = ViewFinder.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitleView'", TextView.class);
    target.checkTimeView = ViewFinder.findRequiredViewAsType(source, R.id.check_time, "field 'checkTimeView'", TextView.class);
    target.scoreView = ViewFinder.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", TextView.class);
    target.unfinishedView = ViewFinder.findRequiredViewAsType(source, R.id.unfinished_view, "field 'unfinishedView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShenlunPaperHistoryItemView target = this.target;
    // target doubles as the bound flag; it is nulled before the fields, so a repeat call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paperTitleView = null;
    target.checkTimeView = null;
    target.scoreView = null;
    target.unfinishedView = null;
  }
}
