/*
 * Holds typed references to the smart pen config layout's views: the pen's info texts, the color
 * and thickness containers, and two action views. bind looks each child up by id in a fixed order
 * and throws on the first absent one. Both inflate methods end in bind, so any instance they
 * return has all ten references non-null.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import com.vallenix.android.smartpen.R;

public final class SmartpenConfigActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView macAddressView;

    @NonNull
    public final TextView modelView;

    @NonNull
    public final TextView firmwareView;

    @NonNull
    public final TextView batteryView;

    @NonNull
    public final LinearLayout colorContainer;

    @NonNull
    public final LinearLayout thicknessContainer;

    @NonNull
    public final RoundCornerButton flashLightButton;

    @NonNull
    public final TextView unbindButton;

    /**
     * Stores the views as given without checking them; only bind guarantees they are non-null.
     */
    public SmartpenConfigActivityBinding(@NonNull LinearLayout rootLayout, @NonNull TextView nameView, @NonNull TextView macAddressView, @NonNull TextView modelView, @NonNull TextView firmwareView, @NonNull TextView batteryView, @NonNull LinearLayout colorContainer, @NonNull LinearLayout thicknessContainer, @NonNull RoundCornerButton flashLightButton, @NonNull TextView unbindButton) {
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.macAddressView = macAddressView;
        this.modelView = modelView;
        this.firmwareView = firmwareView;
        this.batteryView = batteryView;
        this.colorContainer = colorContainer;
        this.thicknessContainer = thicknessContainer;
        this.flashLightButton = flashLightButton;
        this.unbindButton = unbindButton;
    }

    @NonNull
    public static SmartpenConfigActivityBinding bind(@NonNull View view) {
        // id holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null. Only falling through to the return
        // means all nine child views were found.
        missing_id: {
            id = R.id.name_view;
            TextView nameView = view.findViewById(id);
            if (nameView == null) {
                break missing_id;
            }

            id = R.id.mac_address_view;
            TextView macAddressView = view.findViewById(id);
            if (macAddressView == null) {
                break missing_id;
            }

            id = R.id.model_view;
            TextView modelView = view.findViewById(id);
            if (modelView == null) {
                break missing_id;
            }

            id = R.id.firmware_view;
            TextView firmwareView = view.findViewById(id);
            if (firmwareView == null) {
                break missing_id;
            }

            id = R.id.battery_view;
            TextView batteryView = view.findViewById(id);
            if (batteryView == null) {
                break missing_id;
            }

            id = R.id.color_container;
            LinearLayout colorContainer = view.findViewById(id);
            if (colorContainer == null) {
                break missing_id;
            }

            id = R.id.thickness_container;
            LinearLayout thicknessContainer = view.findViewById(id);
            if (thicknessContainer == null) {
                break missing_id;
            }

            id = R.id.flash_light_button;
            RoundCornerButton flashLightButton = view.findViewById(id);
            if (flashLightButton == null) {
                break missing_id;
            }

            id = R.id.unbind_button;
            TextView unbindButton = view.findViewById(id);
            if (unbindButton == null) {
                break missing_id;
            }

            // The given view is cast to LinearLayout rather than looked up, so bind must receive
            // the layout's root. Any other view type throws ClassCastException.
            return new SmartpenConfigActivityBinding((LinearLayout) view, nameView, macAddressView, modelView, firmwareView, batteryView, colorContainer, thicknessContainer, flashLightButton, unbindButton);
        }
        // Turns the failing id into its resource name, of the form package:id/battery_view, for
        // the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SmartpenConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartpenConfigActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params. When
        // asked, attachment is done afterwards by addView, and then bind runs on the new root.
        View root = inflater.inflate(R.layout.smartpen_config_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received as its argument.
        return rootLayout;
    }
}
