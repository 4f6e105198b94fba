/*
 * Lets a signed-in user change the account password. The screen asks for the current password only
 * when one is known to exist, checks the new password and its confirmation locally, RSA-encrypts
 * the values and sends them to the reset endpoint. Whether the old-password field shows is held in
 * hasOldPassword. It starts from the stored password and, when that is empty, is settled by a
 * server check before updateOldPasswordInput runs. A successful reset logs the user out, clears
 * the stored password and opens the login screen.
 */
package com.vallenix.android.module.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.module.account.user.data.EditPassword;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import retrofit2.HttpException;

import unnamed.AccountValidator;
import unnamed.ApiResponse;
import unnamed.LogUtils;
import unnamed.LoginNavigator;
import unnamed.RsaUtils;
import unnamed.CharSequenceUtils;
import unnamed.TouristApi;
import unnamed.UserManager;

@Route({"/account/login/password/reset"})
public class PasswordResetActivity extends BaseActivity {

    // Evaluated when the activity object is built, before onCreate, so it reflects the password
    // UserManager holds at that moment. initViews may later set it from the server, and submit
    // reads it to decide whether an old password is collected and sent.
    public boolean hasOldPassword = !CharSequenceUtils.isEmpty(UserManager.getInstance().getPassword());

    @BindView(R.id.back)
    public View backBtn;
    @BindView(R.id.input_password_old)
    public LoginInputCell oldPasswordInput;
    @BindView(R.id.input_password_new)
    public LoginInputCell newPasswordInput;
    @BindView(R.id.input_password_new_confirm)
    public LoginInputCell newPasswordConfirmInput;
    @BindView(R.id.commit)
    public SubmitButton commitBtn;
    @BindView(R.id.simple_password_tip)
    public View simplePasswordTipView;

    // Route request parameter that starts false. When true, initViews makes the tip view visible;
    // otherwise the tip is set to gone.
    @RequestParam
    public boolean isShowSimplePasswordTip = false;

    @Override
    public int getLayoutId() {
        return R.layout.account_user_password_reset_activity;
    }

    // Called from onCreate after super.onCreate. It uses every bound view field, so it must run
    // only once those fields are set.
    public final void initViews() {
        backBtn.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        simplePasswordTipView.setVisibility(isShowSimplePasswordTip ? View.VISIBLE : View.GONE);

        // With a stored password the field is shown at once. Otherwise the server is asked whether
        // the account has a password, and the field's visibility waits for that answer.
        if (hasOldPassword) {
            updateOldPasswordInput();
        } else {
            TouristApi.getService()
                    .checkPasswordSet()
                    .subscribe(new ApiObserverNew<ApiResponse<Void>>() {

                        @Override
                        public void onFailed(Throwable error) {
                            // A 404 means no password is set, so the field stays hidden without
                            // the generic error handling. Any other failure goes to the base
                            // observer, and hasOldPassword keeps its false value.
                            if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                                hasOldPassword = false;
                            } else {
                                super.onFailed(error);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Visibility is applied here rather than in onSuccess or onFailed, so
                            // it is refreshed from whichever value those callbacks left.
                            super.onFinish();
                            updateOldPasswordInput();
                        }

                        @Override
                        public void onSuccess(ApiResponse<Void> rsp) {
                            hasOldPassword = true;
                        }
                    });
        }

        newPasswordInput.setDeleteSign();
        newPasswordConfirmInput.setDeleteSign();

        // Links the submit button to all three inputs, including the old-password one even when
        // that field is hidden.
        commitBtn.setRelatedInputView(oldPasswordInput, newPasswordInput, newPasswordConfirmInput);
        commitBtn.setOnClickListener(v -> {
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void updateOldPasswordInput() {
        oldPasswordInput.setVisibility(hasOldPassword ? View.VISIBLE : View.GONE);
        oldPasswordInput.setDeleteSign();
    }

    public final void submit() {
        String oldPassword = null;

        // The old password is read and validated only when the field is meant to be shown.
        // Otherwise oldPassword stays null and goes into EditPassword as null.
        if (hasOldPassword) {
            oldPassword = oldPasswordInput.getInputText();
            String err =
                    AccountValidator.checkOldPassword(
                            oldPassword,
                            getString(R.string.account_user_old_password_empty),
                            getString(R.string.account_user_wrong_old_password));
            if (!TextUtils.isEmpty(err)) {
                ToastUtils.showShort(err);
                return;
            }
        }

        String newPassword = newPasswordInput.getInputText();
        String confirmPassword = newPasswordConfirmInput.getInputText();

        // The validators return an error message or an empty value. The first non-empty message is
        // toasted, and submission stops before any encryption or network call.
        String err =
                AccountValidator.checkNewPassword(
                        getActivity(),
                        newPassword,
                        confirmPassword,
                        getString(R.string.account_user_new_password_hint),
                        getString(R.string.account_user_password_confirm_hint),
                        getString(R.string.account_user_password_confirm_error));

        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showShort(err);
            return;
        }

        // A null old password passes through as null rather than being encrypted. If encryption
        // throws, the error is logged and the method returns without a toast or progress dialog.
        try {
            oldPassword = oldPassword == null ? null : RsaUtils.encrypt(oldPassword);
            newPassword = RsaUtils.encrypt(newPassword);
        } catch (Exception e) {
            LogUtils.logError(this, e);
            return;
        }

        // The progress dialog opened here is dismissed in the observer's onFinish.
        dialogManager.showProgress(getActivity(), getString(R.string.submitting));
        TouristApi.getService()
                .resetPassword(new EditPassword(oldPassword, newPassword))
                .subscribe(
                        new ApiObserverNew<ApiResponse<Void>>() {
                            @Override
                            public void onFailed(Throwable error) {
                                // Maps known HTTP statuses to specific toasts and marks them
                                // handled, so the base observer does not report them too. For
                                // example, a 401 shows the wrong-old-password message, while a 500
                                // or a non-HTTP error falls through to super.onFailed.
                                boolean handled = false;
                                if (error instanceof HttpException) {
                                    int code = ((HttpException) error).code();
                                    switch (code) {
                                        case 406:
                                            ToastUtils.showShort(
                                                    R.string.account_user_password_too_simple);
                                            handled = true;
                                            break;
                                        case 401: // 旧密码错误
                                            ToastUtils.showShort(
                                                    R.string.account_user_wrong_old_password);
                                            handled = true;
                                            break;
                                        case 400:
                                        case 403:
                                            ToastUtils.showShort(
                                                    R.string.account_user_reset_password_failed);
                                            handled = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (!handled) {
                                    super.onFailed(error);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dialogManager.dismissProgress();
                            }

                            @Override
                            public void onSuccess(ApiResponse<Void> rsp) {
                                ToastUtils.showShort(R.string.account_user_reset_password_success);
                                LoginUtils.onLogout("reset password");
                                UserManager.getInstance().clearPassword();
                                UserManager.getInstance().logout();
                                LoginNavigator.navigateToLogin(PasswordResetActivity.this.getActivity());
                                finish();
                            }
                        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
