/*
 * Holds typed references to the views of the vip_article_list_morning_fragment layout, so callers
 * do not need lookups of their own. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required child by id, wraps the header include in its own
 * VipArticleMorningHeaderBinding, and builds the holder; a missing child ends in a
 * NullPointerException that names its id. The fields are final and set once in the constructor, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

public final class VipArticleListMorningFragmentBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final PullDownRefreshLayout articleListContainer;

  @NonNull public final FrameLayout articleTimeLineContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootLayout.
   */
  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final FloatingAudioView floatingAudioView;

  @NonNull public final RecyclerView articleRecyclerView;

  /**
   * Nested binding for the header include; the header's own views are reached through it rather
   * than as fields here.
   */
  @NonNull public final VipArticleMorningHeaderBinding header;

  public VipArticleListMorningFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull PullDownRefreshLayout articleListContainer,
      @NonNull FrameLayout articleTimeLineContainer, @NonNull RelativeLayout contentLayout,
      @NonNull FloatingAudioView floatingAudioView, @NonNull RecyclerView articleRecyclerView,
      @NonNull VipArticleMorningHeaderBinding header) {
    this.rootLayout = rootLayout;
    this.articleListContainer = articleListContainer;
    this.articleTimeLineContainer = articleTimeLineContainer;
    this.contentLayout = contentLayout;
    this.floatingAudioView = floatingAudioView;
    this.articleRecyclerView = articleRecyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it. Adding is done below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_article_list_morning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.article_list_container;
      PullDownRefreshLayout articleListContainer = rootView.findViewById(id);
      if (articleListContainer == null) {
        break missingId;
      }

      id = R.id.article_time_line_container;
      FrameLayout articleTimeLineContainer = rootView.findViewById(id);
      if (articleTimeLineContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // before any later id is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView = rootView.findViewById(id);
      if (floatingAudioView == null) {
        break missingId;
      }

      id = R.id.viewArticleList;
      RecyclerView articleRecyclerView = rootView.findViewById(id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // If the header's own children are missing, the nested bind throws with the inner id rather
      // than viewHeader.
      VipArticleMorningHeaderBinding header = VipArticleMorningHeaderBinding.bind(viewHeader);

      return new VipArticleListMorningFragmentBinding((RelativeLayout) rootView,
          articleListContainer, articleTimeLineContainer, contentLayout, floatingAudioView,
          articleRecyclerView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
