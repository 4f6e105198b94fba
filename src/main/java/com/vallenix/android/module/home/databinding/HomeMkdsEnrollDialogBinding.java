/*
 * Binds the enroll dialog layout. The holder contains an advert label, a background image, a close
 * button, a content container and a title under a FrameLayout root. inflate builds the layout and
 * passes it to bind, which requires all five children and throws on the first one missing.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

public final class HomeMkdsEnrollDialogBinding
  implements ViewBinding
{
  @NonNull
  public final ShadowButton advertLabel;
  @NonNull
  public final ImageView background;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final TextView title;
  @NonNull
  public final FrameLayout rootView;
  
  public HomeMkdsEnrollDialogBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton advertLabel, @NonNull ImageView background, @NonNull ImageView closeButton, @NonNull ConstraintLayout content, @NonNull TextView title)
  {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.background = background;
    this.closeButton = closeButton;
    this.content = content;
    this.title = title;
  }
  
  @NonNull
  public static HomeMkdsEnrollDialogBinding bind(@NonNull View view)
  {
    // id is reassigned before each of the five lookups, so the error names the first id not found.
    // For example, a missing bg is reported even when every later view exists.
    int id = R.id.advert_label;
    ShadowButton advertLabel = (ShadowButton)view.findViewById(id);
    if (advertLabel != null)
    {
      // The resource id is bg while the field is named background. An error message therefore
      // shows the id name, not the field name.
      id = R.id.bg;
      ImageView background = (ImageView)view.findViewById(id);
      if (background != null)
      {
        // Looked up by R.id.close but stored as closeButton. Error messages name close.
        id = R.id.close;
        ImageView closeButton = (ImageView)view.findViewById(id);
        if (closeButton != null)
        {
          id = R.id.content;
          ConstraintLayout content = (ConstraintLayout)view.findViewById(id);
          if (content != null)
          {
            id = R.id.title;
            TextView title = (TextView)view.findViewById(id);
            if (title != null) {
              // The root is cast to FrameLayout only after all five children are found. Any other
              // root type throws ClassCastException.
              return new HomeMkdsEnrollDialogBinding((FrameLayout)view, advertLabel, background, closeButton, content, title);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static HomeMkdsEnrollDialogBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HomeMkdsEnrollDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is false so the inflated root is returned. Attaching to parent is a separate
    // step, which fails at addView if parent is null.
    View view = inflater.inflate(R.layout.home_mkds_enroll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    return rootView;
  }
}
