/*
 * Wraps the views of the vip_member_lecture_item layout so callers reach its rounded icon, text
 * views and name panel through typed fields. Either inflate overload builds the tree and hands it
 * to bind. bind resolves every required child once and throws if one is absent. It also accepts a
 * tree inflated elsewhere.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;
import com.lihang.ShadowLayout;

public final class VipMemberLectureItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Holds the same ShadowLayout as rootView, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final TextView audition;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout namePanel;

  public VipMemberLectureItemBinding(@NonNull ShadowLayout rootView, @NonNull TextView audition,
      @NonNull ShadowLayout root, @NonNull SelectableRoundedImageView icon,
      @NonNull TextView info, @NonNull TextView name, @NonNull LinearLayout namePanel) {
    this.rootView = rootView;
    this.audition = audition;
    this.root = root;
    this.icon = icon;
    this.info = info;
    this.name = name;
    this.namePanel = namePanel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view. Attaching is done below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.vip_member_lecture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order audition, icon, info, name, namePanel, so after a
    // break it names the first view that was not found.
    missingId: {
      id = R.id.audition;
      TextView audition = (TextView) rootView.findViewById(id);
      if (audition == null) {
        break missingId;
      }

      // The root is itself the ShadowLayout, so it is cast rather than searched for and never
      // takes the missing-view path. A root of any other type throws ClassCastException here.
      ShadowLayout root = (ShadowLayout) rootView;

      id = R.id.icon;
      SelectableRoundedImageView icon = (SelectableRoundedImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namePanel;
      LinearLayout namePanel = (LinearLayout) rootView.findViewById(id);
      if (namePanel == null) {
        break missingId;
      }

      return new VipMemberLectureItemBinding(root, audition, root, icon, info,
          name, namePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
