/*
 * Keeps typed references to the report activity layout's root and its submit, tags, tip and
 * titleBar views. inflate creates R.layout.video_report_activity and hands its root to bind. bind
 * can also take an existing view. It looks up each child in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.video.R;

public final class VideoReportActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the views without null checks; bind is the path that guarantees each argument was
   * found.
   */
  public VideoReportActivityBinding(@NonNull RelativeLayout root, @NonNull TextView submit,
      @NonNull LinearLayout tags, @NonNull TextView tip, @NonNull TitleBar titleBar) {
    this.root = root;
    this.submit = submit;
    this.tags = tags;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching comes next, so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.video_report_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run as submit, tags, tip, title_bar; with several ids absent, this order decides
      // which one the exception reports.
      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tags;
      LinearLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, only
      // after all four lookups pass.
      return new VideoReportActivityBinding((RelativeLayout) rootView, submit, tags, tip, titleBar);
    }
    // The numeric id is turned into its package:id/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
