/*
 * Holds typed references to the views of the live_remind_single_episode layout, whose root is a
 * RelativeLayout. It has the views of the multiple-episode binding plus an actionName text and an
 * avatar image. inflate always inflates unattached, optionally adds the root to the parent, and
 * then delegates to bind. bind looks up actionName, avatar, closePanel, contentPanel and
 * remindMessage in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.home.R;

public final class LiveRemindSingleEpisodeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionName;

    @NonNull
    public final ImageView avatar;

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

    public LiveRemindSingleEpisodeBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView actionName,
                                          @NonNull ImageView avatar,
                                          @NonNull RelativeLayout closePanel,
                                          @NonNull LinearLayout contentPanel,
                                          @NonNull TextView remindMessage,
                                          @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.actionName = actionName;
        this.avatar = avatar;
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
    public static LiveRemindSingleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params on the XML root are not applied to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRemindSingleEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the separate addView keeps the value given
        // to bind equal to the inflated root rather than to the parent.
        View root = inflater.inflate(R.layout.live_remind_single_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRemindSingleEpisodeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id holding the missing view's id. For
        // example, if avatar is absent, id is R.id.avatar when the exception below is built, and
        // closePanel is never looked up.
        missingId: {
            id = R.id.actionName;
            TextView actionName = rootView.findViewById(id);
            if (actionName == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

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

            // The root is cast to RelativeLayout, so inflating this layout with any other root
            // type fails here with ClassCastException.
            return new LiveRemindSingleEpisodeBinding((RelativeLayout) rootView, actionName,
                    avatar, closePanel, contentPanel, remindMessage, (RelativeLayout) rootView);
        }
        // Resolves the id to its resource name so the error message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
