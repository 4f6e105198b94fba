/*
 * Turns the moment_resume_multi_choice_dialog layout into a set of typed view references. inflate
 * builds the view tree and passes its root to bind. bind looks up seven child views by ID. It then
 * either returns a binding that holds them together with the FrameLayout root, or throws naming
 * the first ID it could not find. The binding keeps only these references, so callers use getRoot
 * as the dialog content and the fields to wire up behaviour.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;

public final class MomentResumeMultiChoiceDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectedContainer;

  @NonNull
  public final TextView selectedDesc;

  @NonNull
  public final View selectedDivider;

  @NonNull
  public final FbFlowLayout selectedFlow;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public MomentResumeMultiChoiceDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView finish, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectedContainer, @NonNull TextView selectedDesc,
      @NonNull View selectedDivider, @NonNull FbFlowLayout selectedFlow) {
    this.rootView = rootView;
    this.desc = desc;
    this.finish = finish;
    this.recyclerView = recyclerView;
    this.selectedContainer = selectedContainer;
    this.selectedDesc = selectedDesc;
    this.selectedDivider = selectedDivider;
    this.selectedFlow = selectedFlow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentResumeMultiChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentResumeMultiChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. A true attachToParent therefore needs a non-null parent,
    // or addView fails.
    View root = inflater.inflate(R.layout.moment_resume_multi_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentResumeMultiChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // view that was not found. For example, if R.id.finish is absent, id is R.id.finish when
    // control reaches the throw below, even though desc was found.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_container;
      LinearLayout selectedContainer = rootView.findViewById(id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.selected_desc;
      TextView selectedDesc = rootView.findViewById(id);
      if (selectedDesc == null) {
        break missingId;
      }

      id = R.id.selected_divider;
      View selectedDivider = rootView.findViewById(id);
      if (selectedDivider == null) {
        break missingId;
      }

      id = R.id.selected_flow;
      FbFlowLayout selectedFlow = rootView.findViewById(id);
      if (selectedFlow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new MomentResumeMultiChoiceDialogBinding((FrameLayout) rootView, desc, finish,
          recyclerView, selectedContainer, selectedDesc, selectedDivider, selectedFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
