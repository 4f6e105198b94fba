/*
 * Holds the views of the city picker dialog layout: a back text, a confirm text, a close icon and
 * three WheelViews for the top, second and third levels. inflate builds the layout and passes its
 * root to bind. bind finds every child by id and constructs the binding only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.zyyoona7.wheel.WheelView;

/** Binds the views of moment_city_picker_dialog. */
public final class MomentCityPickerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final WheelView topLevelWheel;

    @NonNull
    public final WheelView secondLevelWheel;

    @NonNull
    public final WheelView thirdLevelWheel;

    public MomentCityPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull ImageView close, @NonNull TextView confirm, @NonNull WheelView topLevelWheel, @NonNull WheelView secondLevelWheel, @NonNull WheelView thirdLevelWheel) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.confirm = confirm;
        this.topLevelWheel = topLevelWheel;
        this.secondLevelWheel = secondLevelWheel;
        this.thirdLevelWheel = thirdLevelWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCityPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build layout params for the root. The
        // root's layout_ attributes are therefore not applied here, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCityPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that the root gets layout params from it. Attaching is done
        // by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.moment_city_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentCityPickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the break leaves id
        // holding that view's id. The checks run in this order, so if back and close are both
        // missing, the error names back.
        missingId: {
            id = R.id.back;
            TextView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.top_level_wheel;
            WheelView topLevelWheel = rootView.findViewById(id);
            if (topLevelWheel == null) {
                break missingId;
            }

            id = R.id.second_level_wheel;
            WheelView secondLevelWheel = rootView.findViewById(id);
            if (secondLevelWheel == null) {
                break missingId;
            }

            id = R.id.third_level_wheel;
            WheelView thirdLevelWheel = rootView.findViewById(id);
            if (thirdLevelWheel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a LinearLayout.
            return new MomentCityPickerDialogBinding((LinearLayout) rootView, back, close, confirm, topLevelWheel, secondLevelWheel, thirdLevelWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
