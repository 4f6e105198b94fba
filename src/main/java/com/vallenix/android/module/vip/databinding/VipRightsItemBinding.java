/*
 * Holds the views of one inflated vip_rights_item layout so callers reach them as fields instead
 * of looking them up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child under the root and returns a binding over them, or throws naming the
 * first id it could not find. The fields are set once in the constructor and never change.
 */
package com.vallenix.android.module.vip.databinding;

import com.vallenix.android.module.vip.R;

/**
 * Binds vip_rights_item: one member benefit, an icon over its title, in a container whose width the list sets.
 */
public final class VipRightsItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  public VipRightsItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout container,
      @androidx.annotation.NonNull android.widget.ImageView icon,
      @androidx.annotation.NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VipRightsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VipRightsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only lends its layout
    // params and the view is added by hand below. With attachToParent true, parent must not be
    // null, or addView throws NullPointerException.
    android.view.View root = inflater.inflate(R.layout.vip_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VipRightsItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // id looked up last, so the exception names the view that is missing.
    missingId: {
      id = R.id.container;
      android.widget.LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VipRightsItemBinding((android.widget.LinearLayout) rootView, container, icon, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
