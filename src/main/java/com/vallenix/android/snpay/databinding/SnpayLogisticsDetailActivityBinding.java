/*
 * Holds typed references to the views of the logistics detail screen layout, under a
 * ConstraintLayout root. Inflating runs through bind, which looks up each child view by id in a
 * fixed order. If any is missing, bind throws a NullPointerException naming the first one not
 * found, so a holder never has null fields.
 */
package com.vallenix.android.snpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snpay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SnpayLogisticsDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout content;

  @NonNull
  public final TextView count;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView express;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final RecyclerView expressTracker;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView packList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Takes all views already found; bind is the place that checks none of them is null before
   * calling this.
   */
  public SnpayLogisticsDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout content, @NonNull TextView count,
      @NonNull View dividerLine, @NonNull TextView errorMessage, @NonNull TextView express,
      @NonNull TextView expressNumber, @NonNull RecyclerView expressTracker,
      @NonNull ProgressBar loading, @NonNull RecyclerView packList, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.dividerLine = dividerLine;
    this.errorMessage = errorMessage;
    this.express = express;
    this.expressNumber = expressNumber;
    this.expressTracker = expressTracker;
    this.loading = loading;
    this.packList = packList;
    this.title = title;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static SnpayLogisticsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnpayLogisticsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done by hand below, which is
    // why attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.snpay_logistics_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnpayLogisticsDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block; only if all twelve are
    // found does the block return.
    missingId: {
      id = R.id.content;
      ShadowConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.express;
      TextView express = rootView.findViewById(id);
      if (express == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = rootView.findViewById(id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.express_tracker;
      RecyclerView expressTracker = rootView.findViewById(id);
      if (expressTracker == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pack_list;
      RecyclerView packList = rootView.findViewById(id);
      if (packList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new SnpayLogisticsDetailActivityBinding((ConstraintLayout) rootView, content, count,
          dividerLine, errorMessage, express, expressNumber, expressTracker, loading, packList,
          title, titleBar, titleContainer);
    }
    // For example, if title_bar is missing, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
