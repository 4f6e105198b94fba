/*
 * Inflates one profile row layout per holder. On each bind it looks up the row's views and sets
 * them from the ProfileMeCardTitle, so a recycled row takes every visibility from the new item.
 */
package com.vallenix.android.home.setting.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.setting.R;

/** A profile row: icon, title, description, new-feature tag and arrow; a click runs its action. */
public class ProfileMeCardTitleBinder extends ProfileAdapter.ItemBinder<ProfileMeCardTitle, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.profile_me_card_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ProfileMeCardTitle item) {
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.profileIcon)).setImageResource(item.iconRes);
        ((TextView) view.findViewById(R.id.profileName)).setText(item.title);
        TextView desc = view.findViewById(R.id.profileDesc);
        desc.setText(item.description);
        // Shown only when the item allows a description and the description is non-empty: a null
        // or "" description hides it even if showDescription is true.
        desc.setVisibility(item.showDescription && !TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
        ImageView arrow = view.findViewById(R.id.profileArrow);
        // An arrowRes of 0 means no arrow: the view is hidden and no image is set, so the recycled
        // view keeps its old image.
        arrow.setVisibility(item.arrowRes != 0 ? View.VISIBLE : View.GONE);
        if (item.arrowRes != 0) {
            arrow.setImageResource(item.arrowRes);
        }
        view.findViewById(R.id.profileRemind).setVisibility(item.showNewFeatureTag ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.profileDivider).setVisibility(item.showDivider ? View.VISIBLE : View.GONE);
        // Each bind replaces the click listener, so a recycled row runs its new item's action.
        view.setOnClickListener(v -> item.onClick.run());
    }
}
