/*
 * Gives typed access to the views of one comment row so callers can fill it without repeated
 * lookups. Both inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind looks up seven child ids, casts each view to the type its field expects and wraps
 * them around a ConstraintLayout root. The first id that is not found stops the lookups and
 * throws, so a returned binding never holds a null view.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookCommentItemBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the view it receives to this type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView commentContent;

  @NonNull
  public final com.vallenix.android.ui.RatingBar commentScore;

  @NonNull
  public final android.widget.TextView commentTime;

  @NonNull
  public final android.widget.ImageView myCommentTip;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.ImageView vipIcon;

  /**
   * Stores the eight references exactly as passed and checks nothing, so a caller that skips bind
   * must supply matching views itself.
   */
  public VipEbookCommentItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView avatar, @NonNull android.widget.TextView commentContent,
      @NonNull com.vallenix.android.ui.RatingBar commentScore,
      @NonNull android.widget.TextView commentTime,
      @NonNull android.widget.ImageView myCommentTip, @NonNull android.widget.TextView userName,
      @NonNull android.widget.ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.commentScore = commentScore;
    this.commentTime = commentTime;
    this.myCommentTip = myCommentTip;
    this.userName = userName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so adding stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.vip_ebook_comment_item, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so a missing id throws after the view
      // is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookCommentItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Lookups run in a fixed order from avatar to vip_icon, so when several ids are absent only
    // the first one reached is reported.
    missingId: {
      id = R.id.avatar;
      android.widget.ImageView avatar = (android.widget.ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      android.widget.TextView commentContent = (android.widget.TextView) rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_score;
      com.vallenix.android.ui.RatingBar commentScore = (com.vallenix.android.ui.RatingBar) rootView.findViewById(id);
      if (commentScore == null) {
        break missingId;
      }

      id = R.id.comment_time;
      android.widget.TextView commentTime = (android.widget.TextView) rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.my_comment_tip;
      android.widget.ImageView myCommentTip = (android.widget.ImageView) rootView.findViewById(id);
      if (myCommentTip == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = (android.widget.TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      android.widget.ImageView vipIcon = (android.widget.ImageView) rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new VipEbookCommentItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          avatar, commentContent, commentScore, commentTime, myCommentTip, userName, vipIcon);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, a row without comment_time reports a name ending in id/comment_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
