package com.vallenix.android.ke.pay.huabei;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.LecturePayActivityBinding;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.OrderApi;
import unnamed.PayCallback;

/**
 * The pay screen of one lecture, with what ActivityUtil.startPayActivity sends. Paying itself is
 * the billing service's, which this app does not hold: nothing here marks a lecture paid. The pay
 * bar shows the price, and its button makes the lecture's order on the server (as BuyUtils does)
 * and pays it through the channel picked, by the PayPresenter.
 */
@Route("/{keCourse}/lecture/pay/{lectureId}")
public class PayActivity extends BaseActivity {
    @ViewBinding
    public LecturePayActivityBinding binding;
    @PathVariable
    public String keCourse;
    @PathVariable
    public long lectureId;
    @RequestParam
    public float price;
    @RequestParam
    public String source;
    @RequestParam
    public int courseId;
    @RequestParam
    public int popupScene;
    @RequestParam
    public int contentType;
    @RequestParam
    public boolean hasRedirectInstructor;
    public PayPresenter payPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiscountInfo discountInfo = new DiscountInfo();
        discountInfo.payFee = price;
        binding.payBar.updatePrice(discountInfo);
        payPresenter = new PayPresenter(this, new PayCallback(this, null));
        binding.payBar.setPayClickListener(v -> payPresenter.payOrder(binding.payChannel.getPayChannel(),
                OrderApi.createOrder(PayPresenter.newOrder(source, 0, lectureId), keCourse)));
    }
}
