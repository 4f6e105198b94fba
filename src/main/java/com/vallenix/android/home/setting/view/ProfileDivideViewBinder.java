/*
 * Draws a fixed-height gap for each Divide item in the profile list. The item carries no data, so
 * binding does nothing.
 */
package com.vallenix.android.home.setting.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.R;

/** A gap between groups of profile rows. */
public class ProfileDivideViewBinder extends ProfileAdapter.ItemBinder<ProfileDivideViewBinder.Divide, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.profile_me_item_divide, parent, false);
        // This is 10 dp in pixels, rounded: at density 2.75 it is 27.5, which rounds to 28 px.
        view.setMinimumHeight(Math.round(10 * parent.getResources().getDisplayMetrics().density));
        // ViewHolder is abstract, hence the empty subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Divide item) {
    }

    public static class Divide {
    }
}
