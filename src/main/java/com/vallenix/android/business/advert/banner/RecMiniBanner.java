/*
 * Compact banner view that inflates its own layout and exposes an image, title, description,
 * corner label and root container as public fields for callers to fill in; it has no binding logic
 * of its own.
 */
package com.vallenix.android.business.advert.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.advert.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

public class RecMiniBanner extends FbLinearLayout {

    @BindView(R.id.image_view)
    public ImageView imageView;

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.desc_view)
    public TextView descView;

    @BindView(R.id.corner_view)
    public TextView cornerView;

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    public RecMiniBanner(Context context) {
        super(context);
    }

    public RecMiniBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecMiniBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflation has to come before binding, because binding looks up each annotated field's
        // view by id among the children just added to this layout.
        inflater.inflate(R.layout.rec_mini_banner, this);
        ButterKnife.bind(this);
    }
}
