/*
 * Binds the vip_member_day_ebook_activity screen layout, a ConstraintLayout holding a title bar
 * and a list that supports load-more. The inflate overloads inflate the layout, optionally attach
 * it, and pass it to bind. bind looks up the list and then the title bar, and throws with the
 * missing view's resource name if either is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;

public final class VipMemberDayEbookActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListViewWithLoadMore ebookList;

  @NonNull
  public final TitleBar titleBar;

  public VipMemberDayEbookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListViewWithLoadMore ebookList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ebookList = ebookList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberDayEbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes cannot be turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberDayEbookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand below. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_day_ebook_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberDayEbookActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so breaking out reports ebook_list or title_bar, whichever came
    // back null first.
    missingId: {
      id = R.id.ebook_list;
      ListViewWithLoadMore ebookList = rootView.findViewById(id);
      if (ebookList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after both lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException, not as a missing-ID error.
      return new VipMemberDayEbookActivityBinding((ConstraintLayout) rootView, ebookList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
