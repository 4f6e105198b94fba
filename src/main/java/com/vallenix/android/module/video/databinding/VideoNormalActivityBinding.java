/*
 * Gives typed access to the views of the video_normal_activity layout in one object. These are the
 * root and videoArea ConstraintLayouts, twelve LinearLayout containers, a lock-screen cover View,
 * a TextView tip, and one view each of MarkListView, KeTangNoteView and SpeedSwitchView. The
 * inflate overloads produce the layout root and pass it to bind. bind resolves all eighteen
 * required children by id in a fixed order, throws on the first one absent, and only then calls
 * the constructor. Every field is final and set once, and rootView and rootViewAlias hold the same
 * root object.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.mark.MarkListView;
import com.vallenix.android.module.video.play.common.mark.note.KeTangNoteView;
import com.vallenix.android.module.video.play.common.ui.SpeedSwitchView;

public final class VideoNormalActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final LinearLayout episodeNodeContainer;

  @NonNull
  public final LinearLayout groupRankContainer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final KeTangNoteView keTangNoteView;

  @NonNull
  public final LinearLayout landRightArea;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View lockScreenCover;

  /**
   * A module view type; assigning the lookup result to it requires the layout element to be this
   * class or a subclass.
   */
  @NonNull
  public final MarkListView markList;

  @NonNull
  public final LinearLayout middleBarContainer;

  @NonNull
  public final LinearLayout moreMenuContainer;

  @NonNull
  public final TextView networkWeakTip;

  @NonNull
  public final LinearLayout portBottomArea;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Same object as rootView: bind casts the root once for this field and again for rootView, both
   * from the same reference.
   */
  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final LinearLayout saleLectureListLandscapeContainer;

  @NonNull
  public final LinearLayout saleLectureListPortraitContainer;

  @NonNull
  public final SpeedSwitchView speedSwitch;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ConstraintLayout videoArea;

  public VideoNormalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarContainer, @NonNull LinearLayout episodeNodeContainer,
      @NonNull LinearLayout groupRankContainer, @NonNull LinearLayout inputContainer,
      @NonNull KeTangNoteView keTangNoteView, @NonNull LinearLayout landRightArea,
      @NonNull View lockScreenCover, @NonNull MarkListView markList,
      @NonNull LinearLayout middleBarContainer, @NonNull LinearLayout moreMenuContainer,
      @NonNull TextView networkWeakTip, @NonNull LinearLayout portBottomArea,
      @NonNull LinearLayout questionContainer, @NonNull ConstraintLayout rootViewAlias,
      @NonNull LinearLayout saleLectureListLandscapeContainer,
      @NonNull LinearLayout saleLectureListPortraitContainer, @NonNull SpeedSwitchView speedSwitch,
      @NonNull LinearLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.episodeNodeContainer = episodeNodeContainer;
    this.groupRankContainer = groupRankContainer;
    this.inputContainer = inputContainer;
    this.keTangNoteView = keTangNoteView;
    this.landRightArea = landRightArea;
    this.lockScreenCover = lockScreenCover;
    this.markList = markList;
    this.middleBarContainer = middleBarContainer;
    this.moreMenuContainer = moreMenuContainer;
    this.networkWeakTip = networkWeakTip;
    this.portBottomArea = portBottomArea;
    this.questionContainer = questionContainer;
    this.rootViewAlias = rootViewAlias;
    this.saleLectureListLandscapeContainer = saleLectureListLandscapeContainer;
    this.saleLectureListPortraitContainer = saleLectureListPortraitContainer;
    this.speedSwitch = speedSwitch;
    this.topBarContainer = topBarContainer;
    this.videoArea = videoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent, which
    // bind requires. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.video_normal_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormalActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // jumps past the return, and id names the missing view for the error message.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants. Each result is cast to the
      // declared type at assignment, so a wrong element class throws ClassCastException rather
      // than taking the missing-view path.
      id = R.id.bottom_bar_container;
      LinearLayout bottomBarContainer = rootView.findViewById(id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.episode_node_container;
      LinearLayout episodeNodeContainer = rootView.findViewById(id);
      if (episodeNodeContainer == null) {
        break missingId;
      }

      id = R.id.group_rank_container;
      LinearLayout groupRankContainer = rootView.findViewById(id);
      if (groupRankContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      // Assigning to KeTangNoteView means the element with this id must be that class or a
      // subclass.
      id = R.id.ketang_note_view;
      KeTangNoteView keTangNoteView = rootView.findViewById(id);
      if (keTangNoteView == null) {
        break missingId;
      }

      id = R.id.land_right_area;
      LinearLayout landRightArea = rootView.findViewById(id);
      if (landRightArea == null) {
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

      id = R.id.port_bottom_area;
      LinearLayout portBottomArea = rootView.findViewById(id);
      if (portBottomArea == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast sits after the thirteenth lookup. A layout missing question_container reports
      // that id, while a non-ConstraintLayout root with all earlier children present throws
      // ClassCastException here.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

      id = R.id.sale_lecture_list_landscape_container;
      LinearLayout saleLectureListLandscapeContainer = rootView.findViewById(id);
      if (saleLectureListLandscapeContainer == null) {
        break missingId;
      }

      id = R.id.sale_lecture_list_portrait_container;
      LinearLayout saleLectureListPortraitContainer = rootView.findViewById(id);
      if (saleLectureListPortraitContainer == null) {
        break missingId;
      }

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

      // Last check. Reaching the return below guarantees every NonNull field gets a non-null view.
      id = R.id.video_area;
      ConstraintLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same reference as
      // rootViewAlias.
      return new VideoNormalActivityBinding((ConstraintLayout) rootView, bottomBarContainer,
          episodeNodeContainer, groupRankContainer, inputContainer, keTangNoteView, landRightArea,
          lockScreenCover, markList, middleBarContainer, moreMenuContainer, networkWeakTip,
          portBottomArea, questionContainer, rootViewAlias, saleLectureListLandscapeContainer,
          saleLectureListPortraitContainer, speedSwitch, topBarContainer, videoArea);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // "id/speed_switch" when the speed switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
