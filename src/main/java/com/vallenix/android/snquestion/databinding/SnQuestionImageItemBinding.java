/*
 * Binds the image item layout, whose root view is the image itself. inflate creates the view, and
 * bind casts that root to ImageFilterView and exposes it as both root and imageView.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snquestion.R;

public final class SnQuestionImageItemBinding implements ViewBinding {
  @NonNull public final ImageFilterView root;

  @NonNull public final ImageFilterView imageView;

  public SnQuestionImageItemBinding(
      @NonNull ImageFilterView root, @NonNull ImageFilterView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return root;
  }

  @NonNull
  public static SnQuestionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnQuestionImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately just below.
    View root = inflater.inflate(R.layout.sn_question_image_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnQuestionImageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is not an ImageFilterView; no child lookup
    // is needed because the root is the bound view.
    ImageFilterView imageView = (ImageFilterView) rootView;

    return new SnQuestionImageItemBinding((ImageFilterView) rootView, imageView);
  }
}
