/*
 * Binds the four views of the points_more_menu_dialog layout whose ids are looked up, plus the
 * RelativeLayout root, which appears twice, as rootView and rootContainer. Instances come from
 * bind, directly or through the inflate overloads. bind throws NullPointerException naming the
 * first id it fails to find, so a returned instance has every field set.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class PointsMoreMenuDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView when built through bind, since bind casts the root itself.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LinearLayout detailContainer;

    @NonNull
    public final LinearLayout faqContainer;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final ImageView menuIcon;

    /**
     * Assigns the six views without checking them; bind is the path that verifies them.
     */
    public PointsMoreMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootContainer,
            @NonNull LinearLayout detailContainer, @NonNull LinearLayout faqContainer,
            @NonNull LinearLayout menuContainer, @NonNull ImageView menuIcon) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.detailContainer = detailContainer;
        this.faqContainer = faqContainer;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the result as the layout root for bind, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.points_more_menu_dialog, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills id before each lookup and leaves the labeled block at the first null, so id names the
     * missing view when the error is built.
     */
    @NonNull
    public static PointsMoreMenuDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any id is assigned, which works because it never breaks out
            // of the block. Every break comes after id is set, so the id read after the block is
            // always the one just looked up.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.detail_container;
            LinearLayout detailContainer = (LinearLayout) rootView.findViewById(id);
            if (detailContainer == null) {
                break missingId;
            }

            id = R.id.faq_container;
            LinearLayout faqContainer = (LinearLayout) rootView.findViewById(id);
            if (faqContainer == null) {
                break missingId;
            }

            id = R.id.menu_container;
            LinearLayout menuContainer = (LinearLayout) rootView.findViewById(id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = (ImageView) rootView.findViewById(id);
            if (menuIcon == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a RelativeLayout for
            // this cast.
            return new PointsMoreMenuDialogBinding((RelativeLayout) rootView, rootContainer, detailContainer,
                    faqContainer, menuContainer, menuIcon);
        }
        // Example: if faq_container is absent, detail_container was already found, id holds
        // R.id.faq_container here, and menu_container and menu_icon are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
