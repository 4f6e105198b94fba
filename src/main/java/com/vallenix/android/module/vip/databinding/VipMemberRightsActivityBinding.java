/*
 * Binds the vip_member_rights_activity layout, whose CoordinatorLayout root holds an app bar, a
 * tab layout, a title bar, a top background image, a pager and a floating audio view. Inflation
 * goes through bind, which resolves six children in one pass and casts the root for the seventh
 * field. The root is exposed twice, as rootView and coordinatorContent, because bind passes the
 * same view for both.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class VipMemberRightsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  /**
   * Same instance as rootView; it is never looked up separately.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final FbViewPager viewPager;

  public VipMemberRightsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingAudioView floatingAudioView,
      @NonNull CoordinatorLayout coordinatorContent, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.floatingAudioView = floatingAudioView;
    this.coordinatorContent = coordinatorContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent, the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so layout params match it. The add below runs only on
    // request, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_member_rights_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberRightsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order appbar_layout, floating_audio_view, tab_layout, title_bar, top_bg,
    // view_pager. id is updated before each, so the exception names the first one whose search
    // returned null.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView = (FloatingAudioView) rootView.findViewById(id);
      if (floatingAudioView == null) {
        break missingId;
      }

      // The root is the CoordinatorLayout, so it is cast instead of searched for and cannot cause
      // the missing-view path. A root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorContent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new VipMemberRightsActivityBinding(coordinatorContent, appBarLayout,
          floatingAudioView, coordinatorContent, tabLayout, titleBar, topBg, viewPager);
    }
    // getResourceName converts the numeric ID into a resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
