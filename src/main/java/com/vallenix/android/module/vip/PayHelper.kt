/*
 * Handles the member purchase button and free trial claims for an activity. updateBuyView sets the
 * button's label and click action from the member state and the trial. A click from a logged-in
 * user fetches the member name, then either claims the trial through receiveFreeMember or opens
 * the pay page. A guest is sent to login instead. After a successful claim, onMemberConfirmed
 * updates the state and calls updateBuyView again, so the button stops offering the trial.
 */
package com.vallenix.android.module.vip

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.membercenter.MemberGetFreeFailedDialog
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.widget.RightsMemberGetFreeSuccessDialog
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.ApiObserverNew
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AbTestApi
import unnamed.ActivityUtils
import unnamed.EventTracker
import unnamed.KeyFunction
import unnamed.LoginLauncher
import unnamed.MemberStateService
import unnamed.VipApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

class PayHelper(val activity: FbActivity) {
    /**
     * Returns true only for a guest, once the login flow has been handed to
     * CheckTouristForPayObserver; false means the caller can go on with payment.
     */
    fun checkTouristForPay(): Boolean {
        if (!LoginLauncher.getInstance().isTourist()) {
            return false
        }

        AbTestApi.getInstance().getStrategyConfig().subscribe(CheckTouristForPayObserver(this, activity))
        return true
    }

    fun receiveFreeMember(trailMember: TrailMember, memberTitle: String, callback: Runnable?) {
        val period = trailMember.period
        VipApi.getInstance().drawTrialMember(trailMember.id, 8).subscribe(object :
                BaseApiObserver<BaseRsp<Boolean>>(activity) {
            override fun onSuccess(data: BaseRsp<Boolean>) {
                // The claim may finish after the activity is gone; showing a dialog then would
                // fail, so the result is dropped.
                if (!ActivityUtils.isAlive(activity)) {
                    return
                }
                // Tells local listeners to refresh member status after the claim.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("sync.member.status"))
                val dialog = RightsMemberGetFreeSuccessDialog(activity, activity.getDialogManager())
                // The title puts the trial length in days before the member name.
                val title = String.format("%s天%s会员权益",
                        period,
                        memberTitle)
                dialog.setTitleText(title)
                dialog.show()
                // The callback runs only when the success dialog is dismissed.
                dialog.setOnDismissListener { onFreeDialogDismiss(callback, it) }

                val tracker = EventTracker.getInstance()
                tracker.addIntentParams(activity.intent)
                tracker.addParam("vip_type", trailMember.memberType)
                tracker.addParam("free_day", trailMember.period)
                tracker.logEvent("fb_feervip_get")
            }

            override fun onFailed(errorCode: Int, e: Throwable) {
                super.onFailed(errorCode, e)
                if (!ActivityUtils.isAlive(activity)) {
                    return
                }
                // Retrying repeats the claim with the same trial, title and callback.
                MemberGetFreeFailedDialog(activity, activity.getDialogManager()) { retryReceiveFreeMember(trailMember, memberTitle, callback) }
                        .show()
            }
        })
    }

    private fun onFreeDialogDismiss(callback: Runnable?, dialog: DialogInterface) {
        // Skips the callback when the activity is already destroyed.
        if (activity.isDestroyed) {
            return
        }
        activity.runOnUiThread { callback?.run() }
    }

    fun updateBuyView(buyView: TextView, userMemberState: UserMemberState, trail: TrailMember?, title: String?, memberRshCallback: KeyFunction<String, Void?>?) {
        // A trial is offered only if it exists, has a positive period and can still be drawn. For
        // example, with a period of 7 the label shows 7 days; otherwise the label depends on
        // whether the user has been a member before.
        val isFreeMember = trail != null && trail.period > 0 && trail.canDraw()
        if (isFreeMember) {
            buyView.text = String.format(Locale.getDefault(), "免费领取%d天会员", trail!!.period)
        } else {
            buyView.text = if (userMemberState.isHasBeenMember) "立即续费" else "立即开通"
        }

        // The listener captures isFreeMember as computed now; calling updateBuyView again replaces
        // it with a fresh one.
        buyView.setOnClickListener { v ->
            onBuyClick(v, userMemberState, isFreeMember, trail, title, memberRshCallback, buyView)
        }
    }

    private fun onBuyClick(v: View, userMemberState: UserMemberState, isFreeMember: Boolean, trail: TrailMember?, title: String?, memberRshCallback: KeyFunction<String, Void?>?, buyView: TextView) {
        if (!LoginLauncher.getInstance().isTourist()) {
            // When isFreeMember is true, trail was non-null as checked in updateBuyView, so the
            // trail!! below holds.
            if (isFreeMember) {
                // The fetched member name becomes the member part of the success dialog's title.
                MemberStateService.getInstance().getMemberName(userMemberState.memberType).subscribe(object : ApiObserverNew<String>(activity) {
                    override fun onSuccess(memberName: String) {
                        receiveFreeMember(trail!!, memberName, Runnable { onMemberConfirmed(userMemberState, trail, buyView, title, memberRshCallback) })
                    }
                })
            } else {
                MemberStateService.getInstance().getMemberName(userMemberState.memberType).subscribe(object : ApiObserverNew<String>(activity) {
                    override fun onSuccess(memberName: String) {
                        // The callback gets the member name right after the pay page is opened.
                        RightsUtils.openPayPage(activity, userMemberState.memberType, title)
                        memberRshCallback?.apply(memberName)
                    }
                })
            }
        } else {
            LoginLauncher.startLogin(activity)
        }
    }

    private fun retryReceiveFreeMember(trail: TrailMember, memberTitle: String, callback: Runnable?) {
        receiveFreeMember(trail, memberTitle, callback)
    }

    private fun onMemberConfirmed(userMemberState: UserMemberState, trailMember: TrailMember?, buyView: TextView,
                                  memberName: String?, callback: KeyFunction<String, Void?>?) {
        // Sets the state so that updateBuyView below no longer offers the trial, and the label
        // becomes the renew text.
        userMemberState.isHasBeenMember = true
        trailMember!!.setCanDraw(false)
        updateBuyView(buyView, userMemberState, trailMember, memberName, callback)
    }
}
