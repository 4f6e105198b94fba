/*
 * Holds direct references to the twelve views of the replay bottom bar layout, so callers reach
 * them without repeated lookups. inflate builds R.layout.video_replay_bottom_bar, attaches it if
 * asked, and passes the root to bind. bind can also wrap a view that was inflated elsewhere. It
 * resolves each required id under that root and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it returns an instance whose final fields stay fixed for its lifetime.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ui.TickSeekBar;

public final class VideoReplayBottomBarBinding implements ViewBinding {
  /**
   * The layout root itself, taken from the view handed to bind and cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final Group keynoteGroup;

  @NonNull
  public final ImageView keynoteNextPage;

  @NonNull
  public final TextView keynotePageCurrentIndex;

  @NonNull
  public final TextView keynotePageTotalNumber;

  @NonNull
  public final ImageView keynotePrevPage;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView seekBarLeftProgressText;

  @NonNull
  public final TextView seekBarRightProgressText;

  @NonNull
  public final View shadowBg;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every
   * argument was found.
   */
  public VideoReplayBottomBarBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout funcContainer, @NonNull Group keynoteGroup,
      @NonNull ImageView keynoteNextPage, @NonNull TextView keynotePageCurrentIndex,
      @NonNull TextView keynotePageTotalNumber, @NonNull ImageView keynotePrevPage,
      @NonNull ImageView play, @NonNull TickSeekBar seekBar,
      @NonNull TextView seekBarLeftProgressText, @NonNull TextView seekBarRightProgressText,
      @NonNull View shadowBg) {
    this.root = root;
    this.funcContainer = funcContainer;
    this.keynoteGroup = keynoteGroup;
    this.keynoteNextPage = keynoteNextPage;
    this.keynotePageCurrentIndex = keynotePageCurrentIndex;
    this.keynotePageTotalNumber = keynotePageTotalNumber;
    this.keynotePrevPage = keynotePrevPage;
    this.play = play;
    this.seekBar = seekBar;
    this.seekBarLeftProgressText = seekBarLeftProgressText;
    this.seekBarRightProgressText = seekBarRightProgressText;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout root
    // rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.video_replay_bottom_bar, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReplayBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if func_container is found but keynote_group is not, id still holds
    // R.id.keynote_group at the break, so the exception names that id and not any later missing
    // one.
    missingId: {
      id = R.id.func_container;
      // findViewById searches the root and its descendants; a view of another class under this id
      // throws ClassCastException at the assignment rather than being reported as missing.
      LinearLayout funcContainer = rootView.findViewById(id);
      if (funcContainer == null) {
        break missingId;
      }

      id = R.id.keynote_group;
      Group keynoteGroup = rootView.findViewById(id);
      if (keynoteGroup == null) {
        break missingId;
      }

      id = R.id.keynote_next_page;
      ImageView keynoteNextPage = rootView.findViewById(id);
      if (keynoteNextPage == null) {
        break missingId;
      }

      id = R.id.keynote_page_current_index;
      TextView keynotePageCurrentIndex = rootView.findViewById(id);
      if (keynotePageCurrentIndex == null) {
        break missingId;
      }

      id = R.id.keynote_page_total_number;
      TextView keynotePageTotalNumber = rootView.findViewById(id);
      if (keynotePageTotalNumber == null) {
        break missingId;
      }

      id = R.id.keynote_prev_page;
      ImageView keynotePrevPage = rootView.findViewById(id);
      if (keynotePrevPage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      TickSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_left_progress_text;
      TextView seekBarLeftProgressText = rootView.findViewById(id);
      if (seekBarLeftProgressText == null) {
        break missingId;
      }

      id = R.id.seek_bar_right_progress_text;
      TextView seekBarRightProgressText = rootView.findViewById(id);
      if (seekBarRightProgressText == null) {
        break missingId;
      }

      id = R.id.shadow_bg;
      View shadowBg = rootView.findViewById(id);
      if (shadowBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VideoReplayBottomBarBinding((ConstraintLayout) rootView, funcContainer,
          keynoteGroup, keynoteNextPage, keynotePageCurrentIndex, keynotePageTotalNumber,
          keynotePrevPage, play, seekBar, seekBarLeftProgressText, seekBarRightProgressText,
          shadowBg);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
