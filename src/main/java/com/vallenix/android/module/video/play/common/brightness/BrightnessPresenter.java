package com.vallenix.android.module.video.play.common.brightness;

import android.provider.Settings;
import android.view.WindowManager;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.BrightnessController;

/**
 * The page's own screen brightness, 0 to 255, starting from the system's. It is set on the page's
 * window only, so leaving the page gives the system brightness back.
 */
public class BrightnessPresenter {
    public static final int MAX_BRIGHTNESS = 255;

    public final FbActivity activity;
    public final BrightnessController controller;
    public int brightness;

    public BrightnessPresenter(FbActivity activity, BrightnessController controller) {
        this.activity = activity;
        this.controller = controller;
        brightness = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, MAX_BRIGHTNESS / 2);
    }

    public int getBrightness() {
        return brightness;
    }

    /** Clamped to 0..255; apply sets it on the window, notify shows it on the controller. */
    public void setBrightness(int value, boolean apply, boolean notify) {
        brightness = Math.max(0, Math.min(MAX_BRIGHTNESS, value));
        if (apply) {
            applyBrightness();
        }
        if (notify) {
            controller.onBrightnessChanged(brightness, MAX_BRIGHTNESS);
        }
    }

    /** A window that comes back into focus gets the page's brightness again. */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            applyBrightness();
        }
    }

    private void applyBrightness() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness / (float) MAX_BRIGHTNESS;
        activity.getWindow().setAttributes(attributes);
    }
}
