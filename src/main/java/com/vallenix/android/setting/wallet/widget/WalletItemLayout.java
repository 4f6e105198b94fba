/*
 * A ConstraintLayout that inflates one wallet home row into itself and shows four text views: a
 * title, a left label, a count and a unit. The views are looked up once in the constructor, and
 * the setters then push strings straight into them.
 */
package com.vallenix.android.setting.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;

public class WalletItemLayout extends ConstraintLayout {

    public TextView titleView;
    public TextView labelView;
    public TextView countView;
    public TextView unitView;

    public WalletItemLayout(Context context, AttributeSet attr) {
        super(context, attr);

        // Passing true makes this view the parent of the inflated children, so the findViewById
        // calls below search this view's own subtree. Each of the four ids must be in that layout
        // for its setter to have a view to write to.
        LayoutInflater.from(context).inflate(R.layout.wallet_home_item_layout, this, true);
        titleView = findViewById(R.id.title);
        labelView = findViewById(R.id.leftLabel);
        countView = findViewById(R.id.count);
        unitView = findViewById(R.id.unit);
    }

    public void setLabelVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden label also gives up its space in the row.
        labelView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCount(String count) {
        countView.setText(count);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
    }
}
