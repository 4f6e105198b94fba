/*
 * Binds the article list screen's layout to typed fields for its container, title bar and top
 * image. It uses the same inflate-then-bind path, and the same first-missing-id error, as the
 * other bindings here.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

public final class VipArticleListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBgTxt;

  public VipArticleListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar, @NonNull ImageView topBgTxt) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.topBgTxt = topBgTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is added by hand below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_article_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order container, titleBar, top_bg_txt, and the first one not found
    // decides the id named in the exception.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg_txt;
      ImageView topBgTxt = rootView.findViewById(id);
      if (topBgTxt == null) {
        break missingId;
      }

      // Reached only when all three views are present; the root must be a ConstraintLayout for the
      // cast.
      return new VipArticleListActivityBinding((ConstraintLayout) rootView, container, titleBar,
          topBgTxt);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
