/*
 * Validation helpers for the account screens; each check tests its rules in a fixed order and
 * returns the first failing message, so the caller shows one message at a time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Checks the inputs of the account screens. Each check returns the message to show, or null when
 * the input is valid.
 */
public final class AccountValidator {
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 16;

    private AccountValidator() {
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a null password gets emptyMessage instead of
     * reaching length().
     */
    public static String checkOldPassword(String password, String emptyMessage, String wrongMessage) {
        if (TextUtils.isEmpty(password)) {
            return emptyMessage;
        }
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            return wrongMessage;
        }
        return null;
    }

    /**
     * Order is empty password, length, empty confirmation, mismatch; for example "abc" with any
     * confirmation fails on length (3 < 6) before the confirmation is looked at.
     */
    public static String checkNewPassword(Context context, String password, String confirm, String emptyMessage,
                                          String confirmEmptyMessage, String mismatchMessage) {
        if (TextUtils.isEmpty(password)) {
            return emptyMessage;
        }
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            return String.format("密码长度为%d-%d位", PASSWORD_MIN_LENGTH, PASSWORD_MAX_LENGTH);
        }
        if (TextUtils.isEmpty(confirm)) {
            return confirmEmptyMessage;
        }
        if (!password.equals(confirm)) {
            return mismatchMessage;
        }
        return null;
    }

    public static String checkPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号";
        }
        // matches needs the whole string to fit: exactly 11 digits with a leading 1, so a 10-digit
        // string or one starting with + fails.
        if (!phone.matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        return null;
    }

    public static String checkVerifyCode(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return "请输入验证码";
        }
        // Accepts 4 to 6 digits only: "1234" and "123456" pass, while "123" and "12a4" fail.
        if (!code.matches("\\d{4,6}")) {
            return "验证码格式不正确";
        }
        return null;
    }
}
