/*
 * Binds the ebook detail layout to typed fields for its back button, scroll body, content view,
 * start-read button and title bar. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and hands the root to bind. bind looks up each view in a fixed order
 * and either builds the binding or throws an exception naming the first missing id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.detail.EBookContentView;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class PrimeEbookDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ScrollView bodyLayout;

  @NonNull
  public final EBookContentView ebookContent;

  @NonNull
  public final ShadowButton startRead;

  @NonNull
  public final ConstraintLayout titleBar;

  public PrimeEbookDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ScrollView bodyLayout,
      @NonNull EBookContentView ebookContent, @NonNull ShadowButton startRead,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bodyLayout = bodyLayout;
    this.ebookContent = ebookContent;
    this.startRead = startRead;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.prime_ebook_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeEbookDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of the labeled block leaves id on
    // the first missing view. For example, if backBtn is found but bodyLayout is not, the
    // exception names the bodyLayout resource.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ScrollView bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ebook_content;
      EBookContentView ebookContent = rootView.findViewById(id);
      if (ebookContent == null) {
        break missingId;
      }

      id = R.id.start_read;
      ShadowButton startRead = rootView.findViewById(id);
      if (startRead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, so the layout's root element must be a ConstraintLayout.
      return new PrimeEbookDetailActivityBinding((ConstraintLayout) rootView, backBtn, bodyLayout,
          ebookContent, startRead, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
