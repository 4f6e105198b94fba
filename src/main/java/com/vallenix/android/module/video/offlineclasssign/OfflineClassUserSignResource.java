/*
 * Carries one boolean flag, read through isSigned, that VideoRouter checks to decide between
 * routing directly and showing the sign dialog.
 */
package com.vallenix.android.module.video.offlineclasssign;

import com.vallenix.android.common.data.BaseData;

public class OfflineClassUserSignResource extends BaseData {
    public boolean signed;

    public boolean isSigned() {
        return signed;
    }
}
