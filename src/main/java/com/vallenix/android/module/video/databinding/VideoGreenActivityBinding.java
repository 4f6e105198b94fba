/*
 * Collects typed references to the screen laid out in video_green_activity. These are its top,
 * middle and bottom bar containers, the input and more-menu containers, a lock-screen cover, a
 * mark list, a speed switch, a weak-network tip, the portrait message views and the video area.
 * inflate produces the view tree, and bind resolves each child by id in a fixed order. It stops at
 * the first absent child and throws with that child's resource name. The root is cast to
 * ConstraintLayout and stored twice, as root and rootLayout. All fields are final, so a binding
 * stays tied to the one tree it was built from; inflating again yields a new binding.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.mark.MarkListView;
import com.vallenix.android.module.video.play.common.ui.SpeedSwitchView;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.PortExploreMessageView;

public final class VideoGreenActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility and click handling are
   * available without a cast.
   */
  @NonNull
  public final View lockScreenCover;

  @NonNull
  public final MarkListView markList;

  @NonNull
  public final LinearLayout middleBarContainer;

  @NonNull
  public final LinearLayout moreMenuContainer;

  @NonNull
  public final TextView networkWeakTip;

  @NonNull
  public final PortExploreMessageView portMessageView;

  @NonNull
  public final TextView portTopMessage;

  /**
   * bind only checks that a view with this id exists and assigns it as a ScrollView. If the layout
   * gives this id a view of another type, the assignment throws ClassCastException.
   */
  @NonNull
  public final ScrollView portTopMessageContainer;

  /**
   * The same object as root; both come from casting rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SpeedSwitchView speedSwitch;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ConstraintLayout videoArea;

  /**
   * Stores the views exactly as given, with no checks. Going through bind is what guarantees each
   * argument is non-null and comes from the same inflated tree.
   */
  public VideoGreenActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout bottomBarContainer, @NonNull LinearLayout inputContainer,
      @NonNull View lockScreenCover, @NonNull MarkListView markList,
      @NonNull LinearLayout middleBarContainer, @NonNull LinearLayout moreMenuContainer,
      @NonNull TextView networkWeakTip, @NonNull PortExploreMessageView portMessageView,
      @NonNull TextView portTopMessage, @NonNull ScrollView portTopMessageContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull SpeedSwitchView speedSwitch,
      @NonNull LinearLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
    this.root = root;
    this.bottomBarContainer = bottomBarContainer;
    this.inputContainer = inputContainer;
    this.lockScreenCover = lockScreenCover;
    this.markList = markList;
    this.middleBarContainer = middleBarContainer;
    this.moreMenuContainer = moreMenuContainer;
    this.networkWeakTip = networkWeakTip;
    this.portMessageView = portMessageView;
    this.portTopMessage = portTopMessage;
    this.portTopMessageContainer = portTopMessageContainer;
    this.rootLayout = rootLayout;
    this.speedSwitch = speedSwitch;
    this.topBarContainer = topBarContainer;
    this.videoArea = videoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoGreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the root get parent-typed LayoutParams without being attached.
    // Attachment follows only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.video_green_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and then its descendants and returns the first match. If
   * an id appears twice in the layout, the field gets whichever view that search reaches first.
   */
  @NonNull
  public static VideoGreenActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar_container;
      LinearLayout bottomBarContainer = rootView.findViewById(id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lock_screen_cover;
      View lockScreenCover = rootView.findViewById(id);
      if (lockScreenCover == null) {
        break missingId;
      }

      id = R.id.mark_list;
      MarkListView markList = rootView.findViewById(id);
      if (markList == null) {
        break missingId;
      }

      id = R.id.middle_bar_container;
      LinearLayout middleBarContainer = rootView.findViewById(id);
      if (middleBarContainer == null) {
        break missingId;
      }

      id = R.id.more_menu_container;
      LinearLayout moreMenuContainer = rootView.findViewById(id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      id = R.id.network_weak_tip;
      TextView networkWeakTip = rootView.findViewById(id);
      if (networkWeakTip == null) {
        break missingId;
      }

      id = R.id.port_message_view;
      PortExploreMessageView portMessageView = rootView.findViewById(id);
      if (portMessageView == null) {
        break missingId;
      }

      id = R.id.port_top_message;
      TextView portTopMessage = rootView.findViewById(id);
      if (portTopMessage == null) {
        break missingId;
      }

      id = R.id.port_top_message_container;
      ScrollView portTopMessageContainer = rootView.findViewById(id);
      if (portTopMessageContainer == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before speed_switch, top_bar_container and video_area are checked, even
      // if one of them is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.speed_switch;
      SpeedSwitchView speedSwitch = rootView.findViewById(id);
      if (speedSwitch == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      LinearLayout topBarContainer = rootView.findViewById(id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.video_area;
      ConstraintLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      return new VideoGreenActivityBinding((ConstraintLayout) rootView, bottomBarContainer,
          inputContainer, lockScreenCover, markList, middleBarContainer, moreMenuContainer,
          networkWeakTip, portMessageView, portTopMessage, portTopMessageContainer, rootLayout,
          speedSwitch, topBarContainer, videoArea);
    }
    // id still holds the lookup that failed. For example, if only network_weak_tip is absent, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
