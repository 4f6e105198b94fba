/*
 * Binds the sn_manage_item_manage_add_dialog layout: a FrameLayout root with a close image, a
 * title and two ShadowButtons, input and scan. inflate creates the view and passes it to bind,
 * which collects the four children or throws naming the first one missing.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageItemManageAddDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView close;

    /**
     * input here is a ShadowButton, whereas the cat add dialog binding looks up the same input id
     * as an EditText; each binding expects the type it declares for its own field.
     */
    @NonNull
    public final ShadowButton input;

    @NonNull
    public final ShadowButton scan;

    @NonNull
    public final TextView title;

    public SnManageItemManageAddDialogBinding(@NonNull FrameLayout root, @NonNull ImageView close,
            @NonNull ShadowButton input, @NonNull ShadowButton scan, @NonNull TextView title) {
        this.root = root;
        this.close = close;
        this.input = input;
        this.scan = scan;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SnManageItemManageAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageItemManageAddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the returned view is the dialog root,
        // which bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.sn_manage_item_manage_add_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageItemManageAddDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.input;
            ShadowButton input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.scan;
            ShadowButton scan = rootView.findViewById(id);
            if (scan == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when close, input, scan and title were all found; the FrameLayout cast
            // can still throw if the root is another type.
            return new SnManageItemManageAddDialogBinding((FrameLayout) rootView, close, input, scan, title);
        }
        // On a break, id is the first id not found, in the order close, input, scan, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
