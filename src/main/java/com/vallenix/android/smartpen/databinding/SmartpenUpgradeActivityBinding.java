/*
 * Holds typed references to the smart pen upgrade layout's views: a loading image, a step text,
 * and a progress bar with its text. bind finds the four children by id in order and throws on the
 * first missing one, naming it. Both inflate methods create the layout and end in bind.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.smartpen.R;

public final class SmartpenUpgradeActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final TextView stepText;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView progressText;

    /**
     * Stores the views unchecked; bind or inflate is what gives the non-null guarantee.
     */
    public SmartpenUpgradeActivityBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView loadingView, @NonNull TextView stepText, @NonNull ProgressBar progressView, @NonNull TextView progressText) {
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.stepText = stepText;
        this.progressView = progressView;
        this.progressText = progressText;
    }

    @NonNull
    public static SmartpenUpgradeActivityBinding bind(@NonNull View view) {
        int id;
        // Breaking out of the block skips the constructor. id then still holds the id that failed,
        // for example R.id.progress_view when only the bar is absent.
        missing_id: {
            id = R.id.loading_view;
            ImageView loadingView = view.findViewById(id);
            if (loadingView == null) {
                break missing_id;
            }

            id = R.id.step_text;
            TextView stepText = view.findViewById(id);
            if (stepText == null) {
                break missing_id;
            }

            id = R.id.progress_view;
            ProgressBar progressView = view.findViewById(id);
            if (progressView == null) {
                break missing_id;
            }

            id = R.id.progress_text;
            TextView progressText = view.findViewById(id);
            if (progressText == null) {
                break missing_id;
            }

            // The given view is taken as the root and cast to LinearLayout.
            return new SmartpenUpgradeActivityBinding((LinearLayout) view, loadingView, stepText, progressView, progressText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SmartpenUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartpenUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.smartpen_upgrade_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
