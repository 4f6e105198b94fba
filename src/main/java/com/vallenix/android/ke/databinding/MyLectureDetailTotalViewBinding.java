/*
 * Binds the total view layout, a ConstraintLayout with a blue bar image, a qa image and two
 * episode TextViews, to typed fields. Both inflate overloads pass the inflated root to bind, which
 * looks up the four children by ID and throws a NullPointerException naming the first one not
 * found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyLectureDetailTotalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueBar;

  @NonNull
  public final ImageView qa;

  @NonNull
  public final TextView totalEpisodeCount;

  @NonNull
  public final TextView totalEpisodeTitle;

  public MyLectureDetailTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueBar, @NonNull ImageView qa, @NonNull TextView totalEpisodeCount,
      @NonNull TextView totalEpisodeTitle) {
    this.rootView = rootView;
    this.blueBar = blueBar;
    this.qa = qa;
    this.totalEpisodeCount = totalEpisodeCount;
    this.totalEpisodeTitle = totalEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root and not parent; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_lecture_detail_total_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLectureDetailTotalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being looked up, so after a break it names the missing view: with blue_bar
    // and qa present and total_episode_count absent, the message names total_episode_count.
    missingId: {
      id = R.id.blue_bar;
      ImageView blueBar = rootView.findViewById(id);
      if (blueBar == null) {
        break missingId;
      }

      id = R.id.qa;
      ImageView qa = rootView.findViewById(id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.total_episode_count;
      TextView totalEpisodeCount = rootView.findViewById(id);
      if (totalEpisodeCount == null) {
        break missingId;
      }

      id = R.id.total_episode_title;
      TextView totalEpisodeTitle = rootView.findViewById(id);
      if (totalEpisodeTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups.
      return new MyLectureDetailTotalViewBinding((ConstraintLayout) rootView, blueBar, qa,
          totalEpisodeCount, totalEpisodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
