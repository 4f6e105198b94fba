/*
 * Assigns the phone-change screen's five view fields from views looked up by id under the given
 * root, and nulls them on unbind. unbind clears target before the fields and throws
 * IllegalStateException if called again after that.
 */
package com.vallenix.android.module.account.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;

import unnamed.ViewFinder;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  public ResetPhoneActivity target;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target, View source) {
    this.target = target;

    // Each lookup names the field and the expected class, here ImageView, LoginInputCell,
    // VeriCodeCountDownView or SubmitButton, so each result fits the activity's typed field.
    target.backImg = ViewFinder.findRequiredViewAsType(source, R.id.back, "field 'backImg'", ImageView.class);
    target.newMobileInput = ViewFinder.findRequiredViewAsType(source, R.id.input_new_mobile, "field 'newMobileInput'", LoginInputCell.class);
    target.verifyCodeInput = ViewFinder.findRequiredViewAsType(source, R.id.input_verify_code, "field 'verifyCodeInput'", LoginInputCell.class);
    target.sendVerifyCodeBtn = ViewFinder.findRequiredViewAsType(source, R.id.verify_code_btn, "field 'sendVerifyCodeBtn'", VeriCodeCountDownView.class);
    target.finishBtn = ViewFinder.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", SubmitButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneActivity target = this.target;
    // Guards against a second unbind: once target has been nulled, the bindings count as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.newMobileInput = null;
    target.verifyCodeInput = null;
    target.sendVerifyCodeBtn = null;
    target.finishBtn = null;

    } }
