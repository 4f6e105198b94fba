/*
 * Runs a two-step device check, camera then microphone, in a ViewPager filled by
 * DeviceTestPagerAdapter with swiping turned off. The routed failure messages go into
 * DeviceTestViewModel.Params. The activity observes currentStep(): values 0 and 1 restyle the step
 * header and switch pages, and 2 shows a success toast, sets result code 100 and finishes. Back
 * presses go through a confirmation dialog.
 */
package com.vallenix.android.module.video.devicetest

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.video.databinding.DeviceTestActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ConfirmDialog
import unnamed.DeviceTestPagerAdapter
import unnamed.DeviceTestViewModel
import unnamed.ToastHelper
import unnamed.ViewModelFactory

@Route("/device/test")
class DeviceTestActivity : BaseActivity() {
    /**
     * Both messages default to empty and are read only when runDeviceTest builds the view-model
     * params.
     */
    @RequestParam
    @JvmField
    val cameraTestFailedMsg = ""
    @RequestParam
    @JvmField
    val microphoneTestFailedMsg = ""

    lateinit var binding: DeviceTestActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceTestActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // With user input off, pages change only through setCurrentItem in the step handlers.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.setAdapter(DeviceTestPagerAdapter(baseActivity))
        // Must run after binding is set, because the step observer writes to binding's views.
        runDeviceTest()
    }

    private fun runDeviceTest() {
        val param = DeviceTestViewModel.Params(cameraTestFailedMsg, microphoneTestFailedMsg)
        val viewModel =
            ViewModelFactory(this, param).get(
                DeviceTestViewModel::class.java
            )
        // Tied to this activity's lifecycle; values other than 0, 1 and 2 are ignored.
        viewModel.currentStep().observe(
            this
        ) { signal ->
            // 0: 摄像头检测, 1: 麦克风检测, 2: 检测成功
            if (signal == 0) {
                showCameraTab()
            } else if (signal == 1) {
                showMicrophoneTab()
            } else if (signal == 2) {
                ToastHelper.toast("音视频设备检测成功")
                setResult(100)
                finish()
            }
        }
    }

    /**
     * Marks the camera step as current: its index shows "1", the microphone index is deactivated
     * and the done icon is hidden.
     */
    private fun showCameraTab() {
        binding.cameraStepIndex.setText("1")
        binding.cameraStepIndex.setActivated(true)
        binding.microphoneStepIndex.setActivated(false)
        binding.cameraStepLabel.setTextColor(Color.parseColor("#3C7CFC"))
        binding.microphoneStepLabel.setTextColor(Color.parseColor("#8A9095"))
        binding.cameraDoneIcon.setVisibility(View.GONE)
        binding.stepLine.setBackgroundColor(Color.parseColor("#DDE0E5"))
        binding.viewPager.setCurrentItem(0)
    }

    /**
     * Marks the camera step as done: its index text is cleared, the done icon is shown, and the
     * connector line takes the same color as the active label.
     */
    private fun showMicrophoneTab() {
        binding.cameraStepIndex.setText("")
        binding.cameraStepIndex.setActivated(true)
        binding.microphoneStepIndex.setActivated(true)
        binding.cameraStepLabel.setTextColor(Color.parseColor("#8A9095"))
        binding.microphoneStepLabel.setTextColor(Color.parseColor("#3C7CFC"))
        binding.cameraDoneIcon.setVisibility(View.VISIBLE)
        binding.stepLine.setBackgroundColor(Color.parseColor("#3C7CFC"))
        binding.viewPager.setCurrentItem(1)
    }

    /**
     * Back goes through confirmExit rather than closing right away.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    private fun confirmExit() {
        ConfirmDialog.ConfirmDialogBuilder(baseActivity)
            .setTitle("测试未完成确认退出？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setCancelable(false)
            .setDialogManager(dialogManager)
            .setListener(object : ConfirmDialog.ConfirmListener {
                override fun onPositiveClick() {
                    // Calling the superclass method skips this class's override, so the dialog
                    // does not reopen and the default back action runs.
                    super@DeviceTestActivity.onBackPressed()
                }
            })
            .build().show()
    }
}
