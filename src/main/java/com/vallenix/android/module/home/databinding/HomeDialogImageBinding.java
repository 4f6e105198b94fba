/*
 * Binds the image dialog layout. The holder contains an advert label, a close image and the main
 * image under a ConstraintLayout root. inflate builds the layout and hands it to bind, which
 * returns a holder only when all three children are found and otherwise throws.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

public final class HomeDialogImageBinding
  implements ViewBinding
{
  @NonNull
  public final ShadowButton advertLabel;
  @NonNull
  public final ImageView close;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ConstraintLayout rootView;
  
  public HomeDialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton advertLabel, @NonNull ImageView close, @NonNull ImageView image)
  {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.image = image;
  }
  
  @NonNull
  public static HomeDialogImageBinding bind(@NonNull View view)
  {
    // The three lookups run in order, with id reassigned before each one. If advert_label and
    // close are found but image is not, the error names image.
    int id = R.id.advert_label;
    ShadowButton advertLabel = (ShadowButton)view.findViewById(id);
    if (advertLabel != null)
    {
      id = R.id.close;
      ImageView close = (ImageView)view.findViewById(id);
      if (close != null)
      {
        id = R.id.image;
        ImageView image = (ImageView)view.findViewById(id);
        if (image != null) {
          // The root is cast only on the success path. A root that is not a ConstraintLayout
          // throws ClassCastException here.
          return new HomeDialogImageBinding((ConstraintLayout)view, advertLabel, close, image);
        }
      }
    }
    // Only failed lookups reach this point. The message combines the fixed text with the resource
    // name of the id that was not found.
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static HomeDialogImageBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HomeDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflated detached and then optionally added to the parent. attachToParent true requires a
    // non-null parent.
    View view = inflater.inflate(R.layout.home_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
