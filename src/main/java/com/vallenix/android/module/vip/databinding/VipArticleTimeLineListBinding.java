/*
 * Binds the vip_article_time_line_list layout, whose root is itself the RecyclerView, so no child
 * lookup is needed and bind cannot fail on a missing id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipArticleTimeLineListBinding implements ViewBinding {

  @NonNull public final RecyclerView rootRecyclerView;

  /**
   * Same RecyclerView as rootRecyclerView; bind assigns the root to both.
   */
  @NonNull public final RecyclerView listRecyclerView;

  public VipArticleTimeLineListBinding(@NonNull RecyclerView rootRecyclerView,
      @NonNull RecyclerView listRecyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static VipArticleTimeLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleTimeLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_article_time_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleTimeLineListBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just rootView; a cast alone would
    // let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView listRecyclerView = (RecyclerView) rootView;
    return new VipArticleTimeLineListBinding((RecyclerView) rootView, listRecyclerView);
  }
}
