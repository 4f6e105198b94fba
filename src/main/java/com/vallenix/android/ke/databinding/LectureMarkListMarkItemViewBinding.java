/*
 * Holds typed references to the ConstraintLayout root inflated from
 * R.layout.lecture_mark_list_mark_item_view and to fifteen descendants. These cover a card, delete
 * confirm and cancel texts, edit and delete icons, an image, a loading container with an image and
 * text, an ExpandableTextView, a time row and a type icon. The inflate overloads inflate the
 * layout and pass the tree to bind. bind finds every child by ID in field order and builds the
 * binding only when all fifteen exist; otherwise it throws, naming the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ke.R;

public final class LectureMarkListMarkItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  /**
   * Every child, this container included, is found by searching from rootView, so the binding does
   * not depend on which container holds loadingImage and loadingText.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  /**
   * If the view carrying R.id.mark is of another class, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ExpandableTextView mark;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  /**
   * Resolved from R.id.time_ic; the field name and the ID name differ.
   */
  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView type;

  public LectureMarkListMarkItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView deleteCancel, @NonNull TextView deleteConfirm,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout editContainer,
      @NonNull ImageView editIcon, @NonNull ImageView image,
      @NonNull ConstraintLayout loadingContainer, @NonNull ImageView loadingImage,
      @NonNull TextView loadingText, @NonNull ExpandableTextView mark, @NonNull TextView time,
      @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIcon,
      @NonNull ImageView type) {
    // Stores the references only and does no lookup or null check, so callers that bypass bind
    // must supply valid views themselves.
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteIcon = deleteIcon;
    this.editContainer = editContainer;
    this.editIcon = editIcon;
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.mark = mark;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so a given parent only supplies layout params. When
    // attachToParent is true, addView attaches the view and parent must be non-null.
    View root = inflater.inflate(R.layout.lecture_mark_list_mark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListMarkItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, and the first null breaks out with id set to that
    // lookup's ID. For example, a missing loading_image leaves id at R.id.loading_image even if
    // loading_text and later IDs are also missing.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.delete_cancel;
      TextView deleteCancel = rootView.findViewById(id);
      if (deleteCancel == null) {
        break missingId;
      }
      id = R.id.delete_confirm;
      TextView deleteConfirm = rootView.findViewById(id);
      if (deleteConfirm == null) {
        break missingId;
      }
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }
      id = R.id.edit_container;
      ConstraintLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }
      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.loading_container;
      ConstraintLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      id = R.id.loading_image;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }
      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }
      id = R.id.mark;
      ExpandableTextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      id = R.id.time_container;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }
      id = R.id.time_ic;
      ImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }
      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all fifteen children are non-null; the root cast here throws
      // ClassCastException if the top view isn't a ConstraintLayout.
      return new LectureMarkListMarkItemViewBinding((ConstraintLayout) rootView, cardView, deleteCancel,
          deleteConfirm, deleteIcon, editContainer, editIcon, image, loadingContainer, loadingImage,
          loadingText, mark, time, timeContainer, timeIcon, type);
    }
    // getResourceName gives the readable package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
