/*
 * Wires AddressItemView's four annotated fields to views found by id in a source view, and clears
 * them again on unbind.
 */
package com.vallenix.android.module.address.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;

import unnamed.ViewFinder;

public class AddressItemView_ViewBinding implements Unbinder {
  public AddressItemView target;

  @UiThread
  public AddressItemView_ViewBinding(AddressItemView target, View source) {
    // The stored target lets unbind find the view later and detect a second call.
    this.target = target;

    target.nameView = ViewFinder.findRequiredViewAsType(source, R.id.address_name, "field 'nameView'",  TextView.class);
    target.phoneView = ViewFinder.findRequiredViewAsType(source, R.id.address_phone, "field 'phoneView'",  TextView.class);
    target.addressView = ViewFinder.findRequiredViewAsType(source, R.id.address_detail, "field 'addressView'",  TextView.class);
    target.actionImageView = ViewFinder.findRequiredViewAsType(source, R.id.address_action_icon, "field 'actionImageView'",  ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemView target = this.target;
    // A second call throws, since the first one nulls the stored reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the host no longer refers to its views after unbinding.
    target.nameView = null;
    target.phoneView = null;
    target.addressView = null;
    target.actionImageView = null;
  }
}
