/*
 * Wraps the setting_profile_public_class layout in one object with a public final field for each
 * child view it needs: text views, divider views, an avatar image, a play-status button and an
 * episode Group, all under a ConstraintLayout root. Both inflate overloads end in bind, and bind
 * can also be handed a root that was inflated elsewhere. bind finds every child before the
 * constructor runs, so a built instance never holds a null field. A missing child stops
 * construction with a NullPointerException that names the absent ID.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.ui.PlayStatusButton;
import com.vallenix.android.setting.R;
import com.joooonho.SelectableRoundedImageView;

public final class SettingProfilePublicClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group episodeViewGroup;

  @NonNull
  public final TextView header;

  @NonNull
  public final View headerDividerLine;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View nameDivideLine;

  @NonNull
  public final PlayStatusButton playStatusButton;

  /**
   * Same object as rootLayout, because bind fills both from the one root view, so a change made
   * through either field reaches the same view.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public SettingProfilePublicClassBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group episodeViewGroup, @NonNull TextView header, @NonNull View headerDividerLine,
      @NonNull TextView hint, @NonNull View nameDivideLine, @NonNull PlayStatusButton playStatusButton,
      @NonNull ConstraintLayout rootAlias, @NonNull TextView subTitle,
      @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.episodeViewGroup = episodeViewGroup;
    this.header = header;
    this.headerDividerLine = headerDividerLine;
    this.hint = hint;
    this.nameDivideLine = nameDivideLine;
    this.playStatusButton = playStatusButton;
    this.rootAlias = rootAlias;
    this.subTitle = subTitle;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingProfilePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build LayoutParams
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingProfilePublicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the inflated root
    // and not the parent, which bind needs. Passing parent still lets its LayoutParams be built
    // from the root's XML.
    View root = inflater.inflate(R.layout.setting_profile_public_class, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingProfilePublicClassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the ID that was searched. For example, if header is absent, id stays R.id.header and
    // the message names that ID, even when later views are missing too.
    missingId: {
      id = R.id.episode_view_group;
      Group episodeViewGroup = rootView.findViewById(id);
      if (episodeViewGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_divider_line;
      View headerDividerLine = rootView.findViewById(id);
      if (headerDividerLine == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.name_divide_line;
      View nameDivideLine = rootView.findViewById(id);
      if (nameDivideLine == null) {
        break missingId;
      }

      id = R.id.play_status_button;
      PlayStatusButton playStatusButton = rootView.findViewById(id);
      if (playStatusButton == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail on a missing view, but the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      SelectableRoundedImageView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new SettingProfilePublicClassBinding((ConstraintLayout) rootView, episodeViewGroup,
          header, headerDividerLine, hint, nameDivideLine, playStatusButton, rootAlias, subTitle,
          teacherAvatar, teacherName, title);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
