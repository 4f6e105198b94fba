/*
 * Gives typed access to the views of a rating summary layout: score texts, a tip, a rating bar, a
 * shadow container, a divider, a header text and five progress bars. The inflate methods build the
 * tree and pass its root to bind. bind finds twelve child ids in alphabetical order and wraps them
 * around a LinearLayout root. A binding is returned only after all twelve are found. The first
 * missing id stops the lookups and throws with that id's resource name.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookCommentStatBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts the root it receives to this type.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView commentScoreNumber;

  @NonNull
  public final android.widget.TextView commentScoreText;

  @NonNull
  public final android.widget.TextView commentTip;

  @NonNull
  public final android.widget.ProgressBar fiveStarsProgressBar;

  @NonNull
  public final android.widget.ProgressBar fourStarsProgressBar;

  @NonNull
  public final android.widget.TextView headerLectureTeacher;

  @NonNull
  public final android.widget.ProgressBar oneStarProgressBar;

  @NonNull
  public final com.vallenix.android.ui.RatingBar scoreBar;

  @NonNull
  public final com.lihang.ShadowLayout shadowLayout;

  @NonNull
  public final android.widget.ProgressBar threeStarsProgressBar;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type with this id is accepted.
   */
  @NonNull
  public final android.view.View topSummaryDivider;

  @NonNull
  public final android.widget.ProgressBar twoStarsProgressBar;

  /**
   * Takes thirteen references in the same alphabetical order that bind passes them. Several
   * neighbours share a type, such as the five ProgressBars, so swapping two of them still compiles
   * but binds the wrong view.
   */
  public VipEbookCommentStatBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView commentScoreNumber,
      @NonNull android.widget.TextView commentScoreText,
      @NonNull android.widget.TextView commentTip,
      @NonNull android.widget.ProgressBar fiveStarsProgressBar,
      @NonNull android.widget.ProgressBar fourStarsProgressBar,
      @NonNull android.widget.TextView headerLectureTeacher,
      @NonNull android.widget.ProgressBar oneStarProgressBar,
      @NonNull com.vallenix.android.ui.RatingBar scoreBar,
      @NonNull com.lihang.ShadowLayout shadowLayout,
      @NonNull android.widget.ProgressBar threeStarsProgressBar, @NonNull android.view.View topSummaryDivider,
      @NonNull android.widget.ProgressBar twoStarsProgressBar) {
    this.rootView = rootView;
    this.commentScoreNumber = commentScoreNumber;
    this.commentScoreText = commentScoreText;
    this.commentTip = commentTip;
    this.fiveStarsProgressBar = fiveStarsProgressBar;
    this.fourStarsProgressBar = fourStarsProgressBar;
    this.headerLectureTeacher = headerLectureTeacher;
    this.oneStarProgressBar = oneStarProgressBar;
    this.scoreBar = scoreBar;
    this.shadowLayout = shadowLayout;
    this.threeStarsProgressBar = threeStarsProgressBar;
    this.topSummaryDivider = topSummaryDivider;
    this.twoStarsProgressBar = twoStarsProgressBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookCommentStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookCommentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.vip_ebook_comment_stat, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the view is already inside parent if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookCommentStatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Ids are checked alphabetically, so when several are absent the message names the
    // alphabetically first one.
    missingId: {
      id = R.id.comment_score_number;
      android.widget.TextView commentScoreNumber = (android.widget.TextView) rootView.findViewById(id);
      if (commentScoreNumber == null) {
        break missingId;
      }

      id = R.id.comment_score_text;
      android.widget.TextView commentScoreText = (android.widget.TextView) rootView.findViewById(id);
      if (commentScoreText == null) {
        break missingId;
      }

      id = R.id.comment_tip;
      android.widget.TextView commentTip = (android.widget.TextView) rootView.findViewById(id);
      if (commentTip == null) {
        break missingId;
      }

      id = R.id.five_stars_progress_bar;
      android.widget.ProgressBar fiveStarsProgressBar = (android.widget.ProgressBar) rootView.findViewById(id);
      if (fiveStarsProgressBar == null) {
        break missingId;
      }

      id = R.id.four_stars_progress_bar;
      android.widget.ProgressBar fourStarsProgressBar = (android.widget.ProgressBar) rootView.findViewById(id);
      if (fourStarsProgressBar == null) {
        break missingId;
      }

      id = R.id.header_lecture_teacher;
      android.widget.TextView headerLectureTeacher = (android.widget.TextView) rootView.findViewById(id);
      if (headerLectureTeacher == null) {
        break missingId;
      }

      id = R.id.one_star_progress_bar;
      android.widget.ProgressBar oneStarProgressBar = (android.widget.ProgressBar) rootView.findViewById(id);
      if (oneStarProgressBar == null) {
        break missingId;
      }

      id = R.id.score_bar;
      com.vallenix.android.ui.RatingBar scoreBar = (com.vallenix.android.ui.RatingBar) rootView.findViewById(id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      com.lihang.ShadowLayout shadowLayout = (com.lihang.ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.three_stars_progress_bar;
      android.widget.ProgressBar threeStarsProgressBar = (android.widget.ProgressBar) rootView.findViewById(id);
      if (threeStarsProgressBar == null) {
        break missingId;
      }

      id = R.id.top_summary_divider;
      // The only lookup with no cast, matching the plain View type of its field.
      View topSummaryDivider = rootView.findViewById(id);
      if (topSummaryDivider == null) {
        break missingId;
      }

      id = R.id.two_stars_progress_bar;
      android.widget.ProgressBar twoStarsProgressBar = (android.widget.ProgressBar) rootView.findViewById(id);
      if (twoStarsProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // therefore fails with ClassCastException, not the missing-view error.
      return new VipEbookCommentStatBinding((android.widget.LinearLayout) rootView,
          commentScoreNumber, commentScoreText, commentTip, fiveStarsProgressBar,
          fourStarsProgressBar, headerLectureTeacher, oneStarProgressBar, scoreBar, shadowLayout,
          threeStarsProgressBar, topSummaryDivider, twoStarsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without score_bar whose earlier ids exist reports "Missing required
    // view with ID: " followed by a name ending in id/score_bar. The later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
