/*
 * Turns the moment_search_association_item layout into references to two ImageViews and a title
 * TextView under a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * requires all three IDs. A missing ID causes a throw that carries its resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentSearchAssociationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  public MomentSearchAssociationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView search, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_search_association_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentSearchAssociationItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break from any check leaves the right value for
    // the error message. For example, a missing search ID reports search.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the item's root is not a ConstraintLayout.
      return new MomentSearchAssociationItemBinding((ConstraintLayout) rootView, icon, search,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
