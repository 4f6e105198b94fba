/*
 * Binds the layout for the live reminder shown when an episode is on today. The holder contains an
 * anchor view and a message text under a RelativeLayout root. inflate builds the layout and hands
 * it to bind, which throws when either child is missing.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;

import androidx.viewbinding.ViewBinding;

public final class LiveRemindHasEpisodeTodayBinding
  implements ViewBinding
{
  @NonNull
  public final View anchor;
  @NonNull
  public final TextView remindMessage;
  @NonNull
  public final RelativeLayout rootView;
  
  public LiveRemindHasEpisodeTodayBinding(@NonNull RelativeLayout rootView, @NonNull View anchor, @NonNull TextView remindMessage)
  {
    this.rootView = rootView;
    this.anchor = anchor;
    this.remindMessage = remindMessage;
  }
  
  @NonNull
  public static LiveRemindHasEpisodeTodayBinding bind(@NonNull View view)
  {
    // id is reassigned before each lookup, so if anchor is found but remindMessage is not, the
    // message names remindMessage.
    int id = R.id.anchor;
    // The anchor is looked up as a plain View, so any view type carrying that id is accepted.
    View anchor = view.findViewById(id);
    if (anchor != null)
    {
      id = R.id.remindMessage;
      TextView remindMessage = (TextView)view.findViewById(id);
      if (remindMessage != null) {
        // The cast to RelativeLayout happens only after both children are found. A root of another
        // type throws ClassCastException.
        return new LiveRemindHasEpisodeTodayBinding((RelativeLayout)view, anchor, remindMessage);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static LiveRemindHasEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LiveRemindHasEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflated detached so that the layout root itself is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View view = inflater.inflate(R.layout.live_remind_has_episode_today, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }
}
