/*
 * Binds the sn_manage_item_manage_cat_add_dialog layout: a FrameLayout root with a title, an
 * EditText input, a limit text, and negative and positive buttons. Either inflate overload creates
 * the view and hands it to bind. bind gathers the five children in order or throws with the name
 * of the first missing id.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageItemManageCatAddDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The two button fields are looked up by the ids dialog_negative_btn and dialog_positive_btn,
     * so match them to the layout by those ids, not by the field names.
     */
    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final ShadowButton positiveButton;

    @NonNull
    public final EditText input;

    /**
     * limit is bound as a plain TextView; nothing in this class links it to input, so any tie
     * between them is set up by whoever uses the binding.
     */
    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView title;

    public SnManageItemManageCatAddDialogBinding(@NonNull FrameLayout root, @NonNull TextView negativeButton,
            @NonNull ShadowButton positiveButton, @NonNull EditText input, @NonNull TextView limit,
            @NonNull TextView title) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.input = input;
        this.limit = limit;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SnManageItemManageCatAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageItemManageCatAddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the inflated root as the value handed to
        // bind; a true attach flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sn_manage_item_manage_cat_add_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageItemManageCatAddDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_negative_btn;
            TextView negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.dialog_positive_btn;
            ShadowButton positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.limit;
            TextView limit = rootView.findViewById(id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Built only after all five lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException at this cast.
            return new SnManageItemManageCatAddDialogBinding((FrameLayout) rootView, negativeButton, positiveButton,
                    input, limit, title);
        }
        // For example, a layout without the limit view stops after input, leaves id at R.id.limit,
        // and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
