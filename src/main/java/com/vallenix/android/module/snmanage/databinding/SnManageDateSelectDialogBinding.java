/*
 * Binds the date select dialog layout, rooted at a FrameLayout, to typed references for its action
 * text, close icon, date picker and title. inflate reads the layout and hands the result to bind.
 * bind looks up the four children by id and either returns them with the root or throws, naming
 * the first id it could not find.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;

public final class SnManageDateSelectDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView titleText;

    public SnManageDateSelectDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView actionText, @NonNull ImageView closeIcon,
            @NonNull DatePicker datePicker, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
        this.datePicker = datePicker;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the view gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static SnManageDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the returned root the
        // inflated view itself rather than parent, which bind needs. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.sn_manage_date_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageDateSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order action, close, date_picker, title. If both close and title are
        // absent, the exception names close, because the break happens at the first null.
        missingId: {
            id = R.id.action;
            // findViewById also matches rootView itself, and the assignment throws
            // ClassCastException if the matched view is not a TextView.
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.date_picker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Casting here fails with ClassCastException when the layout's root is a type other
            // than FrameLayout.
            return new SnManageDateSelectDialogBinding((FrameLayout) rootView, actionText,
                    closeIcon, datePicker, titleText);
        }
        // id still holds the value set just before the failed lookup, so the resource name
        // resolved here is the one the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
