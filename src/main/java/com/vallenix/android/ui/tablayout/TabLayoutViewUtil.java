package com.vallenix.android.ui.tablayout;

import android.graphics.Paint;

import com.vallenix.android.ui.R;

/** The shared look of a TabLayout: a short bar with round ends in the brand blue. */
public class TabLayoutViewUtil {

    public static void setup(TabLayout tabLayout) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(tabLayout.getResources().getColor(R.color.fb_blue));
        tabLayout.setIndicatorRender((canvas, rect) -> {
            // The bar is a third of the tab's width, centred under its title.
            float inset = rect.width() / 3f;
            rect.inset(inset, 0);
            canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, paint);
            return true;
        });
    }
}
