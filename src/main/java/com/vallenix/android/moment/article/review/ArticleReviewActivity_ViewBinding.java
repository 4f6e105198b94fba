/*
 * Fills and clears ArticleReviewActivity's two view fields. The constructor looks up
 * pull_refresh_container and list_view in source as typed views and stores them on the target.
 * unbind nulls those fields and drops the target reference.
 */
package com.vallenix.android.moment.article.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ViewFinder;

public class ArticleReviewActivity_ViewBinding implements Unbinder {
  public ArticleReviewActivity target;

  @UiThread
  public ArticleReviewActivity_ViewBinding(ArticleReviewActivity target, View source) {
    this.target = target;

    target.ptrFrameLayout = ViewFinder.findViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.recyclerView = ViewFinder.findViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleReviewActivity target = this.target;
    // this.target is null after the first unbind, so a second call throws here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
