package com.vallenix.android.module.share.utils;

import com.vallenix.android.module.share.ShareInfo;

import unnamed.ShareAction;

/** Shares one ready ShareInfo on whichever channel the user picks. */
public class ShareHelper {

    public static ShareAction.Callback share(ShareInfo shareInfo, int channel) {
        return type -> shareInfo;
    }
}
