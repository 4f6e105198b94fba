/*
 * Binds the play status button layout: a ConstraintLayout root with a status text, an animation
 * image, a background image and a progress text. bind finds these four children by ID in that
 * order and throws with the name of the first one missing. inflate creates the layout and
 * delegates to bind. No field here aliases the root, so getRoot is the only handle on the
 * container.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class PlayStatusButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView playStatus;
    @NonNull
    public final ImageView playStatusAnim;
    @NonNull
    public final ImageView playStatusBg;
    @NonNull
    public final TextView progress;

    public PlayStatusButtonBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView playStatus,
                                   @NonNull ImageView playStatusAnim,
                                   @NonNull ImageView playStatusBg,
                                   @NonNull TextView progress) {
        this.rootView = rootView;
        this.playStatus = playStatus;
        this.playStatusAnim = playStatusAnim;
        this.playStatusBg = playStatusBg;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayStatusButtonBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it on the first missing view.
        int id;
        // A null lookup breaks out to the exception; reaching the return means all four children
        // were found.
        missingId: {
            id = R.id.play_status;
            TextView playStatus = rootView.findViewById(id);
            if (playStatus == null) {
                break missingId;
            }

            id = R.id.play_status_anim;
            ImageView playStatusAnim = rootView.findViewById(id);
            if (playStatusAnim == null) {
                break missingId;
            }

            id = R.id.play_status_bg;
            ImageView playStatusBg = rootView.findViewById(id);
            if (playStatusBg == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new PlayStatusButtonBinding((ConstraintLayout) rootView, playStatus,
                    playStatusAnim, playStatusBg, progress);
        }
        // If play_status_bg were the first missing view, the message would end with its full name,
        // play_status_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayStatusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the button's own root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.play_status_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
