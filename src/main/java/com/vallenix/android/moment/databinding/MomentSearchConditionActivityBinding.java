/*
 * Turns the moment_search_condition_activity layout into typed references to fourteen views under
 * a ConstraintLayout root. The views include a title bar, two shadowed sections that each have a
 * title and a RecyclerView, privacy text with an icon, and a submit button. inflate builds the
 * tree and passes its root to bind. bind finds each view in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws naming the first missing ID. All fields are
 * final and set once, so one binding always refers to one view tree.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

public final class MomentSearchConditionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowView actionBg;

  @NonNull
  public final TextView expand;

  @NonNull
  public final ShadowConstraintLayout positionRequireContainer;

  @NonNull
  public final RecyclerView positionRequireList;

  @NonNull
  public final TextView positionRequireTitle;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final ShadowConstraintLayout resumeContainer;

  @NonNull
  public final TextView resumeDesc;

  @NonNull
  public final ImageView resumeEdit;

  @NonNull
  public final RecyclerView resumeList;

  @NonNull
  public final TextView resumeTitle;

  @NonNull
  public final ShadowButton submit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the fourteen views in the same order bind finds them and stores each without checks.
   * Adding a view means extending this list, the matching field and bind together.
   */
  public MomentSearchConditionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView actionBg, @NonNull TextView expand,
      @NonNull ShadowConstraintLayout positionRequireContainer,
      @NonNull RecyclerView positionRequireList, @NonNull TextView positionRequireTitle,
      @NonNull TextView privacy, @NonNull ImageView privacyIcon,
      @NonNull ShadowConstraintLayout resumeContainer, @NonNull TextView resumeDesc,
      @NonNull ImageView resumeEdit, @NonNull RecyclerView resumeList,
      @NonNull TextView resumeTitle, @NonNull ShadowButton submit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.expand = expand;
    this.positionRequireContainer = positionRequireContainer;
    this.positionRequireList = positionRequireList;
    this.positionRequireTitle = positionRequireTitle;
    this.privacy = privacy;
    this.privacyIcon = privacyIcon;
    this.resumeContainer = resumeContainer;
    this.resumeDesc = resumeDesc;
    this.resumeEdit = resumeEdit;
    this.resumeList = resumeList;
    this.resumeTitle = resumeTitle;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentSearchConditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSearchConditionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to derive the root's layout params, and attaching is a separate step.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moment_search_condition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentSearchConditionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen lookups sets id first and breaks on null, so only the first missing
    // view is reported. For example, if resume_desc and submit are both absent, the message names
    // resume_desc.
    missingId: {
      id = R.id.action_bg;
      ShadowView actionBg = rootView.findViewById(id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.position_require_container;
      ShadowConstraintLayout positionRequireContainer = rootView.findViewById(id);
      if (positionRequireContainer == null) {
        break missingId;
      }

      id = R.id.position_require_list;
      RecyclerView positionRequireList = rootView.findViewById(id);
      if (positionRequireList == null) {
        break missingId;
      }

      id = R.id.position_require_title;
      TextView positionRequireTitle = rootView.findViewById(id);
      if (positionRequireTitle == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = rootView.findViewById(id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.resume_container;
      ShadowConstraintLayout resumeContainer = rootView.findViewById(id);
      if (resumeContainer == null) {
        break missingId;
      }

      id = R.id.resume_desc;
      TextView resumeDesc = rootView.findViewById(id);
      if (resumeDesc == null) {
        break missingId;
      }

      id = R.id.resume_edit;
      ImageView resumeEdit = rootView.findViewById(id);
      if (resumeEdit == null) {
        break missingId;
      }

      id = R.id.resume_list;
      RecyclerView resumeList = rootView.findViewById(id);
      if (resumeList == null) {
        break missingId;
      }

      id = R.id.resume_title;
      TextView resumeTitle = rootView.findViewById(id);
      if (resumeTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // titleBar is looked up under R.id.title, not an ID matching its field name. Renaming that
      // ID in the layout therefore means changing this lookup.
      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new MomentSearchConditionActivityBinding((ConstraintLayout) rootView, actionBg, expand,
          positionRequireContainer, positionRequireList, positionRequireTitle, privacy, privacyIcon,
          resumeContainer, resumeDesc, resumeEdit, resumeList, resumeTitle, submit, titleBar);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID. The exception
    // type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
