/*
 * Inflates the sn_manage_batch_number_query_result_activity layout and holds typed references to
 * its LinearLayout root and 23 child views. Either inflate overload produces a root view and hands
 * it to bind. bind looks up every child by id in a fixed order and builds the instance only when
 * all are found. Otherwise it throws, naming the first id it could not find. Once built, every
 * field is final and non-null, so callers can use any view without further checks.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageBatchNumberQueryResultActivityBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout. getRoot returns this, so the layout
   * file's root element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and the ones below are filled from findViewById results that bind has already
   * null-checked. A new view id in the layout needs a field here, a constructor parameter and a
   * lookup in bind, kept in matching order.
   */
  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final TextView batchNumber;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ShadowConstraintLayout brandCard;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting visibility here changes those views together.
   */
  @NonNull
  public final Group brandGroup;

  @NonNull
  public final SelectableRoundedImageView brandImg;

  @NonNull
  public final ShadowView brandShadow;

  @NonNull
  public final ShadowConstraintLayout dateArea;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateName;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ShadowConstraintLayout sampleCard;

  @NonNull
  public final TextView sampleTitle;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateName;

  @NonNull
  public final ShadowButton submit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given and checks nothing. The non-null guarantee comes only from
   * bind, which is why callers should build instances through bind or inflate.
   */
  public SnManageBatchNumberQueryResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull TextView batchNumber, @NonNull TextView brand,
      @NonNull ShadowConstraintLayout brandCard, @NonNull Group brandGroup,
      @NonNull SelectableRoundedImageView brandImg, @NonNull ShadowView brandShadow,
      @NonNull ShadowConstraintLayout dateArea, @NonNull View divideLine, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull TextView empty, @NonNull TextView endDate,
      @NonNull TextView endDateName, @NonNull TextView feedback, @NonNull TextView hint1,
      @NonNull TextView hint2, @NonNull ShadowConstraintLayout sampleCard,
      @NonNull TextView sampleTitle, @NonNull TextView startDate, @NonNull TextView startDateName,
      @NonNull ShadowButton submit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.batchNumber = batchNumber;
    this.brand = brand;
    this.brandCard = brandCard;
    this.brandGroup = brandGroup;
    this.brandImg = brandImg;
    this.brandShadow = brandShadow;
    this.dateArea = dateArea;
    this.divideLine = divideLine;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.empty = empty;
    this.endDate = endDate;
    this.endDateName = endDateName;
    this.feedback = feedback;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.sampleCard = sampleCard;
    this.sampleTitle = sampleTitle;
    this.startDate = startDate;
    this.startDateName = startDateName;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBatchNumberQueryResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root unattached and without parent-made
    // LayoutParams. The root's own layout_width and layout_height attributes are then not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBatchNumberQueryResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate(..., true) returns
    // the parent rather than the layout root. bind must receive the layout root. The parent is
    // still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.sn_manage_batch_number_query_result_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBatchNumberQueryResultActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id always holds the most recent id looked up. After a break it therefore names the first
    // view in this order that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.action_barrier;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // is found. A null result means no view in the inflated tree carries that id.
      Barrier actionBarrier = rootView.findViewById(id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.batch_number;
      TextView batchNumber = rootView.findViewById(id);
      if (batchNumber == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_card;
      ShadowConstraintLayout brandCard = rootView.findViewById(id);
      if (brandCard == null) {
        break missingId;
      }

      id = R.id.brand_group;
      Group brandGroup = rootView.findViewById(id);
      if (brandGroup == null) {
        break missingId;
      }

      id = R.id.brand_img;
      SelectableRoundedImageView brandImg = rootView.findViewById(id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.brand_shadow;
      ShadowView brandShadow = rootView.findViewById(id);
      if (brandShadow == null) {
        break missingId;
      }

      id = R.id.date_area;
      ShadowConstraintLayout dateArea = rootView.findViewById(id);
      if (dateArea == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_name;
      TextView endDateName = rootView.findViewById(id);
      if (endDateName == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = rootView.findViewById(id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = rootView.findViewById(id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.sample_card;
      ShadowConstraintLayout sampleCard = rootView.findViewById(id);
      if (sampleCard == null) {
        break missingId;
      }

      id = R.id.sample_title;
      TextView sampleTitle = rootView.findViewById(id);
      if (sampleTitle == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_name;
      TextView startDateName = rootView.findViewById(id);
      if (startDateName == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout, even though every child was found.
      return new SnManageBatchNumberQueryResultActivityBinding((LinearLayout) rootView,
          actionBarrier, batchNumber, brand, brandCard, brandGroup, brandImg, brandShadow,
          dateArea, divideLine, dot1, dot2, empty, endDate, endDateName, feedback, hint1, hint2,
          sampleCard, sampleTitle, startDate, startDateName, submit, titleBar);
    }
    // getResourceName returns the full package:type/entry form. For example, if brand is the first
    // view missing, the message ends in ":id/brand". If brand and empty are both missing, only
    // brand is reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and inflate are not forced to
    // catch it, and a layout and binding that disagree fail at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
