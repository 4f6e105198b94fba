/*
 * Assigns the password reset screen's view fields from views looked up by id under the given root
 * view, and clears them again on unbind. unbind can succeed only once, because it nulls target
 * before the fields and a later call finds target null and throws.
 */
package com.vallenix.android.module.account.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;

import unnamed.ViewFinder;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  public PasswordResetActivity target;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target, View source) {
    this.target = target;

    target.backBtn = ViewFinder.findRequiredView(source, R.id.back, "field 'backBtn'");
    // The typed lookups pass the expected class so the result fits the LoginInputCell and
    // SubmitButton fields; backBtn and the tip view are plain Views.
    target.oldPasswordInput = ViewFinder.findRequiredViewAsType(source, R.id.input_password_old, "field 'oldPasswordInput'", LoginInputCell.class);
    target.newPasswordInput = ViewFinder.findRequiredViewAsType(source, R.id.input_password_new, "field 'newPasswordInput'", LoginInputCell.class);
    target.newPasswordConfirmInput = ViewFinder.findRequiredViewAsType(source, R.id.input_password_new_confirm, "field 'newPasswordConfirmInput'", LoginInputCell.class);
    target.commitBtn = ViewFinder.findRequiredViewAsType(source, R.id.commit, "field 'commitBtn'", SubmitButton.class);
    target.simplePasswordTipView = ViewFinder.findRequiredView(source, R.id.simple_password_tip, "field 'simplePasswordTipView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.backBtn = null;
    target.oldPasswordInput = null;
    target.newPasswordInput = null;
    target.newPasswordConfirmInput = null;
    target.commitBtn = null;
    target.simplePasswordTipView = null;

    } }
