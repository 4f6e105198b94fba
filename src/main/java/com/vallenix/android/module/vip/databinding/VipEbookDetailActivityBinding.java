/*
 * Collects twenty-one child views of a layout with a ConstraintLayout root into one object, so
 * callers use typed fields instead of repeated lookups. The inflate methods build the tree and
 * pass its root to bind. bind looks up each id in the same order as the constructor parameters,
 * casting each view to its field's type. It stops at the first absent id and throws with that id's
 * resource name. A returned binding therefore has every field filled. The views include a
 * ScrollView, a project EBookContentView, RelativeLayout and LinearLayout containers and a second
 * ConstraintLayout besides the root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookDetailActivityBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the view it receives to this type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView applyMember;

  @NonNull
  public final android.widget.ImageView backBtn;

  /**
   * bind casts the view with id bodyLayout to ScrollView, so the layout must declare a ScrollView
   * or subclass there.
   */
  @NonNull
  public final android.widget.ScrollView bodyLayout;

  @NonNull
  public final android.widget.TextView buyNow;

  @NonNull
  public final android.widget.ImageView crown;

  /**
   * bind casts to this project view class, so a plain View declared with id ebook_content fails
   * with ClassCastException.
   */
  @NonNull
  public final com.vallenix.android.module.vip.ebook.detail.EBookContentView ebookContent;

  /**
   * The same id, emptyView, is also looked up by VipEbookEmptyViewBinding.bind in this package.
   */
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout footBar;

  @NonNull
  public final android.widget.RelativeLayout knowMember;

  @NonNull
  public final android.widget.TextView knowMemberArrow;

  @NonNull
  public final android.widget.TextView memberReadFree;

  @NonNull
  public final android.widget.TextView memberType;

  @NonNull
  public final android.widget.LinearLayout nonmemberPanel;

  @NonNull
  public final android.widget.TextView payPrice;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceUnit;

  @NonNull
  public final android.widget.TextView readBtn;

  @NonNull
  public final android.widget.RelativeLayout readFreeOrBuyOrApplyMember;

  /**
   * A container distinct from rootView even though both are ConstraintLayouts; it is found by its
   * own id, titleBar.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @NonNull
  public final android.widget.ImageView titleBarShare;

  @NonNull
  public final android.widget.ImageView titleBarStar;

  /**
   * Takes twenty-two references positionally, in the same order bind uses. Many adjacent
   * parameters are TextViews, such as payPrice, price and priceUnit, so swapping them compiles but
   * binds the wrong views.
   */
  public VipEbookDetailActivityBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView applyMember, @NonNull android.widget.ImageView backBtn,
      @NonNull android.widget.ScrollView bodyLayout, @NonNull android.widget.TextView buyNow,
      @NonNull android.widget.ImageView crown,
      @NonNull com.vallenix.android.module.vip.ebook.detail.EBookContentView ebookContent,
      @NonNull android.widget.TextView emptyView, @NonNull android.widget.LinearLayout footBar,
      @NonNull android.widget.RelativeLayout knowMember,
      @NonNull android.widget.TextView knowMemberArrow,
      @NonNull android.widget.TextView memberReadFree, @NonNull android.widget.TextView memberType,
      @NonNull android.widget.LinearLayout nonmemberPanel,
      @NonNull android.widget.TextView payPrice, @NonNull android.widget.TextView price,
      @NonNull android.widget.TextView priceUnit, @NonNull android.widget.TextView readBtn,
      @NonNull android.widget.RelativeLayout readFreeOrBuyOrApplyMember,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout titleBar,
      @NonNull android.widget.ImageView titleBarShare,
      @NonNull android.widget.ImageView titleBarStar) {
    this.rootView = rootView;
    this.applyMember = applyMember;
    this.backBtn = backBtn;
    this.bodyLayout = bodyLayout;
    this.buyNow = buyNow;
    this.crown = crown;
    this.ebookContent = ebookContent;
    this.emptyView = emptyView;
    this.footBar = footBar;
    this.knowMember = knowMember;
    this.knowMemberArrow = knowMemberArrow;
    this.memberReadFree = memberReadFree;
    this.memberType = memberType;
    this.nonmemberPanel = nonmemberPanel;
    this.payPrice = payPrice;
    this.price = price;
    this.priceUnit = priceUnit;
    this.readBtn = readBtn;
    this.readFreeOrBuyOrApplyMember = readFreeOrBuyOrApplyMember;
    this.titleBar = titleBar;
    this.titleBarShare = titleBarShare;
    this.titleBarStar = titleBarStar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; adding it is left to attachToParent.
    View root = inflater.inflate(R.layout.vip_ebook_detail_activity, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so it stays inside parent if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookDetailActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Ids are checked in a fixed order from applyMember to titleBarStar, so when several are
    // missing only the first one reached is reported.
    missingId: {
      id = R.id.applyMember;
      android.widget.TextView applyMember = (android.widget.TextView) rootView.findViewById(id);
      if (applyMember == null) {
        break missingId;
      }

      id = R.id.backBtn;
      android.widget.ImageView backBtn = (android.widget.ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      android.widget.ScrollView bodyLayout = (android.widget.ScrollView) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.buyNow;
      android.widget.TextView buyNow = (android.widget.TextView) rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.crown;
      android.widget.ImageView crown = (android.widget.ImageView) rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.ebook_content;
      // If the view with this id is not an EBookContentView, a ClassCastException escapes here
      // instead of the missing-view error.
      com.vallenix.android.module.vip.ebook.detail.EBookContentView ebookContent = (com.vallenix.android.module.vip.ebook.detail.EBookContentView) rootView.findViewById(id);
      if (ebookContent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      android.widget.TextView emptyView = (android.widget.TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footBar;
      android.widget.LinearLayout footBar = (android.widget.LinearLayout) rootView.findViewById(id);
      if (footBar == null) {
        break missingId;
      }

      id = R.id.knowMember;
      android.widget.RelativeLayout knowMember = (android.widget.RelativeLayout) rootView.findViewById(id);
      if (knowMember == null) {
        break missingId;
      }

      id = R.id.knowMemberArrow;
      android.widget.TextView knowMemberArrow = (android.widget.TextView) rootView.findViewById(id);
      if (knowMemberArrow == null) {
        break missingId;
      }

      id = R.id.memberReadFree;
      android.widget.TextView memberReadFree = (android.widget.TextView) rootView.findViewById(id);
      if (memberReadFree == null) {
        break missingId;
      }

      id = R.id.memberType;
      android.widget.TextView memberType = (android.widget.TextView) rootView.findViewById(id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.nonmemberPanel;
      android.widget.LinearLayout nonmemberPanel = (android.widget.LinearLayout) rootView.findViewById(id);
      if (nonmemberPanel == null) {
        break missingId;
      }

      id = R.id.payPrice;
      android.widget.TextView payPrice = (android.widget.TextView) rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      android.widget.TextView price = (android.widget.TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      android.widget.TextView priceUnit = (android.widget.TextView) rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.readBtn;
      android.widget.TextView readBtn = (android.widget.TextView) rootView.findViewById(id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.readFreeOrBuyOrApplyMember;
      android.widget.RelativeLayout readFreeOrBuyOrApplyMember = (android.widget.RelativeLayout) rootView.findViewById(id);
      if (readFreeOrBuyOrApplyMember == null) {
        break missingId;
      }

      id = R.id.titleBar;
      androidx.constraintlayout.widget.ConstraintLayout titleBar = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarShare;
      android.widget.ImageView titleBarShare = (android.widget.ImageView) rootView.findViewById(id);
      if (titleBarShare == null) {
        break missingId;
      }

      id = R.id.titleBarStar;
      android.widget.ImageView titleBarStar = (android.widget.ImageView) rootView.findViewById(id);
      if (titleBarStar == null) {
        break missingId;
      }

      // Reached only after all twenty-one views are found; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new VipEbookDetailActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          applyMember, backBtn, bodyLayout, buyNow, crown, ebookContent, emptyView, footBar,
          knowMember, knowMemberArrow, memberReadFree, memberType, nonmemberPanel, payPrice,
          price, priceUnit, readBtn, readFreeOrBuyOrApplyMember, titleBar, titleBarShare,
          titleBarStar);
    }
    // For example, a layout lacking titleBarShare whose earlier ids exist leaves id at that value.
    // The message then ends with id/titleBarShare, and titleBarStar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
