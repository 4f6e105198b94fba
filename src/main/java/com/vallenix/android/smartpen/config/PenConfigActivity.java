/*
 * Settings screen for one stored pen, found by the macAddress route parameter. It shows name,
 * address, battery and model with firmware, and the listener keeps connection and battery state
 * current. Rows of thickness and colour options write their selection straight into the pen
 * object. A new name returned from the naming screen under request code 1001 also lands on the
 * pen, and onPause saves the pen to the store. If no pen is stored for the address, a notice
 * dialog finishes the activity on dismiss and nothing else is set up.
 */
package com.vallenix.android.smartpen.config;

import android.os.Bundle;
import android.view.Gravity;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.Pen;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.databinding.SmartpenConfigActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.EmptyChecker;
import unnamed.FirmwareVersionParser;
import unnamed.OptionGroup;
import unnamed.PenDelegateAdapter;
import unnamed.PenManager;
import unnamed.PenStore;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SmartPenUpgrader;
import unnamed.UnbindListener;

@Route("/smartpen/config")
public class PenConfigActivity extends BaseActivity {

    @ViewBinding
    public SmartpenConfigActivityBinding binding;

    @RequestParam
    public String macAddress;
    /**
     * Null when the store has no entry or after unbindPen; onPause saves only a non-null pen.
     */
    public com.vallenix.android.smartpen.manager.Pen pen;
    public OptionGroup<com.vallenix.android.smartpen.manager.Pen.PenThickness> thicknessGroup;
    public OptionGroup<com.vallenix.android.smartpen.manager.Pen.PenColor> colorGroup;

    /**
     * Added in onCreate only once a pen is found and removed in onDestroy. Connection events for
     * other addresses are ignored, while battery updates are shown without an address check.
     */
    public PenDelegateAdapter penListener = new PenDelegateAdapter() {
        @Override
        public void didConnect(Pen pen, int rssi, int status) {
            if (pen.getAddress().equals(macAddress)) {
                setPenConnectedUi();
            }
        }

        @Override
        public void didDisconnect(Pen pen, int rssi, int status) {
            if (pen.getAddress().equals(macAddress)) {
                setPenDisconnectedUi();
            }
        }

        @Override
        public void notifyBattery(int battery) {
            showBattery(battery);
        }

        @Override
        public void notifyModel(String model) {
        }
    };

    /**
     * Static entry point that forwards to unbindPen.
     */
    public static void unbindPenInUi(PenConfigActivity activity) {
        activity.unbindPen();
    }

    public final void unbindPen() {
        // Clearing the field first keeps onPause from saving the removed pen back into the store.
        pen = null;
        PenStore.getInstance().remove(macAddress);
    }

    public final void showBattery(int battery) {
        // The %% prints a literal percent sign, so 80 shows as 80%.
        binding.batteryView.setText(String.format("%s%%", battery));
    }

    public final void setPenConnectedUi() {
        binding.flashLightButton.setEnabled(true);
        binding.flashLightButton.setFillColor(getResources().getColor(R.color.fb_blue));
        binding.flashLightButton.setTextColor(getResources().getColor(R.color.fb_white));
        binding.flashLightButton.invalidate();
        binding.batteryView.setTextColor(getResources().getColor(R.color.fb_gray));
    }

    public final void setPenDisconnectedUi() {
        binding.flashLightButton.setEnabled(false);
        binding.flashLightButton.setFillColor(getResources().getColor(R.color.fb_divider_gray));
        binding.flashLightButton.setTextColor(0xFFC7C8D1);
        binding.flashLightButton.invalidate();
        binding.batteryView.setTextColor(getResources().getColor(R.color.fb_red));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pen = PenStore.getInstance().get(macAddress);
        if (pen == null) {
            ConfirmDialog.ConfirmDialogFactory.create(
                    this, getDialogManager(), "", "没有这支笔的信息",
                    "确定", "", false, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    }).show();
            // Setup stops here, and finish happens only when the dialog is dismissed.
            return;
        }

        PenManager.getInstance().addListener(penListener);

        if (PenManager.getInstance().isConnected(macAddress)) {
            setPenConnectedUi();
        } else {
            setPenDisconnectedUi();
        }

        binding.nameView.setText(pen.alias);
        binding.macAddressView.setText(pen.macAddress);
        // A battery value of 0 or less leaves the battery text unset.
        if (pen.battery > 0) {
            showBattery(pen.battery);
        }
        showPenModel(pen.model, pen.firmwareVersion);

        binding.firmwareView.setOnClickListener(v -> {
            SmartPenUpgrader.checkUpgrade(this, pen, result -> {
                // Only a successful result carrying a non-empty version updates the model line;
                // otherwise the old firmware version stays shown.
                if (result.getResultCode() != RESULT_OK) {
                    return;
                }

                String versionString = result.getData().getStringExtra("version");
                if (EmptyChecker.isNotEmpty(versionString)) {
                    showPenModel(pen.model, versionString);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        addActivityResultHandler((requestCode, resultCode, data) -> {
            // 1001 matches the request code used by the name row's route below. Returning true
            // marks the result as handled even when it was cancelled.
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    pen.alias = data.getStringExtra("name");
                    binding.nameView.setText(pen.alias);
                }
                return true;
            }
            return false;
        });

        binding.nameView.setOnClickListener(v -> {
            Router router = Router.getInstance();
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.uri("/smartpen/config/name");
            builder.addParam("name", pen.alias);
            builder.requestCode(1001);
            router.route(this, builder.build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.nameView.setEnabled(false);

        binding.flashLightButton.setOnClickListener(v -> {
            BiBiCommand.notifyFlashLight(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.unbindButton.setOnClickListener(v -> {
            ConfirmDialog.ConfirmDialogFactory.create(this, getDialogManager(), "", "确认解除绑定吗",
                    "确定", "取消", true, new UnbindListener(this)).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        thicknessGroup = new OptionGroup<>();
        thicknessGroup.setOnSelectChangedListener(selected -> {
            // An empty selection leaves the pen's setting unchanged; otherwise the first selected
            // option is written.
            if (EmptyChecker.isEmptyList(selected)) {
                return;
            }
            pen.penThickness = selected.get(0);
        });
        List<com.vallenix.android.smartpen.manager.Pen.PenThickness> thicknessList = Arrays.asList(
                com.vallenix.android.smartpen.manager.Pen.PenThickness.THIN,
                com.vallenix.android.smartpen.manager.Pen.PenThickness.NORMAL,
                com.vallenix.android.smartpen.manager.Pen.PenThickness.THICK
        );
        // Both rows use 28 dp square cells.
        int height = DensityUtils.dp2px(28.0F);
        for (com.vallenix.android.smartpen.manager.Pen.PenThickness t : thicknessList) {
            PenThicknessItemView itemView = new PenThicknessItemView(this);
            binding.thicknessContainer.addView(itemView, height, height);
            // A corner radius of half the height makes the thickness buttons fully round.
            itemView.setCornerRadius(height / 2);
            itemView.setGravity(Gravity.CENTER);
            itemView.bind(t, false);
            thicknessGroup.addOption(itemView);

            // pen.penThickness must be non-null, as equals is called on it; the matching option is
            // preselected.
            if (pen.penThickness.equals(t)) {
                thicknessGroup.select(itemView);
            }
        }

        colorGroup = new OptionGroup<>();
        colorGroup.setOnSelectChangedListener(selected -> {
            if (EmptyChecker.isEmptyList(selected)) {
                return;
            }
            pen.penColor = selected.get(0);
        });
        List<com.vallenix.android.smartpen.manager.Pen.PenColor> colorList = Arrays.asList(
                com.vallenix.android.smartpen.manager.Pen.PenColor.BLACK,
                com.vallenix.android.smartpen.manager.Pen.PenColor.RED,
                com.vallenix.android.smartpen.manager.Pen.PenColor.BLUE
        );
        for (com.vallenix.android.smartpen.manager.Pen.PenColor c : colorList) {
            PenColorItemView colorItemView = new PenColorItemView(this);
            binding.colorContainer.addView(colorItemView, height, height);
            colorItemView.bind(c, false);
            colorGroup.addOption(colorItemView);

            // pen.penColor must be non-null for the same reason.
            if (pen.penColor.equals(c)) {
                colorGroup.select(colorItemView);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super so no pen events reach a destroyed screen.
        PenManager.getInstance().removeListener(penListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pen != null) {
            PenStore.getInstance().save(pen);
        }
    }

    public final void showPenModel(String model, String firmwareVersion) {
        // The firmware string is shown as the integer the parser derives from it, not as given.
        int version = FirmwareVersionParser.parse(firmwareVersion);
        binding.modelView.setText(String.format("%s(固件版本：%s)", model, version));
    }
}
