/*
 * Binds the vip_radio_item_video layout: a FrameLayout root with ten required children. These
 * include the custom types ShadowConstraintLayout and ShadowButton and the SVGA player's
 * SVGAImageView. inflate builds the tree and hands the root to bind, which looks up each ID in a
 * fixed order. On the first missing ID, bind throws a NullPointerException naming it. Only when
 * all ten are found is the root cast to FrameLayout and the binding created. The IDs here are
 * camelCase and match the field names exactly.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class VipRadioItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout after all children are found.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView viewAvatar;

  @NonNull
  public final ShadowConstraintLayout viewItemContainer;

  /**
   * Must be an SVGAImageView or a subclass in the layout; the cast in bind fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final SVGAImageView viewLiving;

  @NonNull
  public final ShadowButton viewState;

  /**
   * viewStateGroup and viewStateGroupLive are distinct views with different container types,
   * RelativeLayout here and ConstraintLayout below. Each cast in bind must match the class the
   * layout declares for that ID.
   */
  @NonNull
  public final RelativeLayout viewStateGroup;

  @NonNull
  public final ConstraintLayout viewStateGroupLive;

  @NonNull
  public final TextView viewStateLive;

  @NonNull
  public final TextView viewTeacherName;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final TextView viewTitle;

  public VipRadioItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewAvatar,
      @NonNull ShadowConstraintLayout viewItemContainer, @NonNull SVGAImageView viewLiving,
      @NonNull ShadowButton viewState, @NonNull RelativeLayout viewStateGroup,
      @NonNull ConstraintLayout viewStateGroupLive, @NonNull TextView viewStateLive,
      @NonNull TextView viewTeacherName, @NonNull TextView viewTime, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewAvatar = viewAvatar;
    this.viewItemContainer = viewItemContainer;
    this.viewLiving = viewLiving;
    this.viewState = viewState;
    this.viewStateGroup = viewStateGroup;
    this.viewStateGroupLive = viewStateGroupLive;
    this.viewStateLive = viewStateLive;
    this.viewTeacherName = viewTeacherName;
    this.viewTime = viewTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the FrameLayout root is returned. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_radio_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRadioItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks to the error path. With ten lookups in order from viewAvatar to
    // viewTitle, only the first absent ID is reported even if several are missing.
    missingId: {
      id = R.id.viewAvatar;
      ImageView viewAvatar = (ImageView) rootView.findViewById(id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.viewItemContainer;
      // Casting to a custom class means the layout must declare viewItemContainer on
      // ShadowConstraintLayout or a subclass; a stock ConstraintLayout would throw
      // ClassCastException.
      ShadowConstraintLayout viewItemContainer = (ShadowConstraintLayout) rootView.findViewById(id);
      if (viewItemContainer == null) {
        break missingId;
      }

      id = R.id.viewLiving;
      SVGAImageView viewLiving = (SVGAImageView) rootView.findViewById(id);
      if (viewLiving == null) {
        break missingId;
      }

      id = R.id.viewState;
      // Same rule for viewState: the view under this ID must be a ShadowButton or a subclass.
      ShadowButton viewState = (ShadowButton) rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.viewStateGroup;
      RelativeLayout viewStateGroup = (RelativeLayout) rootView.findViewById(id);
      if (viewStateGroup == null) {
        break missingId;
      }

      id = R.id.viewStateGroupLive;
      ConstraintLayout viewStateGroupLive = (ConstraintLayout) rootView.findViewById(id);
      if (viewStateGroupLive == null) {
        break missingId;
      }

      id = R.id.viewStateLive;
      TextView viewStateLive = (TextView) rootView.findViewById(id);
      if (viewStateLive == null) {
        break missingId;
      }

      id = R.id.viewTeacherName;
      TextView viewTeacherName = (TextView) rootView.findViewById(id);
      if (viewTeacherName == null) {
        break missingId;
      }

      id = R.id.viewTime;
      TextView viewTime = (TextView) rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = (TextView) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new VipRadioItemVideoBinding((FrameLayout) rootView, viewAvatar, viewItemContainer,
          viewLiving, viewState, viewStateGroup, viewStateGroupLive, viewStateLive, viewTeacherName,
          viewTime, viewTitle);
    }
    // Resolves the last assigned id, the one whose lookup failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
