package com.vallenix.android.module.account.user.data;

import com.vallenix.android.common.data.BaseData;

/** The body of a password change; both passwords are RSA-encrypted by the caller. */
public class EditPassword extends BaseData {
    public String oldPassword;
    public String newPassword;

    public EditPassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
