/*
 * Holds the device-test layout's root and the required child views of its camera and microphone
 * steps and its pager. Both inflate overloads end in bind, which looks up each child and builds
 * the binding only when all of them are present.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.video.R;

/** Binds the views of device_test_activity. */
public final class DeviceTestActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cameraStepIndex;

    @NonNull
    public final ImageView cameraDoneIcon;

    @NonNull
    public final TextView cameraStepLabel;

    /**
     * A plain View, so any view type under step_line satisfies the lookup.
     */
    @NonNull
    public final View stepLine;

    @NonNull
    public final TextView microphoneStepIndex;

    @NonNull
    public final TextView microphoneStepLabel;

    /**
     * A view of another class under view_pager makes the lookup throw a ClassCastException.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public DeviceTestActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraStepIndex, @NonNull ImageView cameraDoneIcon, @NonNull TextView cameraStepLabel, @NonNull View stepLine, @NonNull TextView microphoneStepIndex, @NonNull TextView microphoneStepLabel, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cameraStepIndex = cameraStepIndex;
        this.cameraDoneIcon = cameraDoneIcon;
        this.cameraStepLabel = cameraStepLabel;
        this.stepLine = stepLine;
        this.microphoneStepIndex = microphoneStepIndex;
        this.microphoneStepLabel = microphoneStepLabel;
        this.viewPager = viewPager;
    }

    /**
     * getRoot gives the same LinearLayout that was passed in or found at bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached, with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here whatever the caller asks; attaching happens just below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.device_test_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTestActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the fields, and a null result breaks out with id still set
        // to that view; e.g. with step_line and view_pager both missing, only step_line is
        // reported.
        missingId: {
            id = R.id.camera_step_index;
            TextView cameraStepIndex = rootView.findViewById(id);
            if (cameraStepIndex == null) {
                break missingId;
            }

            id = R.id.camera_done_icon;
            ImageView cameraDoneIcon = rootView.findViewById(id);
            if (cameraDoneIcon == null) {
                break missingId;
            }

            id = R.id.camera_step_label;
            TextView cameraStepLabel = rootView.findViewById(id);
            if (cameraStepLabel == null) {
                break missingId;
            }

            id = R.id.step_line;
            View stepLine = rootView.findViewById(id);
            if (stepLine == null) {
                break missingId;
            }

            id = R.id.microphone_step_index;
            TextView microphoneStepIndex = rootView.findViewById(id);
            if (microphoneStepIndex == null) {
                break missingId;
            }

            id = R.id.microphone_step_label;
            TextView microphoneStepLabel = rootView.findViewById(id);
            if (microphoneStepLabel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed; the root is cast to LinearLayout.
            return new DeviceTestActivityBinding((LinearLayout) rootView, cameraStepIndex, cameraDoneIcon, cameraStepLabel, stepLine, microphoneStepIndex, microphoneStepLabel, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name that getResourceName returns for the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
