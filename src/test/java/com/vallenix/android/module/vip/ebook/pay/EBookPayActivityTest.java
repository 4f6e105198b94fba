package com.vallenix.android.module.vip.ebook.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EBookPayActivityTest {

    /** The e-book's buy button opens its pay page, which names the book. */
    @Test
    public void theEBookPayPageNamesTheBook() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Product product = new Product();
        product.setTitle("申论范文");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/member/ebook/pay").param("productInfo", product).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();

        EBookPayActivity activity = Robolectric.buildActivity(EBookPayActivity.class, intent).setup().get();
        assertEquals("电子书《申论范文》", ((TextView) activity.findViewById(R.id.pay_product_name)).getText().toString());
    }
}
