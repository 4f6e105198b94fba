/*
 * Holds direct references to the views of an account list row, found by id under a root view that
 * the caller passes in. The static bind method looks up five children in a fixed order. The first
 * one not found stops the search and raises an exception that names that id's resource, and only a
 * full set of five builds the holder. The root is kept as passed and is what getRoot returns.
 */
package com.vallenix.android.shouna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class AccountItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView titleView;

  public AccountItemLayoutBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView arrowImageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.textView = textView;
    this.imageView = imageView;
    this.arrowImageView = arrowImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Every null lookup breaks out of this block straight to the error path. The block ends in a
    // return, so the code below runs only after a break.
    missingId: {
      id = 2131362221;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362707;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364054;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364514;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the imported R class rather than a numeric
      // literal.
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AccountItemLayoutBinding(rootView, dividerView, textView, imageView, arrowImageView,
          titleView);
    }
    // getResourceName turns the failed id into its resource name, so the message shows a readable
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
