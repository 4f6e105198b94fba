/*
 * Gives typed access to the vip_member_day_ebook_item layout: background, cover, download button,
 * name, tag and view count under a ConstraintLayout root. inflate builds the tree, attaches it
 * only when asked, and calls bind. bind resolves six children in a fixed order and stops with a
 * NullPointerException that names the first missing one. Nothing is stored beyond the view
 * references.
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
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;

public final class VipMemberDayEbookItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final SelectableRoundedImageView coverImage;

  @NonNull
  public final RoundCornerButton downloadButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView viewCountText;

  public VipMemberDayEbookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull SelectableRoundedImageView coverImage,
      @NonNull RoundCornerButton downloadButton, @NonNull TextView nameText,
      @NonNull ImageView tagImage, @NonNull TextView viewCountText) {
    this.rootView = rootView;
    this.background = background;
    this.coverImage = coverImage;
    this.downloadButton = downloadButton;
    this.nameText = nameText;
    this.tagImage = tagImage;
    this.viewCountText = viewCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberDayEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberDayEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams. The root is added to it below, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_day_ebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberDayEbookItemBinding bind(@NonNull View rootView) {
    int id;
    // The field names differ from the short IDs. bg goes to background, cover to coverImage,
    // download to downloadButton, name to nameText, tag to tagImage and view_count to
    // viewCountText.
    missingId: {
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cover;
      // findViewById infers its return type from the assignment. A view with this ID that is not a
      // SelectableRoundedImageView throws a ClassCastException here rather than returning null.
      SelectableRoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.download;
      // The same typed lookup applies here: the view with ID download must be a RoundCornerButton
      // or one of its subclasses.
      RoundCornerButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCountText = rootView.findViewById(id);
      if (viewCountText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new VipMemberDayEbookItemBinding((ConstraintLayout) rootView, background, coverImage,
          downloadButton, nameText, tagImage, viewCountText);
    }
    // The message carries the package:type/entry name of the ID that was last tried. For example,
    // a missing view_count is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
