/*
 * Points screen on "/my/points" that shows a question icon in the title bar's right image and
 * opens the points Q&A through PointsHelper when it is tapped.
 */
package com.vallenix.android.snsetting.fbcoin

import android.os.Bundle
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snsetting.R
import unnamed.PointsHelper

@Route(value = ["/my/points"], priority = 1)
class MyPointsActivity : com.vallenix.android.setting.wallet.fbcoin.MyPointsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.getRightImageView().setImageResource(R.drawable.sn_points_qa)
        titleBar.setBarClickListener(object : TitleBar.BarClickListener() {
            override fun onRightClick() {
                // this@MyPointsActivity is needed because a plain this would refer to the
                // anonymous listener.
                PointsHelper.openQa(this@MyPointsActivity)
            }
        })
    }
}
