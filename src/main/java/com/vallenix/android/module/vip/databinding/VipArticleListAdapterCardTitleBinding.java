/*
 * Binds an existing card title view to its two text labels, one for state and one for time. Only
 * bind is offered, so the caller must supply a view that is already inflated. The root is stored
 * as a plain View without a cast, so any container type works as long as both ids can be found
 * under it.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

/**
 * Handles binding the vip_article_list_adapter_card_title.xml layout.
 */
public final class VipArticleListAdapterCardTitleBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView stateLabel;

    @NonNull
    public final TextView timeLabel;

    public VipArticleListAdapterCardTitleBinding(@NonNull View root, @NonNull TextView stateLabel,
            @NonNull TextView timeLabel) {
        this.root = root;
        this.stateLabel = stateLabel;
        this.timeLabel = timeLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListAdapterCardTitleBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for. After a break, it names the label that was
        // not found, and stateLabel is checked before timeLabel.
        int id;
        missingId: {
            id = R.id.stateLabel;
            TextView stateLabel = rootView.findViewById(id);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            TextView timeLabel = rootView.findViewById(id);
            if (timeLabel == null) {
                break missingId;
            }

            return new VipArticleListAdapterCardTitleBinding(rootView, stateLabel, timeLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
