/*
 * Binds the vip_ebook_activity layout: a ConstraintLayout root with an included empty view, a
 * TabLayout, a TitleBar, a top ImageView and a ViewPager. inflate creates the tree and bind
 * resolves the five children in order. The included empty view is wrapped in its own binding
 * before bind moves on, and the resulting binding exposes every view as a final field. A missing
 * child stops bind with a NullPointerException naming the first ID not found.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class VipEbookActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding object returned for the included layout, not the view found under the
   * emptyView ID.
   */
  @NonNull
  public final VipEbookEmptyViewBinding emptyView;

  @NonNull
  public final TabLayout prefixTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager viewPager;

  public VipEbookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipEbookEmptyViewBinding emptyView, @NonNull TabLayout prefixTab,
      @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.prefixTab = prefixTab;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ebook_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the emptyView container is found. Any exception it throws
      // propagates from here before prefixTab and the later IDs are looked up.
      VipEbookEmptyViewBinding binding_emptyView = VipEbookEmptyViewBinding.bind(emptyView);

      id = R.id.prefixTab;
      TabLayout prefixTab = rootView.findViewById(id);
      if (prefixTab == null) {
        break missingId;
      }

      // The XML IDs use underscores (title_bar, top_bg) while the fields use camelCase. These
      // lookups go by the exact ID names, so a layout edit must keep them.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all five children have resolved.
      return new VipEbookActivityBinding((ConstraintLayout) rootView, binding_emptyView, prefixTab,
          titleBar, topBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
