/*
 * Binds the vip_cram_daily_item layout: a RelativeLayout root with the desc, startChallenge and
 * title text views and the titlePanel frame. inflate creates the tree and bind checks the four IDs
 * in a fixed order before constructing the binding. A returned binding therefore has all five
 * views set.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCramDailyItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView startChallenge;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titlePanel;

  public VipCramDailyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView startChallenge, @NonNull TextView title,
      @NonNull FrameLayout titlePanel) {
    this.rootView = rootView;
    this.desc = desc;
    this.startChallenge = startChallenge;
    this.title = title;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCramDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCramDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cram_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCramDailyItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    // Lookups run desc, startChallenge, title, titlePanel, and the first null stops the block with
    // id left at that view's ID. For example, with desc and startChallenge present but title
    // missing, the error names title and titlePanel is never searched.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.startChallenge;
      TextView startChallenge = rootView.findViewById(id);
      if (startChallenge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      // findViewById is generic, so the FrameLayout type is checked only by the cast on
      // assignment. A view with this ID but another class throws ClassCastException here rather
      // than the missing-view error.
      FrameLayout titlePanel = rootView.findViewById(id);
      if (titlePanel == null) {
        break missingId;
      }

      return new VipCramDailyItemBinding((RelativeLayout) rootView, desc, startChallenge, title,
          titlePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
