/*
 * Binding an address to AddressItemView must prefix a default address with its mark and join
 * province, city and street. The action image shows for a selected address and turns invisible,
 * not gone, when it is not selected.
 */
package com.vallenix.android.module.address.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vallenix.android.module.address.data.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressItemViewTest {

    @Test
    public void defaultAddressIsMarkedAndTheSelectedOneChecked() {
        Address address = new Address();
        address.name = "张三";
        address.phone = "13812345678";
        address.province = "北京市";
        address.city = "海淀区";
        address.address = "中关村大街1号";
        address.defaultAddress = true;
        address.selected = true;

        AddressItemView view = new AddressItemView(RuntimeEnvironment.getApplication());
        view.bind(address, 0);

        // Name and phone are not in this text; the mark comes first, then province, city and
        // street with no separators.
        assertEquals("[默认]北京市海淀区中关村大街1号", view.addressView.getText().toString());
        assertEquals(View.VISIBLE, view.actionImageView.getVisibility());
        address.selected = false;
        view.bind(address, 0);
        // Binding the same view again with selected false hides the image while keeping its space.
        assertEquals(View.INVISIBLE, view.actionImageView.getVisibility());
    }
}
