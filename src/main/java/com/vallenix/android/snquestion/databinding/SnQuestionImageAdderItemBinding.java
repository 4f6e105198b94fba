/*
 * Wraps the image-adder item layout, whose root view is also its only bound view. inflate creates
 * that view and passes it to bind, which casts it to ImageFilterView and stores the same object as
 * both root and imageView.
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

public final class SnQuestionImageAdderItemBinding implements ViewBinding {
  @NonNull public final ImageFilterView root;

  /**
   * This is the same object as root, because the layout's root is the image view itself.
   */
  @NonNull public final ImageFilterView imageView;

  public SnQuestionImageAdderItemBinding(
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
  public static SnQuestionImageAdderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnQuestionImageAdderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.sn_question_image_adder_item, parent, false);
    // When the flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnQuestionImageAdderItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView imageView = (ImageFilterView) rootView;

    return new SnQuestionImageAdderItemBinding((ImageFilterView) rootView, imageView);
  }
}
