/*
 * Wraps the views of the profile_activity_me layout in final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, throws if any is absent, and otherwise passes them all to the
 * constructor. The root must be a ConstraintLayout, and getRoot returns that same object. Nothing
 * is looked up again after bind returns.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class ProfileActivityMeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The object given to bind, cast to ConstraintLayout; every other field is a view found under it
   * at bind time.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout functionPanel;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @androidx.annotation.NonNull
  public final android.widget.ImageView scanBtn;

  @androidx.annotation.NonNull
  public final android.widget.ImageView settingsBtn;

  @androidx.annotation.NonNull
  public final android.view.View settingsBtnRedDot;

  @androidx.annotation.NonNull
  public final android.widget.ImageView topBg;

  /**
   * Stores the references as given, without checks; only bind ensures they all come from one tree.
   */
  public ProfileActivityMeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout functionPanel,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list,
      @androidx.annotation.NonNull android.widget.ImageView scanBtn,
      @androidx.annotation.NonNull android.widget.ImageView settingsBtn,
      @androidx.annotation.NonNull android.view.View settingsBtnRedDot,
      @androidx.annotation.NonNull android.widget.ImageView topBg) {
    this.rootView = rootView;
    this.functionPanel = functionPanel;
    this.list = list;
    this.scanBtn = scanBtn;
    this.settingsBtn = settingsBtn;
    this.settingsBtnRedDot = settingsBtnRedDot;
    this.topBg = topBg;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileActivityMeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfileActivityMeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from the parent; attaching is done separately below.
    android.view.View root = inflater.inflate(R.layout.profile_activity_me, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileActivityMeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was tried. For example, if functionPanel is found but list is not, the
    // message names list.
    missingId: {
      id = R.id.functionPanel;
      androidx.constraintlayout.widget.ConstraintLayout functionPanel = rootView.findViewById(id);
      if (functionPanel == null) {
        break missingId;
      }

      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      android.widget.ImageView scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      android.widget.ImageView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.settingsBtn_redDot;
      android.view.View settingsBtnRedDot = rootView.findViewById(id);
      if (settingsBtnRedDot == null) {
        break missingId;
      }

      id = R.id.top_bg;
      android.widget.ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ProfileActivityMeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          functionPanel, list, scanBtn, settingsBtn, settingsBtnRedDot, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
