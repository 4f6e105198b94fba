/*
 * Binds the book cover card: a FrameLayout root with a rounded cover image, a category image, a
 * check mark and two text labels. bind looks up the five child views in a fixed order and stops at
 * the first miss. The list item binding reuses this bind on its cover panel, so every view
 * required here is required in each list item too.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;

public final class VipEbookListCardBookCoverBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView categoryImg;
    @NonNull
    public final ImageView check;

    @NonNull
    public final SelectableRoundedImageView ebookCoverImg;
    @NonNull
    public final TextView memberExpires;
    @NonNull
    public final TextView purchased;

    public VipEbookListCardBookCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView categoryImg, @NonNull ImageView check, @NonNull SelectableRoundedImageView ebookCoverImg, @NonNull TextView memberExpires, @NonNull TextView purchased) {
        this.rootView = rootView;
        this.categoryImg = categoryImg;
        this.check = check;
        this.ebookCoverImg = ebookCoverImg;
        this.memberExpires = memberExpires;
        this.purchased = purchased;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookListCardBookCoverBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; e.g. if categoryImg and check are found but
        // ebookCoverImg is not, the thrown message names ebookCoverImg and the last two lookups
        // never run.
        int id;
        id = R.id.categoryImg;
        ImageView categoryImg = rootView.findViewById(id);
        if (categoryImg != null) {

            ImageView check = rootView.findViewById(id = R.id.check);
            if (check != null) {

                // The layout must declare this view as SelectableRoundedImageView or a subclass,
                // or the generic findViewById result fails the assignment with ClassCastException.
                SelectableRoundedImageView ebookCoverImg = rootView.findViewById(id = R.id.ebookCoverImg);
                if (ebookCoverImg != null) {

                    TextView memberExpires = rootView.findViewById(id = R.id.memberExpires);
                    if (memberExpires != null) {

                        TextView purchased = rootView.findViewById(id = R.id.purchased);
                        if (purchased != null) {
                            // The cast fails with ClassCastException when the root, or a cover
                            // panel passed in by another binding, is not a FrameLayout.
                            return new VipEbookListCardBookCoverBinding((FrameLayout) rootView, categoryImg, check, ebookCoverImg, memberExpires, purchased);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookListCardBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookListCardBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the parent only supplies layout params; addView
        // does any attaching.
        View root = inflater.inflate(R.layout.vip_ebook_list_card_book_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
