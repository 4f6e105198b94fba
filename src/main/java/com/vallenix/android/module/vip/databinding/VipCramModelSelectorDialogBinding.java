/*
 * Binds the vip_cram_model_selector_dialog layout: a FrameLayout root holding cancel and confirm
 * RoundCornerButtons, a contentDesc text view and a RecyclerView. inflate creates the tree and
 * bind resolves the four children in declaration order. bind either returns a binding with every
 * field set or throws on the first ID it cannot find; getRoot then hands back the same
 * FrameLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipCramModelSelectorDialogBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerButton cancelBtn;

  @NonNull
  public final RoundCornerButton confirmBtn;

  @NonNull
  public final TextView contentDesc;

  @NonNull
  public final RecyclerView recyclerView;

  public VipCramModelSelectorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton cancelBtn, @NonNull RoundCornerButton confirmBtn,
      @NonNull TextView contentDesc, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentDesc = contentDesc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCramModelSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCramModelSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cram_model_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCramModelSelectorDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    // id is overwritten before each lookup, so on a break it points at the view that failed. For
    // example, if cancelBtn and confirmBtn resolve but contentDesc does not, the exception names
    // contentDesc and recyclerView is never searched.
    missingId: {
      id = R.id.cancelBtn;
      // The RoundCornerButton type is enforced by a cast on assignment, so a view with this ID but
      // another class fails with ClassCastException instead of the missing-view message.
      RoundCornerButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RoundCornerButton confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentDesc;
      TextView contentDesc = rootView.findViewById(id);
      if (contentDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VipCramModelSelectorDialogBinding((FrameLayout) rootView, cancelBtn, confirmBtn,
          contentDesc, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
