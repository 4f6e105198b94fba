/*
 * Binds the three views of BaseListFragment from the inflated layout and clears them again on
 * unbind. The constructor looks each view up by id with its expected type. unbind nulls those
 * fields so the fragment no longer holds the views. After the first unbind the target is null, and
 * later calls return at once.
 */
package com.vallenix.android.ke.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.ke.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ViewFinder;

public class BaseListFragment_ViewBinding implements Unbinder {
  public BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;
    target.pullRefreshWrapper = ViewFinder.findViewAs(source, R.id.pull_refresh_wrapper, "field 'pullRefreshWrapper'", ViewGroup.class);
    target.pullRefreshContainer = ViewFinder.findViewAs(source, R.id.pull_refresh_container, "field 'pullRefreshContainer'", PtrFrameLayout.class);
    target.listView = ViewFinder.findViewAs(source, R.id.list_view, "field 'listView'", ListViewWithLoadMore.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.pullRefreshWrapper = null;
    target.pullRefreshContainer = null;
    target.listView = null;
  }
}
