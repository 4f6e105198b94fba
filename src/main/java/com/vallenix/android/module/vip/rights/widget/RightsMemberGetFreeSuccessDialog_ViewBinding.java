/*
 * Binds RightsMemberGetFreeSuccessDialog's title and close views for ButterKnife, and wires clicks
 * on the close view to onClickCLose. unbind clears both fields and the click listener, and throws
 * if called a second time.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class RightsMemberGetFreeSuccessDialog_ViewBinding implements Unbinder {
  public RightsMemberGetFreeSuccessDialog target;

  public View closeButton;

  @UiThread
  public RightsMemberGetFreeSuccessDialog_ViewBinding(final RightsMemberGetFreeSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleView = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The close view is both a bound field and a click target. It is found once as a View, cast
    // for the field, and kept as closeButton so unbind can remove its listener.
    view = ViewFinder.findRequiredView(source, R.id.close, "field 'closeView' and method 'onClickCLose'");
    target.closeView = ViewFinder.castView(view, R.id.close, "field 'closeView'", TextView.class);
    closeButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCLose();
      }
    });
  }

  @Override
  public void unbind() {
    RightsMemberGetFreeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.closeView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
