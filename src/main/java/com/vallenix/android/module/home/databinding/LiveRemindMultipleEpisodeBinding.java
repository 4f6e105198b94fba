/*
 * Holds typed references to the views of the live_remind_multiple_episode layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and then hand the root to bind. bind looks up closePanel, contentPanel and
 * remindMessage in that order and throws on the first one it cannot find, so a binding only exists
 * when all three views are present.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.home.R;

public final class LiveRemindMultipleEpisodeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout closePanel;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final TextView remindMessage;

    /**
     * Same object as rootView, because bind passes the cast root view for both parameters.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public LiveRemindMultipleEpisodeBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout closePanel,
                                            @NonNull LinearLayout contentPanel,
                                            @NonNull TextView remindMessage,
                                            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.closePanel = closePanel;
        this.contentPanel = contentPanel;
        this.remindMessage = remindMessage;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRemindMultipleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRemindMultipleEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left to
        // the addView call below so that bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.live_remind_multiple_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRemindMultipleEpisodeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // was not found, so only the first missing view is reported.
        missingId: {
            id = R.id.closePanel;
            RelativeLayout closePanel = rootView.findViewById(id);
            if (closePanel == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.remindMessage;
            TextView remindMessage = rootView.findViewById(id);
            if (remindMessage == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException if the layout root
            // is any other view type.
            return new LiveRemindMultipleEpisodeBinding((RelativeLayout) rootView, closePanel,
                    contentPanel, remindMessage, (RelativeLayout) rootView);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
