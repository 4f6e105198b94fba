/*
 * Pays for an e-book, reached through the "/member/ebook/pay" route, on top of the shared
 * sale-centre pay screen. When payment succeeds it sends a local "sync.pay.status" broadcast,
 * returns RESULT_OK, closes and logs an analytics event; starting payment logs another. It also
 * shows the product title as "电子书《title》" in the product-name view.
 */
package com.vallenix.android.module.vip.ebook.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.router.annotation.Route;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.PayProductInfo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Route("/member/ebook/pay")
public class EBookPayActivity extends SaleCenterPayActivity {


    @Override
    public SaleCenterPayActivity.PayController createPayController() {
        return new SaleCenterPayActivity.PayController(new PayPresenter(this, new SaleCenterPayActivity.PayCallback(this, null) {
            @Override
            public void onPaySuccess(String extra) {
                super.onPaySuccess(extra);
                // Sent before finish so local listeners learn of the payment while this screen
                // closes.
                LocalBroadcastManager.getInstance(EBookPayActivity.this)
                        .sendBroadcast(new Intent("sync.pay.status"));
                EBookPayActivity.this.setResult(Activity.RESULT_OK);
                EBookPayActivity.this.finish();
                Analytics.track(40011610L);
            }

            @Override
            public void onPayStart() {
                super.onPayStart();
                Analytics.track(40011609L);
            }
        }));
    }

    @Override
    public void setProductInfo(PayProductInfo pi) {
        super.setProductInfo(pi);
        TextView nameText = findViewById(R.id.pay_product_name);
        // The view may be absent from the layout and the product may be null; either case leaves
        // the name as it was.
        if (nameText != null && null != pi.getProduct()) {
            nameText.setText(String.format(Locale.getDefault(), "电子书《%s》", pi.getProduct().getTitle()));
        }
    }

}
