/*
 * Inflates a row layout into itself and passes each switch change to the check listener.
 * setChecked raises settingChecked around the switch update. Because the change listener fires
 * synchronously inside that call, it reports fromUser as false; any other change reports true.
 */
package com.vallenix.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.shouna.databinding.ProfileItemSwitchBinding;

/**
 * A settings row with a name and an on/off switch. The check listener hears each change and
 * whether the user made it (setChecked is not the user).
 */
public class SwitchProfileItem extends FrameLayout {
    public final ProfileItemSwitchBinding binding;
    public CheckListener checkListener;
    /**
     * True only during setChecked; it turns the listener's fromUser flag false.
     */
    public boolean settingChecked;

    public SwitchProfileItem(Context context) {
        this(context, null);
    }

    public SwitchProfileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ProfileItemSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        // Registered once in the constructor; while checkListener is null, changes are dropped.
        binding.switchButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (checkListener != null) {
                // Setting the state the switch already has fires no change, so no callback is
                // made.
                checkListener.onCheckedChanged(isChecked, !settingChecked);
            }
        });
    }

    public void setChecked(boolean checked) {
        // The flag must be raised before the switch changes and lowered after it, or the callback
        // would report a programmatic change as the user's.
        settingChecked = true;
        binding.switchButton.setChecked(checked);
        settingChecked = false;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setSwitchViewBg(int resId) {
        binding.switchContainer.setBackgroundResource(resId);
    }

    public void setSwitchViewBgHeight(int height) {
        // Changes the existing layout params in place, in pixels, and requestLayout applies the
        // new height.
        binding.switchContainer.getLayoutParams().height = height;
        binding.switchContainer.requestLayout();
    }

    public void setNameColor(int color) {
        binding.titleView.setTextColor(color);
    }

    public void setNameSize(int sp) {
        // The size is read as scaled pixels, so a value of 16 follows the user's font scale.
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public interface CheckListener {
        void onCheckedChanged(boolean isChecked, boolean fromUser);
    }
}
