/*
 * Binds the vip_cram_quiz_select_popup layout: a RelativeLayout root containing a closeBtn text
 * view and a RecyclerView. inflate creates the tree and passes the root to bind, which checks
 * closeBtn first and recyclerView second. bind builds the binding once both exist and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCramQuizSelectPopupBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public VipCramQuizSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCramQuizSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so layout attributes on the root that need
    // a parent's layout parameters are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCramQuizSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cram_quiz_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCramQuizSelectPopupBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // This lookup runs only after closeBtn was found, so a layout lacking both views reports
      // only closeBtn.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VipCramQuizSelectPopupBinding((RelativeLayout) rootView, closeBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
