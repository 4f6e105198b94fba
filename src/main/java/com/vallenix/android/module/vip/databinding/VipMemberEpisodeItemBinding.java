/*
 * Resolves the fourteen child views of the vip_member_episode_item layout and holds them with its
 * ConstraintLayout root. The children cover the avatar, comment, divider, material description and
 * icon, episode name and its container, tags, play button, trial image and watch progress. inflate
 * creates the tree, attaches it only on request, and passes it to bind. bind checks each child in
 * a fixed order and throws with the resource name of the first one it cannot find. Callers read
 * the final fields directly, and every one of them is non-null once construction succeeds.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.ui.MemberTagFlowLayout;

public final class VipMemberEpisodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView commentText;

  /**
   * dividerView is typed as a plain View, so the divider element may be any view class in the
   * layout.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView episodeMaterialDesc;

  @NonNull
  public final ImageView episodeMaterialIcon;

  @NonNull
  public final TextView episodeNameText;

  @NonNull
  public final LinearLayout episodeNameContainer;

  @NonNull
  public final ImageView episodeTagImage;

  @NonNull
  public final LinearLayout materialContainer;

  /**
   * memberTagLayout has a custom type from the course UI package. The view with ID member_tag must
   * be that class or a subclass.
   */
  @NonNull
  public final MemberTagFlowLayout memberTagLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout teacherPlayContainer;

  @NonNull
  public final ImageView trialImage;

  @NonNull
  public final TextView watchProgressText;

  public VipMemberEpisodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView commentText, @NonNull View dividerView,
      @NonNull TextView episodeMaterialDesc, @NonNull ImageView episodeMaterialIcon,
      @NonNull TextView episodeNameText, @NonNull LinearLayout episodeNameContainer,
      @NonNull ImageView episodeTagImage, @NonNull LinearLayout materialContainer,
      @NonNull MemberTagFlowLayout memberTagLayout, @NonNull ImageView playButton,
      @NonNull ConstraintLayout teacherPlayContainer, @NonNull ImageView trialImage,
      @NonNull TextView watchProgressText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentText = commentText;
    this.dividerView = dividerView;
    this.episodeMaterialDesc = episodeMaterialDesc;
    this.episodeMaterialIcon = episodeMaterialIcon;
    this.episodeNameText = episodeNameText;
    this.episodeNameContainer = episodeNameContainer;
    this.episodeTagImage = episodeTagImage;
    this.materialContainer = materialContainer;
    this.memberTagLayout = memberTagLayout;
    this.playButton = playButton;
    this.teacherPlayContainer = teacherPlayContainer;
    this.trialImage = trialImage;
    this.watchProgressText = watchProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams until
    // it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, not by the inflater. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.vip_member_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. Breaking out leaves the failing ID there, so the
    // message names the exact entry, for example trial when only that view is missing.
    missingId: {
      id = R.id.avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      // Because the target type is View, this lookup cannot fail on type. It only fails if no view
      // has the divider ID.
      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.episode_material_desc;
      TextView episodeMaterialDesc = rootView.findViewById(id);
      if (episodeMaterialDesc == null) {
        break missingId;
      }

      id = R.id.episode_material_icon;
      ImageView episodeMaterialIcon = rootView.findViewById(id);
      if (episodeMaterialIcon == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeNameText = rootView.findViewById(id);
      if (episodeNameText == null) {
        break missingId;
      }

      id = R.id.episode_name_container;
      LinearLayout episodeNameContainer = rootView.findViewById(id);
      if (episodeNameContainer == null) {
        break missingId;
      }

      id = R.id.episode_tag;
      ImageView episodeTagImage = rootView.findViewById(id);
      if (episodeTagImage == null) {
        break missingId;
      }

      id = R.id.material_container;
      LinearLayout materialContainer = rootView.findViewById(id);
      if (materialContainer == null) {
        break missingId;
      }

      // A view with the member_tag ID but a different class throws a ClassCastException at this
      // assignment, not the missing-view error.
      id = R.id.member_tag;
      MemberTagFlowLayout memberTagLayout = rootView.findViewById(id);
      if (memberTagLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // teacherPlayContainer is a nested ConstraintLayout found by ID. Unlike the root, it is not
      // obtained through a cast.
      id = R.id.teacher_play_container;
      ConstraintLayout teacherPlayContainer = rootView.findViewById(id);
      if (teacherPlayContainer == null) {
        break missingId;
      }

      id = R.id.trial;
      ImageView trialImage = rootView.findViewById(id);
      if (trialImage == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      TextView watchProgressText = rootView.findViewById(id);
      if (watchProgressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed. A wrong root
      // type throws a ClassCastException at this point.
      return new VipMemberEpisodeItemBinding((ConstraintLayout) rootView, avatarImage, commentText,
          dividerView, episodeMaterialDesc, episodeMaterialIcon, episodeNameText,
          episodeNameContainer, episodeTagImage, materialContainer, memberTagLayout, playButton,
          teacherPlayContainer, trialImage, watchProgressText);
    }
    // getResourceName maps the int ID to its package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
