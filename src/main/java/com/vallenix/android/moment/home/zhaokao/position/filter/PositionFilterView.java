/*
 * A filter bar view with a region button and a search entry. The region button opens a
 * CityPickerDialog, shows the chosen tag names as its text, and forwards those names to the
 * caller. The search area routes to a search page for the given article id. bindListeners must be
 * called after init has inflated the binding.
 */
package com.vallenix.android.moment.home.zhaokao.position.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionFilterViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import java.util.function.Consumer;
import unnamed.Router;
import unnamed.CharSequenceUtils;

public class PositionFilterView extends FbLinearLayout {

    public MomentZhaokaoPositionFilterViewBinding binding;

    /**
     * Created lazily on the first region tap and reused after that, so the wheel positions persist
     * between openings.
     */
    public CityPickerDialog cityPickerDialog;

    public PositionFilterView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
    }

    public PositionFilterView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public PositionFilterView(Context context){
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // Inflates the layout and attaches it to this view. bindListeners relies on this binding
        // being set.
        binding = MomentZhaokaoPositionFilterViewBinding.inflate(inflater, this, true);
    }

    /**
     * The dialog, and with it the tag callback, is built on the first tap. If bindListeners is
     * called again, later taps reuse the dialog that holds the first onTagSelected.
     */
    public void bindListeners(FbActivity activity, long articleId, Consumer<List<String>> onTagSelected){
        binding.regionView.setOnClickListener(v -> {
            if(cityPickerDialog == null) {
                cityPickerDialog = new CityPickerDialog(activity, activity.getDialogManager(), tags -> {
                    List<String> tagNames = new ArrayList<>();
                    for(ArticleTag tag : tags){
                        tagNames.add(tag.getName());
                    }
                    // Joins the names with single spaces. For example, tags named A and B show as
                    // "A B". An empty selection falls back to the default "全部地区" text, while an
                    // empty list is still passed to onTagSelected.
                    String content = CharSequenceUtils.join(tagNames, " ");
                    binding.regionView.setText(TextUtils.isEmpty(content) ? "全部地区" : content);
                    onTagSelected.accept(tagNames);
                });
            }
            cityPickerDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.searchCoverView.setOnClickListener(v -> {
            // Formats the id into the route path. For example, article 42 opens
            // "/moment/position/search/42".
            Router.getInstance().open(getContext(), String.format("/moment/position/search/%d", articleId));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
