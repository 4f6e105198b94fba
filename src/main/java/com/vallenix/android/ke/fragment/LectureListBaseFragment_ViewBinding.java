/*
 * Extends the base binding with the two lecture containers. The superclass constructor binds the
 * list views first, and then this class binds its own. unbind clears its own fields before the
 * superclass clears the shared ones and its target. A repeated call changes nothing.
 */
package com.vallenix.android.ke.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.vallenix.android.ke.R;

import unnamed.ViewFinder;

public class LectureListBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private LectureListBaseFragment target;

  @UiThread
  public LectureListBaseFragment_ViewBinding(LectureListBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.contentContainer = ViewFinder.findViewAs(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.listContainer = ViewFinder.findViewAs(source, R.id.lecture_list_content, "field 'listContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LectureListBaseFragment target = this.target;
    if (target != null) {
      this.target = null;
      target.contentContainer = null;
      target.listContainer = null;
    }
    super.unbind();
  }
}
