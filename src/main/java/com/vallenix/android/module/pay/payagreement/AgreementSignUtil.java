/*
 * Builds the address of an order's agreement page on the web host and opens it through the in-app
 * browser route.
 */
package com.vallenix.android.module.pay.payagreement;

import android.app.Activity;
import android.net.Uri;

import com.vallenix.android.module.pay.orderlist.PostOrderInfo;

import unnamed.LogConstants;
import unnamed.Router;

/** Opens the purchase agreement of an order for reading and signing. */
public final class AgreementSignUtil {

    private AgreementSignUtil() {
    }

    public static void openAgreement(Activity activity, String kePrefix, PostOrderInfo postInfo) {
        // Without an order or an agreement, nothing opens.
        if (postInfo == null || postInfo.getUserAgreement() == null) {
            return;
        }
        String url = String.format("%s/#/agreement/%s/%s", LogConstants.webHost, kePrefix,
                postInfo.getUserAgreement().getUserAgreementId());
        // Encoding keeps the '#' and slashes inside the url parameter; e.g. id 42 with prefix k
        // gives <webHost>/#/agreement/k/42, passed as one value.
        Router.getInstance().open(activity, "/browser?url=" + Uri.encode(url));
    }
}
