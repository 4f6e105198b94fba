/*
 * Binds the tag filter layout to typed view references, so callers reach its confirm, reset,
 * scroll and shade views without their own lookups. Either inflate overload inflates the layout
 * and hands its root to bind, or a caller can call bind on a view that already holds the layout.
 * bind looks up each required child by ID and stops at the first missing one with a
 * NullPointerException naming it. getRoot then returns the root view that bind was given.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyLectureDetailTagFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ConstraintLayout resetAndConfirmContainer;

  /**
   * Not found by ID: bind casts the root itself into this field, so it and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shade;

  public MyLectureDetailTagFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull LinearLayout filterContainer, @NonNull View maskView,
      @NonNull TextView reset, @NonNull ConstraintLayout resetAndConfirmContainer,
      @NonNull ConstraintLayout parentLayout, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shade) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.filterContainer = filterContainer;
    this.maskView = maskView;
    this.reset = reset;
    this.resetAndConfirmContainer = resetAndConfirmContainer;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.shade = shade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than parent; parent is still passed so the root takes layout params from it.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_lecture_detail_tag_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLectureDetailTagFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the view that was missing: if confirm
    // is found but filter_container is not, the message below names filter_container.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset_and_confirm_container;
      ConstraintLayout resetAndConfirmContainer = rootView.findViewById(id);
      if (resetAndConfirmContainer == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shade;
      ImageView shade = rootView.findViewById(id);
      if (shade == null) {
        break missingId;
      }

      return new MyLectureDetailTagFilterViewBinding((ConstraintLayout) rootView, confirm,
          filterContainer, maskView, reset, resetAndConfirmContainer, parentLayout, scrollView,
          shade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
