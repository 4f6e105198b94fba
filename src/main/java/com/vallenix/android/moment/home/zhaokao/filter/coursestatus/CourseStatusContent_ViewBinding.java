/*
 * Fills CourseStatusContent.filterGroup from a source view when constructed, and nulls it again in
 * unbind.
 */
package com.vallenix.android.moment.home.zhaokao.filter.coursestatus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class CourseStatusContent_ViewBinding implements Unbinder {
  public CourseStatusContent target;

  @UiThread
  public CourseStatusContent_ViewBinding(CourseStatusContent target, View source) {
    this.target = target;

    // Throws if the source has no view with this id, or if that view is not a
    // CourseStatusFilterGroup.
    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterGroup'", CourseStatusFilterGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStatusContent target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterGroup = null;
  }
}
