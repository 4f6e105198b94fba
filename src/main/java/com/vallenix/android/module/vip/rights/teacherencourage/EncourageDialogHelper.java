/*
 * Fetches encouragement info for an activity id and shows a dialog for today's activity, with the
 * teacher's avatar, name, title, description and an SVGA animation. fetchAndShow makes the
 * request. On success it reads a boolean flag from RemoteConfig, keyed by dialogKey, then shows
 * the inner EncourageDialog and sets that flag. EncourageDialog is an inner, non-static class, so
 * it needs a helper instance to create it. A tap on its root dismisses it, and a tap on its
 * container opens the /teacherPump/browser route.
 */
package com.vallenix.android.module.vip.rights.teacherencourage;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.databinding.VipEncourageDialogBinding;
import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.FbBaseDialog;
import unnamed.RemoteConfig;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.TeacherEncourageApi;

public class EncourageDialogHelper {
    public void fetchAndShow(@NonNull final FbActivity activity, int activityId, final int memberType) {
        // The observer is tied to the activity. Only onSuccess is overridden here, so request
        // failures are left to BaseRspObserver.
        TeacherEncourageApi.getInstance().fetchInfo(activityId).subscribe(new BaseRspObserver<TeacherEncourageInfo>(activity){
            @Override
            public void onSuccess(@NonNull TeacherEncourageInfo data) {
                // With no activity for today there is nothing to show, and the shown flag is not
                // touched.
                if (data.todayActivity == null) {
                    return;
                }
                // The dialog is shown only once per activity id
                boolean hasShowedToday = RemoteConfig.getBoolean("host.member.rights.pref", dialogKey(data.todayActivity.id), false);
                if (!hasShowedToday) {
                    EncourageDialog dialog = new EncourageDialog(activity, memberType, data);
                    dialog.show();
                    // The flag is written right after show(), not on dismiss, so a dialog that is
                    // closed at once still counts as shown. The key uses todayActivity.id, not the
                    // activityId argument.
                    RemoteConfig.putBoolean("host.member.rights.pref", dialogKey(data.todayActivity.id), true);
                }
            }
        });
    }

    public class EncourageDialog extends FbBaseDialog {
        public TeacherEncourageInfo info;
        public int memberType;
        @ViewBinding
        public VipEncourageDialogBinding binding;

        public EncourageDialog(@NonNull FbActivity activity, int type, TeacherEncourageInfo info) {
            super(activity, activity.getDialogManager(), null);
            this.memberType = type;
            // The whole info object is kept because onCreate reads todayActivity, jumpUrl and id
            // from it.
            this.info = info;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A tap anywhere on the root dismisses the dialog, and the click is then reported to
            // the Sensors Data auto-tracker.
            binding.getRoot().setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            ImageLoader.with(binding.avatar).load(info.todayActivity.teacherAvatar).into(binding.avatar);


            binding.name.setText(info.todayActivity.teacherName);
            binding.title.setText(info.todayActivity.title);
            binding.desc.setText(info.todayActivity.textDesc);

            // Passes the jump url, info.id as activity_id, the member type and the source
            // member_home_pop. EncourageWebBrowseActivity maps that source to its popup prev_page
            // label.
            binding.container.setOnClickListener(v -> {
                RouteRequest.Builder builder = new RouteRequest.Builder();
                builder.path("/teacherPump/browser");
                builder.param("url", info.jumpUrl);
                builder.param("activity_id", info.id);
                builder.param("memberType", memberType);
                builder.param("source", "member_home_pop");
                Router.getInstance().open(getContext(), builder.build());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The animation is decoded asynchronously from the cartoonDescSvga URL, then set on
            // aniBody and started when parsing completes. A malformed URL only prints a stack
            // trace, and the text views are already filled.
            SVGAParser parser = new SVGAParser(getContext());
            try {
                parser.decodeFromURL(new URL(info.todayActivity.cartoonDescSvga), new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                        binding.aniBody.setImageDrawable(new SVGADrawable(videoEntity));
                        binding.aniBody.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds one RemoteConfig key per day-activity id. For example, id 42 gives
     * key_member_dialog_encourage_42.
     */
    public final String dialogKey(int id) {
        return "key_member_dialog_encourage_" + id;
    }
}
