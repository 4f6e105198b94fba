/*
 * Gives typed access to the vip_video_analysis_item layout, a ConstraintLayout of image, rating
 * and text views for one list entry. inflate builds the tree and passes its root to bind. bind
 * resolves eight child views by id in a fixed order and returns an instance holding them in public
 * final fields, so an adapter can set cover, score and title without repeated lookups. The first
 * id missing from the tree aborts binding with a NullPointerException that names it.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

public final class VipVideoAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView questionPage;

  @NonNull
  public final RatingBar scoreBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vipOnly;

  /**
   * Stores the references as given, with no null or id checks; bind is the path that first
   * verifies every view exists.
   */
  public VipVideoAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentIcon, @NonNull ImageView cover, @NonNull ImageView play,
      @NonNull ImageView questionPage, @NonNull RatingBar scoreBar, @NonNull TextView scoreText,
      @NonNull TextView title, @NonNull ImageView vipOnly) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.cover = cover;
    this.play = play;
    this.questionPage = questionPage;
    this.scoreBar = scoreBar;
    this.scoreText = scoreText;
    this.title = title;
    this.vipOnly = vipOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attachToRoot false, so the root still receives layout params from
    // the parent. With the one-argument overload the parent is null and none are generated.
    View root = inflater.inflate(R.layout.vip_video_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipVideoAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of the labeled block leaves it set to
    // the first missing view. Later views are not checked, so with cover and title both absent
    // only cover is reported.
    missingId: {
      id = R.id.comment_icon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.question_page;
      ImageView questionPage = rootView.findViewById(id);
      if (questionPage == null) {
        break missingId;
      }

      id = R.id.score_bar;
      RatingBar scoreBar = rootView.findViewById(id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_only;
      ImageView vipOnly = rootView.findViewById(id);
      if (vipOnly == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VipVideoAnalysisItemBinding((ConstraintLayout) rootView, commentIcon, cover, play,
          questionPage, scoreBar, scoreText, title, vipOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
