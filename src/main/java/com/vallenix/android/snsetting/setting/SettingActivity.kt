/*
 * Settings screen for "/profile/settings" that reports the gwy flavor to the base class and hides
 * the recommend config cell.
 */
package com.vallenix.android.snsetting.setting

import android.os.Bundle
import android.view.View
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.setting.setting.SettingsActivity
import com.vallenix.android.snsetting.R

@Route(priority = 1, value = ["/profile/settings"])
class SettingActivity : SettingsActivity() {
    override fun isGwyFlavor() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recommendConfigCell.visibility = View.GONE
    }

    /**
     * Instead of loading the welcome audio state, this hides its cell and gives the clean cache
     * cell the rounded bottom background.
     */
    override fun loadWelcomeAudioState() {
        welcomeAudioSettingCell.visibility = View.GONE
        cleanCacheCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom)
    }
}
