/*
 * Binds the title card layout, whose root is a ShadowConstraintLayout, to typed references for its
 * title, time, arrow, divider, extra episode and function list views. Either inflate overload
 * inflates the layout and passes the root to bind, or bind is called on a root that already holds
 * the layout. bind looks up eleven children by ID in a fixed order and stops at the first missing
 * one with a NullPointerException naming it, so an instance it returns holds only views it
 * actually found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MyLectureDetailTitleCardBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout extraEpisodeBar;

  @NonNull
  public final TextView extraEpisodeCount;

  @NonNull
  public final ImageView extraEpisodeIcon;

  @NonNull
  public final ImageView extraEpisodeRedDot;

  @NonNull
  public final TextView extraEpisodeTitle;

  @NonNull
  public final MyLectureDetailFuncCard funcListView;

  @NonNull
  public final TextView lectureTime;

  @NonNull
  public final ImageView lectureTimeIcon;

  @NonNull
  public final TextView lectureTitle;

  /**
   * Stores the references as given and looks nothing up, so only bind checks that each view
   * exists.
   */
  public MyLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View divider, @NonNull ConstraintLayout extraEpisodeBar,
      @NonNull TextView extraEpisodeCount, @NonNull ImageView extraEpisodeIcon,
      @NonNull ImageView extraEpisodeRedDot, @NonNull TextView extraEpisodeTitle,
      @NonNull MyLectureDetailFuncCard funcListView, @NonNull TextView lectureTime,
      @NonNull ImageView lectureTimeIcon, @NonNull TextView lectureTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.extraEpisodeBar = extraEpisodeBar;
    this.extraEpisodeCount = extraEpisodeCount;
    this.extraEpisodeIcon = extraEpisodeIcon;
    this.extraEpisodeRedDot = extraEpisodeRedDot;
    this.extraEpisodeTitle = extraEpisodeTitle;
    this.funcListView = funcListView;
    this.lectureTime = lectureTime;
    this.lectureTimeIcon = lectureTimeIcon;
    this.lectureTitle = lectureTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself for bind; parent, when given,
    // only supplies layout params until addView below attaches the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_lecture_detail_title_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLectureDetailTitleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID to id before the lookup, so the value left after a break is the
    // missing view's: if arrow through extra_episode_title are all found but func_list_view is
    // not, the throw names func_list_view and the later lookups never run.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_episode_bar;
      ConstraintLayout extraEpisodeBar = rootView.findViewById(id);
      if (extraEpisodeBar == null) {
        break missingId;
      }

      id = R.id.extra_episode_count;
      TextView extraEpisodeCount = rootView.findViewById(id);
      if (extraEpisodeCount == null) {
        break missingId;
      }

      id = R.id.extra_episode_icon;
      ImageView extraEpisodeIcon = rootView.findViewById(id);
      if (extraEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.extra_episode_red_dot;
      ImageView extraEpisodeRedDot = rootView.findViewById(id);
      if (extraEpisodeRedDot == null) {
        break missingId;
      }

      id = R.id.extra_episode_title;
      TextView extraEpisodeTitle = rootView.findViewById(id);
      if (extraEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.func_list_view;
      // findViewById's result is cast to the declared type, so a view with this ID of another
      // class throws ClassCastException instead of reaching the null check.
      MyLectureDetailFuncCard funcListView = rootView.findViewById(id);
      if (funcListView == null) {
        break missingId;
      }

      id = R.id.lecture_time;
      TextView lectureTime = rootView.findViewById(id);
      if (lectureTime == null) {
        break missingId;
      }

      id = R.id.lecture_time_icon;
      ImageView lectureTimeIcon = rootView.findViewById(id);
      if (lectureTimeIcon == null) {
        break missingId;
      }

      id = R.id.lecture_title;
      TextView lectureTitle = rootView.findViewById(id);
      if (lectureTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ShadowConstraintLayout; any other
      // root type throws ClassCastException here, after all eleven lookups succeeded.
      return new MyLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView, arrow, divider,
          extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon, extraEpisodeRedDot,
          extraEpisodeTitle, funcListView, lectureTime, lectureTimeIcon, lectureTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the ID
    // beyond its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
