/*
 * Holds typed references to the ShadowConstraintLayout root inflated from
 * R.layout.lecture_mark_list_item_view and to eight descendants, among them a nested RecyclerView,
 * a teacher avatar and name, a title, a count and a divider. Either inflate overload inflates the
 * layout and passes it to bind. bind checks each child by ID in alphabetical field order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class LectureMarkListItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeTime;

  /**
   * Same instance as rootView; the two fields are interchangeable.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  /**
   * bind only locates this RecyclerView; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public LectureMarkListItemViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull View divider,
      @NonNull TextView episodeTime, @NonNull ShadowConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.count = count;
    this.divider = divider;
    this.episodeTime = episodeTime;
    this.root = root;
    this.recyclerView = recyclerView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item layout params for that
    // parent while leaving it detached. attachToParent true adds it right away via addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.lecture_mark_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id naming the failed lookup. For example, if
    // only teacher_name and title are absent, the message names teacher_name because it is checked
    // first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.episode_time;
      TextView episodeTime = rootView.findViewById(id);
      if (episodeTime == null) {
        break missingId;
      }
      // The root cast sits mid-sequence, so a root that is not a ShadowConstraintLayout throws
      // ClassCastException once the first four lookups succeed.
      ShadowConstraintLayout root = (ShadowConstraintLayout) rootView;
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.teacher_avatar;
      ImageView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }
      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LectureMarkListItemViewBinding((ShadowConstraintLayout) rootView, arrow, count,
          divider, episodeTime, root, recyclerView, teacherAvatar, teacherName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
