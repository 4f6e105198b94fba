/*
 * Binds RightsMemberExpiredDialog's views for ButterKnife. It looks up the message TextView into
 * the dialog's field and wires the cancel and renewal views to onClickCLose and onClickRenewal.
 * The clickable views are kept so that unbind can remove their listeners and clear the message
 * field.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class RightsMemberExpiredDialog_ViewBinding implements Unbinder {
  public RightsMemberExpiredDialog target;

  public View cancelView;

  public View renewalView;

  @UiThread
  public RightsMemberExpiredDialog_ViewBinding(final RightsMemberExpiredDialog target, View source) {
    this.target = target;

    View view;
    target.message = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_view, "method 'onClickCLose'");
    cancelView = view;
    // Each ViewClickListener forwards to the dialog method named in the lookup description.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCLose();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.renewal, "method 'onClickRenewal'");
    renewalView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRenewal();
      }
    });
  }

  @Override
  public void unbind() {
    RightsMemberExpiredDialog target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    renewalView.setOnClickListener(null);
    renewalView = null;
  }
}
