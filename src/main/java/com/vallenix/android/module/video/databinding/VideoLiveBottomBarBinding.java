/*
 * Binds the live bottom bar: a ConstraintLayout root with the live time, a container for function
 * buttons, page index and total texts, a live icon and a shadow background view. inflate builds
 * the tree against an optional parent and gives it to bind. bind resolves all six children in a
 * fixed order or throws, so a binding made by bind has no null field.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

/** Holds the views of R.layout.video_live_bottom_bar. */
public final class VideoLiveBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView pageTotal;

  @NonNull
  public final ImageView liveIcon;

  /**
   * Looked up as a plain View, so the shadow can be any view type in the layout.
   */
  @NonNull
  public final View shadowBg;

  public VideoLiveBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView liveTime,
      @NonNull LinearLayout funcContainer, @NonNull TextView pageIndex, @NonNull TextView pageTotal,
      @NonNull ImageView liveIcon, @NonNull View shadowBg) {
    this.rootView = rootView;
    this.liveTime = liveTime;
    this.funcContainer = funcContainer;
    this.pageIndex = pageIndex;
    this.pageTotal = pageTotal;
    this.liveIcon = liveIcon;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the bar's root rather than the parent. addView then
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_live_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order live_time, func_container, page_index, page_total, live_icon,
    // shadow_bg, and id keeps the current one. The exception after the block therefore names the
    // first absent view: page_index when both page texts are missing.
    missingId: {
      id = R.id.live_time;
      TextView liveTime = rootView.findViewById(id);
      if (liveTime == null) {
        break missingId;
      }
      id = R.id.func_container;
      LinearLayout funcContainer = rootView.findViewById(id);
      if (funcContainer == null) {
        break missingId;
      }
      id = R.id.page_index;
      TextView pageIndex = rootView.findViewById(id);
      if (pageIndex == null) {
        break missingId;
      }
      id = R.id.page_total;
      TextView pageTotal = rootView.findViewById(id);
      if (pageTotal == null) {
        break missingId;
      }
      id = R.id.live_icon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }
      id = R.id.shadow_bg;
      View shadowBg = rootView.findViewById(id);
      if (shadowBg == null) {
        break missingId;
      }
      return new VideoLiveBottomBarBinding((ConstraintLayout) rootView, liveTime, funcContainer,
          pageIndex, pageTotal, liveIcon, shadowBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
