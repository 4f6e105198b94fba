/*
 * Binds one audio row of the article list to typed fields for its title, text, duration, play
 * button, playback animation, audition icon, divider and read-status button. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and passes it to
 * bind. bind looks up each view in a fixed order, builds the binding when all are found, and
 * otherwise throws an exception naming the first id it could not find. The content layout field is
 * the row's root itself rather than a child looked up by id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

public final class VipArticleListAdapterAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioContent;

  @NonNull
  public final TextView audioDuring;

  @NonNull
  public final SVGAImageView audioPlayAnim;

  @NonNull
  public final ImageView audioStartPlay;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView audition;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundCornerButton readStatus;

  public VipArticleListAdapterAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioContent, @NonNull TextView audioDuring,
      @NonNull SVGAImageView audioPlayAnim, @NonNull ImageView audioStartPlay,
      @NonNull TextView audioTitle, @NonNull ImageView audition,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull RoundCornerButton readStatus) {
    this.rootView = rootView;
    this.audioContent = audioContent;
    this.audioDuring = audioDuring;
    this.audioPlayAnim = audioPlayAnim;
    this.audioStartPlay = audioStartPlay;
    this.audioTitle = audioTitle;
    this.audition = audition;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListAdapterAudioBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the missing one. For
    // example, if audio_content and audio_during are present but audio_play_anim is not, the
    // message names audio_play_anim.
    missingId: {
      id = R.id.audio_content;
      TextView audioContent = rootView.findViewById(id);
      if (audioContent == null) {
        break missingId;
      }

      id = R.id.audio_during;
      TextView audioDuring = rootView.findViewById(id);
      if (audioDuring == null) {
        break missingId;
      }

      id = R.id.audio_play_anim;
      SVGAImageView audioPlayAnim = rootView.findViewById(id);
      if (audioPlayAnim == null) {
        break missingId;
      }

      id = R.id.audio_start_play;
      ImageView audioStartPlay = rootView.findViewById(id);
      if (audioStartPlay == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.audition;
      ImageView audition = rootView.findViewById(id);
      if (audition == null) {
        break missingId;
      }

      // Unlike the other fields, contentLayout needs no lookup and cannot be missing, because it
      // and rootView are the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.read_status;
      RoundCornerButton readStatus = rootView.findViewById(id);
      if (readStatus == null) {
        break missingId;
      }

      // Reached only when all eight looked-up views exist; the root must be a ConstraintLayout for
      // the cast.
      return new VipArticleListAdapterAudioBinding((ConstraintLayout) rootView, audioContent,
          audioDuring, audioPlayAnim, audioStartPlay, audioTitle, audition, contentLayout, divider,
          readStatus);
    }
    // The message is built from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
