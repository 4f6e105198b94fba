/*
 * Hosts the radio list screen. It reads the member types passed through the router and places one
 * RadioMainFragment into the container. The fragment reports which tab is visible, and the
 * activity shows the title bar's right button only while the audio tab is up. Tapping that button
 * asks the fragment to open its popup, anchored on the title bar.
 */
package com.vallenix.android.module.vip.radio

import android.os.Bundle
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRadioMainActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.StatusBarUtil

@Route("/member/radio/list")
class RadioMainActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: VipRadioMainActivityBinding

    @RequestParam
    private var memberTypes: IntArray? = null
    private var fragment: RadioMainFragment? = null

    companion object {
        /**
         * Receives the visibility flag from the fragment, which sends true only when the audio tab
         * (position 0) is shown, so the right button appears just for that tab.
         */
        private fun onFragmentVisibleChanged(
            activity: RadioMainActivity,
            visible: Boolean
        ) {
            if (visible) {
                activity.binding.titleBar.setRightButtonVisible(true)
            } else {
                activity.binding.titleBar.setRightButtonVisible(false)
            }
        }
    }

    private fun initFragment() {
        // Without member types no fragment is created, so the container stays empty and the right
        // button does nothing.
        val memberTypes = memberTypes ?: return
        val name = RadioMainFragment::class.java.name
        // Reusing the fragment found under its class-name tag avoids adding a second copy when the
        // activity is recreated and the fragment manager restores the old one.
        fragment =
            supportFragmentManager.findFragmentByTag(name) as RadioMainFragment?
                ?: RadioMainFragment.newInstance(memberTypes, 1)
        fragment?.let {
            if (!it.isAdded) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container, it, name)
                transaction.commit()
            }
            it.setVisibilityCallback { visible ->
                onFragmentVisibleChanged(this, visible)
            }
        }
    }

    /**
     * 设置状态栏样式
     */
    override fun setupTitleBar() {
        StatusBarUtil.setTranslucent(window)
        StatusBarUtil.setColor(window, 0)
        StatusBarUtil.setLightMode(window)
    }

    private fun initTitleBar() {
        binding.titleBar.setCallback(object : TitleBar.Callback() {
            override fun onRightClick() {
                fragment?.attachTitleBar(binding.titleBar)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        initTitleBar()
    }
}
