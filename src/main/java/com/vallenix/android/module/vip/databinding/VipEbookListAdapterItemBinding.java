/*
 * Binds one list item layout: a RelativeLayout with a nested book-cover panel, a description and a
 * view count. bind first finds the cover panel's root and passes it to
 * VipEbookListCardBookCoverBinding.bind, so this binding holds that child binding rather than a
 * raw view. It then looks up the two text views. The inflate overloads create the layout and run
 * the same bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookListAdapterItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final VipEbookListCardBookCoverBinding ebookCoverPanel;
    @NonNull
    public final TextView ebookDescription;
    @NonNull
    public final TextView viewCount;

    public VipEbookListAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull VipEbookListCardBookCoverBinding ebookCoverPanel, @NonNull TextView ebookDescription, @NonNull TextView viewCount) {
        this.rootView = rootView;
        this.ebookCoverPanel = ebookCoverPanel;
        this.ebookDescription = ebookDescription;
        this.viewCount = viewCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookListAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        // Kept as a plain View because it is only handed on; the child binding casts it to
        // FrameLayout itself.
        View ebookCoverPanel;
        id = R.id.ebookCoverPanel;
        ebookCoverPanel = rootView.findViewById(id);
        if (ebookCoverPanel != null) {
            // The nested bind throws its own exception when a cover view is missing, naming that
            // view, before the description or view count are checked.
            VipEbookListCardBookCoverBinding ebookCoverPanelBinding = VipEbookListCardBookCoverBinding.bind(ebookCoverPanel);

            TextView ebookDescription = rootView.findViewById(id = R.id.ebookDescription);
            if (ebookDescription != null) {
                // id is reassigned inside each lookup expression, so the message at the throw
                // names the first missing view.
                TextView viewCount = rootView.findViewById(id = R.id.viewCount);
                if (viewCount != null) {
                    return new VipEbookListAdapterItemBinding((RelativeLayout) rootView, ebookCoverPanelBinding, ebookDescription, viewCount);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.vip_ebook_list_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
