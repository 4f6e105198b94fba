/*
 * Binds the e-book detail screen's views to fields of EBookDetailActivity and routes taps on nine
 * views to the activity's handler methods. The constructor looks up sixteen ids under the given
 * root view. It casts a view where the field has a narrower type, and it keeps a reference to each
 * clickable view. unbind clears the activity's fields, then uses those references to remove the
 * click listeners. It can run only once per binding, because it nulls the stored target before
 * doing anything else.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class EBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the bindings as already cleared.
   */
  public EBookDetailActivity target;

  /**
   * These view references exist only so unbind can detach their click listeners.
   */
  public View readBtnRef;
  public View emptyViewRef;
  public View knowMemberRef;
  public View memberReadFreeRef;
  public View backBtnRef;
  public View titleBarStarRef;
  public View titleBarShareRef;
  public View applyMemberRef;
  public View buyNowRef;

  @UiThread
  public EBookDetailActivity_ViewBinding(EBookDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, then
    // stored on the activity and wired to its handler.
    View view;
    target.payPrice = ViewFinder.findRequiredViewAsType(source, R.id.payPrice, "field 'payPrice'", TextView.class);
    target.price = ViewFinder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.readBtn, "field 'readBtn' and method 'onClickReadBtn'");
    // The view is found as a plain View first, so the same instance can be stored untyped for the
    // listener and cast to TextView for the field.
    target.readBtn = ViewFinder.castView(view, R.id.readBtn, "field 'readBtn'", TextView.class);
    readBtnRef = view;
    // The anonymous listener calls the handler on the target passed to this constructor, so it
    // holds a reference to the activity until unbind removes it.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReadBtn();
      }
    });
    target.memberType = ViewFinder.findRequiredViewAsType(source, R.id.memberType, "field 'memberType'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'clickEmptyView'");
    target.emptyView = view;
    emptyViewRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmptyView();
      }
    });
    target.bodyLayout = ViewFinder.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
    view = ViewFinder.findRequiredView(source, R.id.knowMember, "field 'knowMember' and method 'onClickKnowMember'");
    target.knowMember = view;
    knowMemberRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnowMember();
      }
    });
    target.readFreeOrBuyOrApplyMember = ViewFinder.findRequiredView(source, R.id.readFreeOrBuyOrApplyMember, "field 'readFreeOrBuyOrApplyMember'");
    view = ViewFinder.findRequiredView(source, R.id.memberReadFree, "field 'memberReadFree' and method 'onClickMemberReadFree'");
    target.memberReadFree = view;
    memberReadFreeRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMemberReadFree();
      }
    });
    target.nonmemberPanel = ViewFinder.findRequiredView(source, R.id.nonmemberPanel, "field 'nonmemberPanel'");
    view = ViewFinder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'clickBackBtn'");
    target.backBtn = view;
    backBtnRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackBtn();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.titleBarStar, "field 'titleBarStar' and method 'clickTitleBarStar'");
    // titleBarStar is cast to ImageView, while titleBarShare below is stored as a plain View.
    target.titleBarStar = ViewFinder.castView(view, R.id.titleBarStar, "field 'titleBarStar'", ImageView.class);
    titleBarStarRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleBarStar();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'clickTitleBarShare'");
    target.titleBarShare = view;
    titleBarShareRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleBarShare();
      }
    });
    target.eBookContentView = ViewFinder.findRequiredViewAsType(source, R.id.ebook_content, "field 'eBookContentView'", EBookContentView.class);
    // Only a click handler is bound for applyMember and buyNow; the activity gets no field for
    // either view.
    view = ViewFinder.findRequiredView(source, R.id.applyMember, "method 'onClickApplyMember'");
    applyMemberRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplyMember();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.buyNow, "method 'onClickBuyNow'");
    buyNowRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookDetailActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the check above instead of clearing the fields
    // again.
    this.target = null;

    target.payPrice = null;
    target.price = null;
    target.readBtn = null;
    target.memberType = null;
    target.emptyView = null;
    target.bodyLayout = null;
    target.knowMember = null;
    target.readFreeOrBuyOrApplyMember = null;
    target.memberReadFree = null;
    target.nonmemberPanel = null;
    target.backBtn = null;
    target.titleBarStar = null;
    target.titleBarShare = null;
    target.eBookContentView = null;

    // Removing each listener drops the anonymous class, so the view no longer holds the activity
    // through it.
    readBtnRef.setOnClickListener(null);
    readBtnRef = null;
    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;
    knowMemberRef.setOnClickListener(null);
    knowMemberRef = null;
    memberReadFreeRef.setOnClickListener(null);
    memberReadFreeRef = null;
    backBtnRef.setOnClickListener(null);
    backBtnRef = null;
    titleBarStarRef.setOnClickListener(null);
    titleBarStarRef = null;
    titleBarShareRef.setOnClickListener(null);
    titleBarShareRef = null;
    applyMemberRef.setOnClickListener(null);
    applyMemberRef = null;
    buyNowRef.setOnClickListener(null);
    buyNowRef = null;
  }
}
