package com.vallenix.android.moment.home.zhaokao.position.detail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.vallenix.android.moment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PositionItemBottomFooterViewTest {

    @Test
    public void footerShowsItsText() {
        PositionItemBottomFooterView view = new PositionItemBottomFooterView(
                RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setFooterText("数据仅供参考");
        assertEquals("数据仅供参考", ((TextView) view.findViewById(R.id.footer_text)).getText().toString());
    }
}
