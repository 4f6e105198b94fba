/*
 * Holds typed references to the seven named views of the share_complain_activity layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by ID in a fixed order and either returns a filled instance or throws, naming the first ID
 * it could not find. The fields are final, so an instance keeps pointing at the tree it was bound
 * to.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.share.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

public final class ShareComplainActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView complainImages;

    @NonNull
    public final EditText complainInput;

    @NonNull
    public final TextView complainNote;

    @NonNull
    public final RecyclerView complainType;

    @NonNull
    public final ShadowView editBg;

    @NonNull
    public final TextView replenish;

    @NonNull
    public final ShadowButton submit;

    public ShareComplainActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView complainImages, @NonNull EditText complainInput,
                                        @NonNull TextView complainNote, @NonNull RecyclerView complainType,
                                        @NonNull ShadowView editBg, @NonNull TextView replenish,
                                        @NonNull ShadowButton submit) {
        this.rootView = rootView;
        this.complainImages = complainImages;
        this.complainInput = complainInput;
        this.complainNote = complainNote;
        this.complainType = complainType;
        this.editBg = editBg;
        this.replenish = replenish;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_complain_activity, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, which needs a non-null parent. The view
            // is then added with the layout parameters the inflater built from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareComplainActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each break leaves the labeled block early, skipping the return and falling through to
        // the exception below. Lookups after the first failure never run.
        missingId: {
            id = R.id.complain_images;
            // findViewById searches the root and all its descendants. The assignment throws
            // ClassCastException if a view with this ID has a different type.
            RecyclerView complainImages = rootView.findViewById(id);
            if (complainImages == null) {
                break missingId;
            }

            id = R.id.complain_input;
            EditText complainInput = rootView.findViewById(id);
            if (complainInput == null) {
                break missingId;
            }

            id = R.id.complain_note;
            TextView complainNote = rootView.findViewById(id);
            if (complainNote == null) {
                break missingId;
            }

            id = R.id.complain_type;
            RecyclerView complainType = rootView.findViewById(id);
            if (complainType == null) {
                break missingId;
            }

            id = R.id.edit_bg;
            ShadowView editBg = rootView.findViewById(id);
            if (editBg == null) {
                break missingId;
            }

            id = R.id.replenish;
            TextView replenish = rootView.findViewById(id);
            if (replenish == null) {
                break missingId;
            }

            id = R.id.submit;
            ShadowButton submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ShareComplainActivityBinding((LinearLayout) rootView, complainImages,
                    complainInput, complainNote, complainType, editBg, replenish, submit);
        }
        // getResourceName gives the full package:type/entry form, so a missing submit button
        // yields a message ending in id/submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
