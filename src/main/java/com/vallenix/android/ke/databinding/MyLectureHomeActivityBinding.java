/*
 * Binds the lecture home activity layout to typed fields for its title bar, tab layout, view
 * pager, empty view and three ImageView entries. Either inflate overload inflates the layout and
 * passes the root to bind, or bind is called on a root that already holds it. bind finds nine
 * children by ID in a fixed order, takes parentLayout from the root itself, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class MyLectureHomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  /**
   * Found under the ID empty, not emptyView, so a layout search for the field name will not find
   * it.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView hiddenLecturesEntry;

  @NonNull
  public final ImageView partRefundLecturesEntry;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView searchLecturesEntry;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public MyLectureHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView emptyView,
      @NonNull ImageView hiddenLecturesEntry, @NonNull ImageView partRefundLecturesEntry,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView searchLecturesEntry,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.emptyView = emptyView;
    this.hiddenLecturesEntry = hiddenLecturesEntry;
    this.partRefundLecturesEntry = partRefundLecturesEntry;
    this.parentLayout = parentLayout;
    this.searchLecturesEntry = searchLecturesEntry;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind, not parent; attaching
    // is then done by addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.my_lecture_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLectureHomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored in id before each lookup, so a break leaves id at the first missing view;
    // for example, with every view found up to hidden_lectures_entry but
    // part_refund_lectures_entry absent, the message names part_refund_lectures_entry.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hidden_lectures_entry;
      ImageView hiddenLecturesEntry = rootView.findViewById(id);
      if (hiddenLecturesEntry == null) {
        break missingId;
      }

      id = R.id.part_refund_lectures_entry;
      ImageView partRefundLecturesEntry = rootView.findViewById(id);
      if (partRefundLecturesEntry == null) {
        break missingId;
      }

      // No lookup here, so id keeps the previous ID; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the remaining lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.search_lectures_entry;
      ImageView searchLecturesEntry = rootView.findViewById(id);
      if (searchLecturesEntry == null) {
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
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyLectureHomeActivityBinding((ConstraintLayout) rootView, contentGroup, divider,
          emptyView, hiddenLecturesEntry, partRefundLecturesEntry, parentLayout, searchLecturesEntry,
          tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
