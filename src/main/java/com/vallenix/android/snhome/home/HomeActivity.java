/*
 * Home screen that pairs three icon tabs with a HomeTabManager, starting on the lecture tab with
 * HomeGoodsFragment shown. A shared click listener marks only the clicked tab as selected, picks
 * the matching fragment and reports the click. Clicking the learn tab also sends a local
 * broadcast. HomeEpisodeRemindLogic is handed a callback that clicks that same tab.
 */
package com.vallenix.android.snhome.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.home.liveremind.HomeEpisodeRemindLogic;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.snhome.databinding.ShounaHomeActivityBinding;
import com.vallenix.android.snke.goods.HomeGoodsFragment;
import com.vallenix.android.snke.my.lecture.HomeLectureFragment;
import com.vallenix.android.snsetting.my.HomeProfileFragment;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ApplicationHolder;
import unnamed.WindowUtils;

@Route({"/home"})
public class HomeActivity extends BaseActivity {

    // Not assigned in this class; it must be non-null by the time onCreate reads it.
    @ViewBinding
    public ShounaHomeActivityBinding binding;
    public HomeTabManager tabManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.transparentStatusBar(getWindow());
        // The initial selection matches the HomeGoodsFragment selected just below, which is the
        // fragment the lecture tab maps to in the listener.
        binding.lectureTab.setSelected(true);
        tabManager = HomeTabManager.create(this.getSupportFragmentManager(), PrivacyManager.isAgreed());
            tabManager.selectTab(HomeGoodsFragment.class.getSimpleName());
        WindowUtils.fitStatusBar(binding.fragContainer, true);
        View.OnClickListener onClickListener = v -> {
            binding.lectureTab.setSelected(v == binding.lectureTab);
            binding.learnTab.setSelected(v == binding.learnTab);
            binding.myTab.setSelected(v == binding.myTab);
            String tab;
            if (v == binding.lectureTab) {
                tab = HomeGoodsFragment.class.getSimpleName();
            } else if (v == binding.learnTab) {
                tab = HomeLectureFragment.class.getSimpleName();
                // Sent before selectTab runs, through the application-wide LocalBroadcastManager.
                Intent intent = new Intent("home.tab.click");
                intent.putExtra("home.tab.name", "profile");
                LocalBroadcastManager.getInstance(ApplicationHolder.getApp()).sendBroadcast(intent);
            } else {
                tab = HomeProfileFragment.class.getSimpleName();
            }
            tabManager.selectTab(tab);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        binding.lectureTab.setOnClickListener(onClickListener);
        binding.learnTab.setOnClickListener(onClickListener);
        binding.myTab.setOnClickListener(onClickListener);
        // The callback performs a click on learnTab, which runs the listener above exactly as a
        // user tap would.
        new HomeEpisodeRemindLogic(this, this,
                unused -> binding.learnTab.performClick(),
                binding.fragContainer, binding.learnTab);
    }

    @Override
    public String getPageId() {
        return "shouna.home";
    }
}
