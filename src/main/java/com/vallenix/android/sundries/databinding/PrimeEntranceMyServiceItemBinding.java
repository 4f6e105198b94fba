/*
 * Holds typed references to the views of the prime_entrance_my_service_item layout, whose root is
 * a ConstraintLayout: two images, a ShadowView background and three texts. bind looks up six
 * children in order and throws naming the first one that is missing. The inflate overloads inflate
 * the layout, attach it only when asked and then bind it.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.sundries.R;
import com.vallenix.android.ui.shadow.ShadowView;

public final class PrimeEntranceMyServiceItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    /**
     * Typed as ShadowView, so the view under my_service_content_bg must be of that class or a
     * subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ShadowView myServiceContentBg;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under the ID study, not a name matching the field.
     */
    @NonNull
    public final ImageView studyIcon;

    @NonNull
    public final TextView studyText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public PrimeEntranceMyServiceItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
            @NonNull ShadowView myServiceContentBg, @NonNull ImageView studyIcon, @NonNull TextView studyText,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.myServiceContentBg = myServiceContentBg;
        this.studyIcon = studyIcon;
        this.studyText = studyText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static PrimeEntranceMyServiceItemBinding bind(@NonNull View view) {
        int id;
        // Each step records the ID before looking it up, so a break leaves id on the missing view.
        // For example, it names study when that image is absent.
        missing_id: {
            id = R.id.icon;
            ImageView icon = view.findViewById(id);
            if (icon == null) {
                break missing_id;
            }

            id = R.id.my_service_content_bg;
            ShadowView myServiceContentBg = view.findViewById(id);
            if (myServiceContentBg == null) {
                break missing_id;
            }

            id = R.id.study;
            ImageView studyIcon = view.findViewById(id);
            if (studyIcon == null) {
                break missing_id;
            }

            id = R.id.study_text;
            TextView studyText = view.findViewById(id);
            if (studyText == null) {
                break missing_id;
            }

            id = R.id.subtitle;
            TextView subtitle = view.findViewById(id);
            if (subtitle == null) {
                break missing_id;
            }

            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) {
                break missing_id;
            }

            // The root is cast to ConstraintLayout only after all six children are found, so a
            // missing child is reported before a wrong root type.
            return new PrimeEntranceMyServiceItemBinding((ConstraintLayout) view, icon, myServiceContentBg, studyIcon, studyText, subtitle, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrimeEntranceMyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeEntranceMyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.prime_entrance_my_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
