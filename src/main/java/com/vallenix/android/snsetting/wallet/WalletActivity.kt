/*
 * Wallet home screen on "/wallet/home". After the base setup it makes the window immersive and
 * removes the title bar's divider and background. It also places an icon at the end of the
 * scholarship detail text with 7 dp of padding.
 */
package com.vallenix.android.snsetting.wallet

import android.os.Bundle
import android.graphics.Color
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snsetting.R
import unnamed.DensityUtils
import unnamed.WindowUtils

@Route(value = ["/wallet/home"], priority = 1)
class WalletActivity : com.vallenix.android.setting.wallet.WalletActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setImmersive(window)

        titleBar.setDividerVisible(false)
        // Transparent, so the immersive window background shows through.
        titleBar.setBackgroundColor(Color.TRANSPARENT)

        scholarshipDetail.compoundDrawablePadding = DensityUtils.dp2px(7)
        val drawable = getDrawable(R.drawable.snsetting_scholarship_detail_icon)
        // getDrawable can return null, and then the text is left without an icon.
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds it would draw at zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            scholarshipDetail.setCompoundDrawables(null, null, drawable, null)
        }
    }
}
