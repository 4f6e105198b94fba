/*
 * Turns the moment_resume_single_choice_dialog layout into references to its close button,
 * description text, description container and list, all under a FrameLayout root. inflate creates
 * the tree and passes it to bind. bind checks the four IDs in order and builds the binding only
 * when all are present.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentResumeSingleChoiceDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views directly; nothing here checks them, so direct callers must supply views from
   * the same tree.
   */
  public MomentResumeSingleChoiceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull LinearLayout descContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.descContainer = descContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentResumeSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentResumeSingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached and the caller adds it later;
    // with true, parent must not be null.
    View root = inflater.inflate(R.layout.moment_resume_single_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentResumeSingleChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can name the exact view that is
    // missing, for example desc_container when only that ID is absent.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_container;
      LinearLayout descContainer = rootView.findViewById(id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is changed to another
      // type.
      return new MomentResumeSingleChoiceDialogBinding((FrameLayout) rootView, close, desc,
          descContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
