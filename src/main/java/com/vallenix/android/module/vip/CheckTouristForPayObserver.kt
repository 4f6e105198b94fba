/*
 * Decides how a guest user who tries to pay is sent to log in, based on a fetched strategy config.
 * Every outcome ends in the login screen; the only difference is whether a guide dialog comes
 * first.
 */
package com.vallenix.android.module.vip

import com.vallenix.android.abtest.data.LoginGuideStrategy
import com.vallenix.android.abtest.data.StrategyConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.ApiObserverNew
import unnamed.LoginGuideDialog
import unnamed.LoginLauncher

class CheckTouristForPayObserver( private val helper: PayHelper, activity: FbActivity) : ApiObserverNew<StrategyConfig>(activity) {

    /**
     * If the config can't be fetched, the user still goes straight to login.
     */
    override fun onFailed(e: Throwable) {
        goToLogin()
    }

    override fun onSuccess(rsp: StrategyConfig) {
        if (LoginGuideStrategy.hit(rsp)) {
            // The dialog's action sends the user to login.
            val dialog = LoginGuideDialog(helper.activity, helper.activity.getDialogManager()) {
                goToLogin()
            }
            dialog.show()
        } else {
            goToLogin()
        }
    }

    fun goToLogin() {
        LoginLauncher.startLogin(helper.activity)
    }
}
