/*
 * Exposes a bubble layout's ConstraintLayout root, its close image and its contentContainer.
 * inflate builds R.layout.video_shopping_cart_bubble and passes the root to bind. bind can also
 * take an existing view. It checks close and then content_container, throwing a
 * NullPointerException that names the first missing id. Both root and rootLayout end up holding
 * the layout root.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoShoppingCartBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Same object as root; bind casts rootView once for each field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigns the views as passed; only bind guarantees none of them is null.
   */
  public VideoShoppingCartBubbleBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull LinearLayout contentContainer, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.close = close;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.video_shopping_cart_bubble, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing close or content_container is reported
      // before a wrong root type would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new VideoShoppingCartBubbleBinding((ConstraintLayout) rootView, close, contentContainer,
          rootLayout);
    }
    // The failing id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
