/*
 * Binds the vip_more_about_member layout, giving typed access to a FrameLayout root with two
 * images, more and top, and a text view. Either inflate overload builds the tree and calls bind.
 * bind looks up the three children once and throws, naming the first one missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipMoreAboutMemberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView top;

  public VipMoreAboutMemberBinding(@NonNull FrameLayout rootView, @NonNull ImageView more,
      @NonNull TextView text, @NonNull ImageView top) {
    this.rootView = rootView;
    this.more = more;
    this.text = text;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMoreAboutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMoreAboutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The add below happens only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.vip_more_about_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMoreAboutMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order more, text, top, so a break leaves it naming the
    // first absent view for the message below.
    missingId: {
      id = R.id.more;
      ImageView more = (ImageView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new VipMoreAboutMemberBinding((FrameLayout) rootView, more, text, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
