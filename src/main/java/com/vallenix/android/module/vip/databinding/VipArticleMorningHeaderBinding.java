/*
 * Wraps the vip_article_morning_header layout, whose only required child is the list-header
 * include, in a typed holder. inflate produces the root and hands it to bind, which finds that
 * child, binds it through VipArticleListHeaderBinding and stores both; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipArticleMorningHeaderBinding implements ViewBinding {

  @NonNull public final FrameLayout rootLayout;

  @NonNull public final VipArticleListHeaderBinding listHeader;

  public VipArticleMorningHeaderBinding(@NonNull FrameLayout rootLayout,
      @NonNull VipArticleListHeaderBinding listHeader) {
    this.rootLayout = rootLayout;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipArticleMorningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleMorningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. parent
    // must be non-null when attachToParent is true, since addView below is called on it.
    View root = inflater.inflate(R.layout.vip_article_morning_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleMorningHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.viewListHead;
      View viewListHead = rootView.findViewById(id);
      if (viewListHead == null) {
        break missingId;
      }
      // A missing view inside the include makes the nested bind throw with that inner id, not
      // viewListHead.
      VipArticleListHeaderBinding listHeader = VipArticleListHeaderBinding.bind(viewListHead);

      // The root must be a FrameLayout for this cast to succeed.
      return new VipArticleMorningHeaderBinding((FrameLayout) rootView, listHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
