/*
 * Binds the small lottery entry: a LinearLayout root with a LoadingButton and a status TextView.
 * inflate builds the tree against an optional parent and passes it to bind, which returns a
 * binding only when both views are found.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ui.LoadingButton;

/** Holds the views of R.layout.lottery_small_view: the small lottery entry. */
public final class LotterySmallViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingButton button;

  @NonNull
  public final TextView statusText;

  public LotterySmallViewBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton button,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotterySmallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so the inflated root, not the
    // parent, is returned. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lottery_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotterySmallViewBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    LoadingButton button = rootView.findViewById(id);
    // The nested checks leave id on the lookup that failed: button when the button is missing,
    // otherwise status_text.
    if (button != null) {
      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText != null) {
        return new LotterySmallViewBinding((LinearLayout) rootView, button, statusText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
