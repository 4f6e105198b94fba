/*
 * Helpers for RecyclerView and TabLayout. One makes list items overlap by a fixed amount; the
 * other gives a TabLayout tabs that restyle on selection plus a rounded, shadowed indicator.
 */
package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.DensityUtils;

public class UiUtil {

    /**
     * Makes every item except the last one overlap the next item by 15dp.
     *
     * @param recyclerView
     */
    public static void addBottomSpacing(@NonNull RecyclerView recyclerView){
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = parent.getAdapter().getItemCount();
                // getChildAdapterPosition returns -1 for a view no longer in the adapter, which is
                // below count - 1 and so also gets the offset.
                int pos = parent.getChildAdapterPosition(view);
                // With 5 items, positions 0 to 3 get the offset, while position 4, the last, keeps
                // a zero bottom offset.
                if (pos < count - 1){
                    // A negative bottom offset pulls the next item up, so consecutive items
                    // overlap instead of being spaced apart.
                    outRect.bottom = -DensityUtils.dpToPx(15.0F);
                }
            }
        });
    }

    public static void setupTabLayout(@NonNull final Context context,
                                      @NonNull TabLayout tabLayout){
        // Every tab the layout creates is a StyledTabView, so titles restyle on selection.
        tabLayout.setTabCreator(new TabLayout.TabCreator() {
            @Override
            public TabLayout.TabView createTab() {
                return new StyledTabView(tabLayout, context);
            }
        });
        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            // One Paint is created per renderer and reused on every draw.
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            @Override
            public boolean render(Canvas canvas, RectF rectF) {
                // Moves the indicator rectangle up by 2dp; the offset changes the passed rectangle
                // itself.
                rectF.offset(0.0F, -DensityUtils.dpToPx(2.0F));
                paint.setColor(context.getResources().getColor(R.color.fb_blue));
                // Blur radius 8dp and offset 1dp right, 2dp down, with the given value passed as
                // the shadow colour.
                paint.setShadowLayer(DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(1.0F), DensityUtils.dpToPx(2.0F), 0x3D3C7CFC);
                // A corner radius of half the height rounds both ends fully, e.g. a 6px tall bar
                // gets 3px radii.
                canvas.drawRoundRect(rectF, rectF.height() / 2f, rectF.height() / 2f, paint);
                // The true result is passed back to TabLayout to report that this renderer drew
                // the indicator.
                return true;
            }
        });
    }

}
