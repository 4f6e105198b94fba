/*
 * Lays out function items in rows: bindItems clears the card, then inflates one row per
 * ITEMS_PER_ROW items, each row with four item views. Slots past the end of the list are bound
 * with null. Six items give two rows, the second showing items 4 and 5 and two null slots; an
 * empty list leaves the card empty.
 */
package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.vallenix.android.ke.databinding.MyLectureDetailFuncPageViewBinding;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;

import java.util.List;

/**
 * The functions of a bought lecture, four to a row, in the order given; an enabled entry shows its
 * red dot.
 */
public class MyLectureDetailFuncCard extends LinearLayout {
    /**
     * Must equal the four item views in each row, since rows step by this value but fill
     * views.length slots.
     */
    public static final int ITEMS_PER_ROW = 4;

    public MyLectureDetailFuncCard(Context context) {
        this(context, null);
    }

    public MyLectureDetailFuncCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so each inflated row stacks below the previous one.
        setOrientation(VERTICAL);
    }

    public void bindItems(List<MyLectureDetailTitleCard.FunctionItem> items) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int start = 0; start < items.size(); start += ITEMS_PER_ROW) {
            MyLectureDetailFuncPageViewBinding row = MyLectureDetailFuncPageViewBinding.inflate(inflater, this, true);
            MyLectureDetailFuncItemView[] views = {row.funcItem1, row.funcItem2, row.funcItem3, row.funcItem4};
            for (int i = 0; i < views.length; i++) {
                int index = start + i;
                // Empty slots get null, and the item view decides how to show them.
                views[i].bind(index < items.size() ? items.get(index) : null);
            }
        }
    }
}
