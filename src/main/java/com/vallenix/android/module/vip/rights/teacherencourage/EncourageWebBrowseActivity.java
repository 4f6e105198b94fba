/*
 * Web page opened through the /teacherPump/browser route: it extends the shared browser activity
 * with a membership gate and analytics. onCreate fetches the encouragement info for activity_id
 * again. If the user is not a member and a member type is known, it shows a RightsMemberDialog,
 * and cancelling that dialog finishes the activity. A member-status sync broadcast, registered in
 * createBroadcastRegistrar, dismisses the dialog. Once the member state for the chosen type
 * arrives, trackTeacherCheer reports one event for members and two for non-members.
 */
package com.vallenix.android.module.vip.rights.teacherencourage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import java.text.SimpleDateFormat;

import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.EventBuilder;
import unnamed.FbBaseDialog;
import unnamed.MemberStateService;
import unnamed.RightsMemberDialog;
import unnamed.TeacherEncourageApi;
import unnamed.StringUtils;

@Route("/teacherPump/browser")
public class EncourageWebBrowseActivity extends WebBrowseActivity {
    /**
     * These fields are filled from route params. A memberType that is not passed stays 0 and is
     * resolved in onCreate.
     */
    @RequestParam("activity_id")
    public int activityId;
    @RequestParam("memberType")
    public int memberType;
    @RequestParam("source")
    public String source;
    public RightsMemberDialog memberDialog;

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar broadcastRegistrar = super.createBroadcastRegistrar();
        broadcastRegistrar.addReceiver("sync.member.status", this);
        return broadcastRegistrar;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // memberDialog stays null until a non-member result has been handled, so a broadcast that
        // arrives earlier has no effect.
        if (intent.getAction().equals("sync.member.status") && memberDialog != null) {
            memberDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeacherEncourageApi.getInstance().fetchInfo(activityId).subscribe(new BaseRspObserver<TeacherEncourageInfo>(this) {

            @Override
            public void onSuccess(@NonNull TeacherEncourageInfo data) {
                // A memberType of 0 means none was passed, so the first server type is used. For
                // example, memberTypes [5, 8] picks 5. With an empty list it stays 0, and both the
                // dialog and the tracking below are skipped.
                if (memberType == 0 && !CollectionUtils.isEmpty(data.memberTypes)) {
                    memberType = data.memberTypes.get(0);
                }

                if (!data.member && memberType > 0) {
                    // The cancel callback finishes the activity, so cancelling the dialog also
                    // leaves the page.
                    memberDialog = new RightsMemberDialog(EncourageWebBrowseActivity.this, getDialogManager(), memberType, new FbBaseDialog.DialogListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                    memberDialog.show();
                }

                if (memberType > 0) {
                    MemberStateService.getInstance().fetchMemberState(memberType)
                            .subscribe(new BaseApiObserver<UserMemberState>(EncourageWebBrowseActivity.this) {
                        @Override
                        public void onSuccess(@NonNull UserMemberState userMemberState) {
                            trackTeacherCheer(userMemberState, "会员名师打气");
                            // Non-members get a second event whose current_page is the non-member
                            // dialog label.
                            if (!data.member) {
                                trackTeacherCheer(userMemberState, "非会员弹窗页面");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A positive expire time in milliseconds is formatted as yyyy-MM-dd in the default time zone.
     * Zero or less leaves vip_enddate empty.
     */
    public final void trackTeacherCheer(UserMemberState memberState, String curPage) {
        String enddate = "";
        if (memberState.getExpireTime() > 0) {
            enddate = new SimpleDateFormat("yyyy-MM-dd")
                    .format(memberState.getExpireTime());
        }
        EventBuilder event = EventBuilder.create();
        event.putInt("vip_type", memberState.getMemberType());
        event.putString("vip_status", memberState.isMember() ? "会员" : "非会员");
        event.putString("vip_enddate", enddate);
        event.putString("vip_rights_module", "名师打气");
        event.putString("current_page", curPage);
        // prev_page has only two values. It is the member-center popup label when source equals
        // member_home_pop, as passed by EncourageDialogHelper. Any other source, null included,
        // gives the banner label.
        event.putString("prev_page", StringUtils.nullSafeEquals(source, "member_home_pop") ? "会员中心弹窗" : "会员中心banner");
        event.track("fb_vip_teacher_cheer");
    }
}
