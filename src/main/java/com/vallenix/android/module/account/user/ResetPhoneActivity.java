/*
 * Changes the account's mobile number. The app first checks that the new number is not already
 * registered and only then asks for a verification code. It finally submits the number, the code
 * and the route's token together. Each request has its own observer that turns HTTP statuses into
 * toasts. On success the stored account becomes the new number, the saved password is cleared and
 * the app routes to the login flow.
 */
package com.vallenix.android.module.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import retrofit2.HttpException;

import unnamed.AccountValidator;
import unnamed.ApiResponse;
import unnamed.Router;
import unnamed.RsaUtils;
import unnamed.TouristApi;
import unnamed.UserManager;

@Route({"/account/user/reset_phone/{token}"})
public class ResetPhoneActivity extends BaseActivity {
    // Taken from the {token} segment of the route path and passed unchanged to changeMobile.
    @PathVariable
    public String token;

    @BindView(R.id.back)
    public ImageView backImg;
    @BindView(R.id.input_new_mobile)
    public LoginInputCell newMobileInput;
    @BindView(R.id.input_verify_code)
    public LoginInputCell verifyCodeInput;
    @BindView(R.id.verify_code_btn)
    public VeriCodeCountDownView sendVerifyCodeBtn;
    @BindView(R.id.finish_btn)
    public SubmitButton finishBtn;

    @Override
    public int getLayoutId() {
        return R.layout.account_user_change_phone_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        backImg.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        newMobileInput.setDeleteSign();

        // The code button is tied to the phone input and the finish button to both inputs. A tap
        // on the code button goes through checkPhoneExists rather than sending a code directly.
        sendVerifyCodeBtn.setRelatedPhoneInputView(newMobileInput);
        sendVerifyCodeBtn.setOnClickListener(v -> {
            checkPhoneExists();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        finishBtn.setRelatedInputView(newMobileInput, verifyCodeInput);
        finishBtn.setOnClickListener(v -> {
            submitPhoneChange();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void checkPhoneExists() {
        // Uses the raw input text with no local phone validation. A 404 failure means the number
        // is unknown and is the only path that requests a code. A success with status 204 means
        // the number already exists and only shows a toast; other successful statuses do nothing.
        TouristApi.getService().checkMobileExists(newMobileInput.getInputText()).subscribe(new ApiObserverNew<ApiResponse<Void>>() {

            @Override
            public void onFailed(Throwable error) {
                if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                    requestVerifyCode();
                } else {
                    super.onFailed(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse<Void> rsp) {
                if (rsp.statusCode() == 204) {
                    ToastUtils.showShort(R.string.account_user_phone_exists);
                }
            }
        });
    }

    public final void submitPhoneChange() {
        // Checks run in order, phone first and then code. The first failure toasts its message,
        // moves focus to the failing input and stops.
        String err = AccountValidator.checkPhone(getActivity(), newMobileInput.getInputText());
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showShort(err);
            newMobileInput.requestFocus();
            return;
        }
        err = AccountValidator.checkVerifyCode(getActivity(), verifyCodeInput.getInputText());
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showShort(err);
            verifyCodeInput.requestFocus();
            return;
        }

        // Values are captured in finals before the call, so onSuccess stores the number that was
        // actually submitted even if the input changes later.
        final String phone = newMobileInput.getInputText();
        final String verifyCode = verifyCodeInput.getInputText();
        TouristApi.getService().changeMobile(phone, verifyCode, token).subscribe(new ApiObserverNew<ApiResponse<Void>>() {

            @Override
            public void onFailed(Throwable error) {
                boolean handled = false;
                // Every HTTP error is marked handled, so only non-HTTP errors reach
                // super.onFailed. 409, 408 and 400 also stop the countdown. 401 instead clears the
                // code field and returns, leaving the countdown running.
                if (error instanceof HttpException) {
                    handled = true;
                    int code = ((HttpException) error).code();
                    switch (code) {
                        case 409: // 已存在
                            ToastUtils.showShort(R.string.account_user_phone_exists);
                            sendVerifyCodeBtn.stopCountDown();
                            break;
                        case 408: // 过期
                            ToastUtils.showShort(R.string.account_veri_code_out_date);
                            sendVerifyCodeBtn.stopCountDown();
                            break;
                        case 401: // 验证码错误
                            ToastUtils.showShort(R.string.account_veri_code_error);
                            verifyCodeInput.getInputView().setText("");
                            return;
                        case 400: // 手机号不存在
                            ToastUtils.showShort(R.string.account_user_phone_number_not_exist);
                            sendVerifyCodeBtn.stopCountDown();
                            break;
                        default:
                            ToastUtils.showShort(R.string.account_user_phone_change_fail);
                            break;
                    }
                }
                if (!handled) {
                    super.onFailed(error);
                }
            }

            @Override
            public void onSuccess(ApiResponse<Void> rsp) {
                ToastUtils.showShort(R.string.account_user_phone_change_success);
                UserManager.getInstance().setAccount(phone);
                UserManager.getInstance().clearPassword();
                Router.getInstance().navigate(ResetPhoneActivity.this.getActivity(), "/login/router");
                finish();
            }

        });
    }

    public final void requestVerifyCode() {
        // The sign is the entered number, a colon and the current epoch milliseconds,
        // RSA-encrypted. If building or encrypting it throws, the stack trace is printed and sign
        // keeps the last value it reached, starting from the empty string.
        String sign = "";
        try {
            sign = newMobileInput.getInputText() + ":" + System.currentTimeMillis();
            sign = RsaUtils.encrypt(sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The code is requested with the purpose "register". The countdown starts only on success,
        // so a failed send does not start it.
        TouristApi.getService().sendVerifyCode(sign, "register").subscribe(new ApiObserverNew<ApiResponse<Void>>() {

            @Override
            public void onSuccess(ApiResponse<Void> rsp) {
                sendVerifyCodeBtn.startCountDown();
            }
        });
    }
}
