/*
 * Gives typed access to the views of the snquestion_home_item layout. inflate builds the view tree
 * and passes its root to bind. bind looks up four required children by ID and wraps them, together
 * with the root, in one immutable holder. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snquestion.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class SnquestionHomeItemBinding implements ViewBinding {
            @NonNull
            
            public final ShadowButton action;
            @NonNull
            
            public final ShadowButton awardCoin;
            @NonNull
            
            public final TextView hint;
            @NonNull
            public final ShadowConstraintLayout root;
            @NonNull
            
            public final TextView title;

        /**
         * bind calls this only after every required view was found, so all fields are non-null.
         */
        public SnquestionHomeItemBinding(@NonNull ShadowConstraintLayout root, @NonNull ShadowButton action, @NonNull ShadowButton awardCoin, @NonNull TextView hint, @NonNull TextView title) {
        this.root = root;
        this.action = action;
        this.awardCoin = awardCoin;
        this.hint = hint;
        this.title = title;
    }

        @Override
    @NonNull
            
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
        public static SnquestionHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
        public static SnquestionHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view. When attachToParent is true the root is added
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.snquestion_home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
        public static SnquestionHomeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A break out of this block therefore
        // leaves id naming the first view that was not found, and the error message below uses it.
        missingId:
        {
            id = R.id.action;
            ShadowButton action = (ShadowButton) rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            id = R.id.award_coin;
            ShadowButton awardCoin = rootView.findViewById(id);
            if (awardCoin == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root view itself must be a ShadowConstraintLayout, or this cast fails.
            return new SnquestionHomeItemBinding((ShadowConstraintLayout) rootView, action, awardCoin,
                    hint, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
