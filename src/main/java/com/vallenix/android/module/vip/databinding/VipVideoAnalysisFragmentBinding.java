/*
 * Gives typed access to the vip_video_analysis_fragment layout. inflate builds the view tree and
 * hands its root to bind. bind looks up list_container, wraps it through LoadListViewBinding.bind,
 * and stores both references in an immutable instance. getRoot returns the ConstraintLayout root
 * for use as the fragment's view, and listContainer exposes the nested list layout. If
 * list_container is absent, bind throws a NullPointerException naming that id, so a layout change
 * that drops it fails at binding time.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

public final class VipVideoAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadListViewBinding listContainer;

  public VipVideoAnalysisFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadListViewBinding listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root,
    // while attaching is left to the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_video_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipVideoAnalysisFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_container;
      View listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }
      LoadListViewBinding binding___listContainer = LoadListViewBinding.bind(listContainer);

      return new VipVideoAnalysisFragmentBinding((ConstraintLayout) rootView,
          binding___listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
