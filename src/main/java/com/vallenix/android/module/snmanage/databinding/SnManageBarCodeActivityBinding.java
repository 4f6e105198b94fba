/*
 * Gives typed access to the child views of the sn_manage_bar_code_activity layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by ID in a fixed order and throws on the first one it cannot find,
 * so any binding that bind returns holds all seven views.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.barcode.scan.BarCodeFinderView;

public final class SnManageBarCodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView scanTips;

  @NonNull
  public final BarCodeFinderView screenCover;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView viewfinder;

  /**
   * Stores the views as given, without any check; bind is the path that ensures they all come from
   * one hierarchy.
   */
  public SnManageBarCodeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView input,
      @NonNull TextView photoAlbum, @NonNull TextView scanTips, @NonNull BarCodeFinderView screenCover,
      @NonNull SurfaceView surfaceView, @NonNull TitleBar titleBar, @NonNull ImageView viewfinder) {
    this.rootView = rootView;
    this.input = input;
    this.photoAlbum = photoAlbum;
    this.scanTips = scanTips;
    this.screenCover = screenCover;
    this.surfaceView = surfaceView;
    this.titleBar = titleBar;
    this.viewfinder = viewfinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBarCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBarCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the root is added by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sn_manage_bar_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBarCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // missing; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.input;
      TextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.photo_album;
      TextView photoAlbum = rootView.findViewById(id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.scan_tips;
      TextView scanTips = rootView.findViewById(id);
      if (scanTips == null) {
        break missingId;
      }

      id = R.id.screen_cover;
      BarCodeFinderView screenCover = rootView.findViewById(id);
      if (screenCover == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinder;
      ImageView viewfinder = rootView.findViewById(id);
      if (viewfinder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException.
      return new SnManageBarCodeActivityBinding((ConstraintLayout) rootView, input, photoAlbum,
          scanTips, screenCover, surfaceView, titleBar, viewfinder);
    }
    // The numeric ID is turned into its resource name so the message names the missing view; for
    // example, a layout lacking photo_album fails here after input was found, naming photo_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
