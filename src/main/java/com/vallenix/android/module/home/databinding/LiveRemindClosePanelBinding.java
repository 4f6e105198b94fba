/*
 * Binds an existing view that holds a close button and a remaining-time text. This holder has no
 * inflate methods and keeps the root as a plain View, so any layout that contains both ids can be
 * bound through bind.
 */
package com.vallenix.android.module.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.home.R;

import androidx.viewbinding.ViewBinding;

public final class LiveRemindClosePanelBinding
  implements ViewBinding
{
  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final TextView remainingTime;
  @NonNull
  public final View rootView;
  
  public LiveRemindClosePanelBinding(@NonNull View rootView, @NonNull ImageView closeBtn, @NonNull TextView remainingTime)
  {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.remainingTime = remainingTime;
  }
  
  @NonNull
  public static LiveRemindClosePanelBinding bind(@NonNull View view)
  {
    // id is updated before each lookup, so a missing remainingTime is reported by its own name
    // even though closeBtn was found.
    int id = R.id.closeBtn;
    ImageView closeBtn = (ImageView)view.findViewById(id);
    if (closeBtn != null)
    {
      id = R.id.remainingTime;
      TextView remainingTime = (TextView)view.findViewById(id);
      if (remainingTime != null) {
        // The root is stored without a cast, so bind never fails because of the root's view type.
        return new LiveRemindClosePanelBinding(view, closeBtn, remainingTime);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
}
