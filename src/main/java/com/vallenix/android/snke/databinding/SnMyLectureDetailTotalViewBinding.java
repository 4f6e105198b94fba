/*
 * Gives typed access to the sn_my_lecture_detail_total_view layout: a ConstraintLayout root
 * holding two icons and two text views. inflate builds the layout and hands its root to bind. bind
 * looks up the four children in order and throws on the first one that is absent. Several fields
 * are named differently from their IDs, so check the ID mapping in bind before renaming anything
 * in the layout.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;

public final class SnMyLectureDetailTotalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView qaIcon;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView totalIcon;

  /**
   * Stores the references without checks; bind is the method that ensures none is missing.
   */
  public SnMyLectureDetailTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qaIcon, @NonNull TextView episodeCount, @NonNull TextView episodeTitle,
      @NonNull ImageView totalIcon) {
    this.rootView = rootView;
    this.qaIcon = qaIcon;
    this.episodeCount = episodeCount;
    this.episodeTitle = episodeTitle;
    this.totalIcon = totalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnMyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnMyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params even when it is not attached here.
    View root = inflater.inflate(R.layout.sn_my_lecture_detail_total_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnMyLectureDetailTotalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // qaIcon is bound from the ID qa, not from an ID named after the field.
      id = R.id.qa;
      ImageView qaIcon = (ImageView) rootView.findViewById(id);
      if (qaIcon == null) {
        break missingId;
      }

      // episodeCount and episodeTitle come from the IDs total_episode_count and
      // total_episode_title.
      id = R.id.total_episode_count;
      TextView episodeCount = (TextView) rootView.findViewById(id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.total_episode_title;
      TextView episodeTitle = (TextView) rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.total_icon;
      ImageView totalIcon = (ImageView) rootView.findViewById(id);
      if (totalIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SnMyLectureDetailTotalViewBinding((ConstraintLayout) rootView, qaIcon,
          episodeCount, episodeTitle, totalIcon);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
