/*
 * Wraps the vip_member_activity layout and exposes its tab bar, title bar and view pager as final
 * fields under a LinearLayout root. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, and then delegates to bind. bind resolves the three children in order
 * and throws with the resource name of the first one it cannot find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

public final class VipMemberActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public VipMemberActivityBinding(@NonNull LinearLayout rootView, @NonNull TabBar tabBar,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no parent to build
    // LayoutParams from, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent's LayoutParams apply
    // without attaching twice. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tab_bar, then title_bar, then view_pager. For example, if title_bar is
    // absent, id still equals R.id.title_bar when the block exits, and the message names that
    // entry.
    missingId: {
      id = R.id.tab_bar;
      TabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws a ClassCastException here,
      // after all three lookups have succeeded.
      return new VipMemberActivityBinding((LinearLayout) rootView, tabBar, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
