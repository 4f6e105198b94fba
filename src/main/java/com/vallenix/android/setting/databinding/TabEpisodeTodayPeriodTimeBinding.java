/*
 * Wraps the tab_episode_today_period_time layout, a LinearLayout root with a single TextView, in
 * an object whose fields point at both views. inflate inflates the layout and hands the root to
 * bind, which looks up the one TextView and throws a NullPointerException naming its ID if the
 * view is absent.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class TabEpisodeTodayPeriodTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView periodTime;

  public TabEpisodeTodayPeriodTimeBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView periodTime) {
    this.rootLayout = rootLayout;
    this.periodTime = periodTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabEpisodeTodayPeriodTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEpisodeTodayPeriodTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned and can be cast in bind.
    // Attaching is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_episode_today_period_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEpisodeTodayPeriodTimeBinding bind(@NonNull View rootView) {
    // With only one view to find, a single if is enough here, without a labeled block.
    int id = R.id.period_time;
    TextView periodTime = rootView.findViewById(id);
    if (periodTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new TabEpisodeTodayPeriodTimeBinding((LinearLayout) rootView, periodTime);
  }
}
