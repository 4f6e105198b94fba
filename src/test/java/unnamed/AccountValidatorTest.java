package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AccountValidatorTest {

    @Test
    public void newPasswordNeedsLengthAndAMatchingConfirmation() {
        assertEquals("empty", AccountValidator.checkNewPassword(null, "", "", "empty", "confirm", "mismatch"));
        assertEquals("密码长度为6-16位", AccountValidator.checkNewPassword(null, "12345", "12345", "empty", "confirm", "mismatch"));
        assertEquals("confirm", AccountValidator.checkNewPassword(null, "123456", "", "empty", "confirm", "mismatch"));
        assertEquals("mismatch", AccountValidator.checkNewPassword(null, "123456", "123457", "empty", "confirm", "mismatch"));
        assertNull(AccountValidator.checkNewPassword(null, "123456", "123456", "empty", "confirm", "mismatch"));
    }

    @Test
    public void phoneAndVerifyCodeFormats() {
        assertEquals("手机号格式不正确", AccountValidator.checkPhone(null, "2381234567"));
        assertNull(AccountValidator.checkPhone(null, "13812345678"));
        assertEquals("验证码格式不正确", AccountValidator.checkVerifyCode(null, "12a4"));
        assertNull(AccountValidator.checkVerifyCode(null, "123456"));
    }
}
