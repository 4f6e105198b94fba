/*
 * Binds the home activity layout: a root ConstraintLayout plus four children looked up by id
 * (exercise_count, tab_layout, title_bar and view_pager). inflate creates the layout and delegates
 * to bind. bind checks each id in that order and either builds the binding with all views present
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snquestion.R;
import com.google.android.material.tabs.TabLayout;

public final class SnquestionHomeActivityBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView exerciseCount;

  /**
   * The Material TabLayout and the ViewPager2 below are separate widgets; nothing in this class
   * links them to each other.
   */
  @NonNull public final TabLayout tabLayout;

  @NonNull public final TitleBar titleBar;

  @NonNull public final ViewPager2 viewPager;

  public SnquestionHomeActivityBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView exerciseCount,
      @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.exerciseCount = exerciseCount;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnquestionHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnquestionHomeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the layout params; the addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.snquestion_home_activity, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnquestionHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If view_pager is absent, the first three lookups succeed, the last break leaves id at
    // R.id.view_pager, and the exception names that entry.
    missingId: {
      id = R.id.exercise_count;
      TextView exerciseCount = rootView.findViewById(id);
      if (exerciseCount == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new SnquestionHomeActivityBinding(
          (ConstraintLayout) rootView, exerciseCount, tabLayout, titleBar, viewPager);
    }
    // getResourceName resolves the id left by the failed lookup into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
