/*
 * Binds SettingsActivity's views and clicks. The constructor looks up each view by id in source,
 * assigns the matching activity field, and for clickable cells installs a listener that forwards
 * to the activity's single onClick, keeping each such view in a field here. unbind clears the
 * activity fields and removes every installed listener, after which the binder holds no views.
 */
package com.vallenix.android.setting.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null target marks this binder as
     * already unbound.
     */
    public SettingsActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener; the last five have no field
     * in the activity and are held only here.
     */
    public View viewDialogManager;
    public View viewFloatingManager;
    public View viewCleanCache;
    public View viewServicePhone;
    public View viewFeedback;
    public View viewAbout;
    public View viewRevokePrivacy;
    public View viewRecommendConfig;
    public View viewPrivacyNote;
    public View viewThirdSdkList;
    public View viewPermissionManage;
    public View viewSimplePrivacy;
    public View viewComplain;

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // The title bar and live-alert switch are only assigned here; any listeners on them are
        // set by the activity in setupSettingItems.
        target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.liveAlertView = ViewFinder.findRequiredViewAsType(source, R.id.cell_live_alert, "field 'liveAlertView'", SwitchProfileItem.class);

        // Reused for each cell that is both a field and a click target: the view is found once,
        // cast for the activity field, and kept raw for unbinding.
        View view;
        target.welcomeAudioSettingCell = ViewFinder.findRequiredViewAsType(source, R.id.welcome_audio_setting, "field 'welcomeAudioSettingCell'", AccountItemLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.dialog_manager_cell, "field 'dialogManagerCell' and method 'onClick'");
        target.dialogManagerCell = ViewFinder.castView(view, R.id.dialog_manager_cell, "field 'dialogManagerCell'", AccountItemLayout.class);
        viewDialogManager = view;
        // Every listener forwards to the same onClick, which branches on the clicked view's id, so
        // a new clickable cell needs both a listener here and a branch there.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.home_floating_manager_cell, "field 'floatingManagerCell' and method 'onClick'");
        target.floatingManagerCell = ViewFinder.castView(view, R.id.home_floating_manager_cell, "field 'floatingManagerCell'", AccountItemLayout.class);
        viewFloatingManager = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.cell_clean_cache, "field 'cleanCacheCell' and method 'onClick'");
        target.cleanCacheCell = ViewFinder.castView(view, R.id.cell_clean_cache, "field 'cleanCacheCell'", AccountItemLayout.class);
        viewCleanCache = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.cell_service_phone, "field 'serviceCell' and method 'onClick'");
        target.serviceCell = ViewFinder.castView(view, R.id.cell_service_phone, "field 'serviceCell'", AccountItemLayout.class);
        viewServicePhone = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.cell_feedback, "field 'feedbackCell' and method 'onClick'");
        target.feedbackCell = ViewFinder.castView(view, R.id.cell_feedback, "field 'feedbackCell'", AccountItemLayout.class);
        viewFeedback = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.cell_about, "field 'aboutCell' and method 'onClick'");
        target.aboutCell = ViewFinder.castView(view, R.id.cell_about, "field 'aboutCell'", AccountItemLayout.class);
        viewAbout = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.account_item_revoke_privacy, "field 'revokePrivacyCell' and method 'onClick'");
        target.revokePrivacyCell = ViewFinder.castView(view, R.id.account_item_revoke_privacy, "field 'revokePrivacyCell'", AccountItemLayout.class);
        viewRevokePrivacy = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.cell_recommend_config, "field 'recommendConfigCell' and method 'onClick'");
        target.recommendConfigCell = ViewFinder.castView(view, R.id.cell_recommend_config, "field 'recommendConfigCell'", AccountItemLayout.class);
        viewRecommendConfig = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views are found for clicks only, with no activity field to assign.
        viewPrivacyNote = ViewFinder.findRequiredView(source, R.id.cell_privacy_note, "method 'onClick'");
        viewPrivacyNote.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewThirdSdkList = ViewFinder.findRequiredView(source, R.id.cell_third_sdk_list, "method 'onClick'");
        viewThirdSdkList.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPermissionManage = ViewFinder.findRequiredView(source, R.id.cell_permission_manage, "method 'onClick'");
        viewPermissionManage.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewSimplePrivacy = ViewFinder.findRequiredView(source, R.id.simple_privacy, "method 'onClick'");
        viewSimplePrivacy.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The complain cell reaches onClick, whose branch opens ComplainActivity.
        viewComplain = ViewFinder.findRequiredView(source, R.id.cell_complain, "method 'onClick'");
        viewComplain.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field before the rest makes a second unbind
        // return early.
        SettingsActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Clears each field the constructor assigned, so the activity stops holding views after
        // unbind.
        target.titleBar = null;
        target.liveAlertView = null;
        target.welcomeAudioSettingCell = null;
        target.dialogManagerCell = null;
        target.floatingManagerCell = null;
        target.cleanCacheCell = null;
        target.serviceCell = null;
        target.feedbackCell = null;
        target.aboutCell = null;
        target.revokePrivacyCell = null;
        target.recommendConfigCell = null;

        // Each listener captures target, so removing them drops the views' hold on the activity;
        // these fields are used without null checks because the constructor sets all of them and a
        // repeat call returns before reaching here.
        viewDialogManager.setOnClickListener(null);
        viewDialogManager = null;
        viewFloatingManager.setOnClickListener(null);
        viewFloatingManager = null;
        viewCleanCache.setOnClickListener(null);
        viewCleanCache = null;
        viewServicePhone.setOnClickListener(null);
        viewServicePhone = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewRevokePrivacy.setOnClickListener(null);
        viewRevokePrivacy = null;
        viewRecommendConfig.setOnClickListener(null);
        viewRecommendConfig = null;
        viewPrivacyNote.setOnClickListener(null);
        viewPrivacyNote = null;
        viewThirdSdkList.setOnClickListener(null);
        viewThirdSdkList = null;
        viewPermissionManage.setOnClickListener(null);
        viewPermissionManage = null;
        viewSimplePrivacy.setOnClickListener(null);
        viewSimplePrivacy = null;
        viewComplain.setOnClickListener(null);
        viewComplain = null;
    }
}
