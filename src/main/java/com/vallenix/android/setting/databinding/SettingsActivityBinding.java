/*
 * Wraps the settings_activity layout, a ConstraintLayout root with a title bar, one switch item
 * and sixteen AccountItemLayout rows, in an object whose public final fields point at those views.
 * Callers get an instance through inflate, which inflates the layout and then calls bind, or by
 * passing an existing root to bind directly. bind checks all eighteen children in a fixed order
 * before building the object, so every field is non-null once construction succeeds. If any child
 * is absent, no instance is made and a NullPointerException names the first ID that could not be
 * found.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AccountItemLayout accountItemRevokePrivacy;

  @NonNull
  public final AccountItemLayout cellAbout;

  @NonNull
  public final AccountItemLayout cellCleanCache;

  @NonNull
  public final AccountItemLayout cellComplain;

  @NonNull
  public final AccountItemLayout cellComplainEmail;

  @NonNull
  public final AccountItemLayout cellComplainNumber;

  @NonNull
  public final AccountItemLayout cellFeedback;

  /**
   * The only row typed as SwitchProfileItem. The other sixteen rows are AccountItemLayout, so code
   * that loops over rows as one type must handle this one apart.
   */
  @NonNull
  public final SwitchProfileItem cellLiveAlert;

  @NonNull
  public final AccountItemLayout cellPermissionManage;

  @NonNull
  public final AccountItemLayout cellPrivacyNote;

  @NonNull
  public final AccountItemLayout cellRecommendConfig;

  @NonNull
  public final AccountItemLayout cellServicePhone;

  @NonNull
  public final AccountItemLayout cellThirdSdkList;

  @NonNull
  public final AccountItemLayout dialogManagerCell;

  @NonNull
  public final AccountItemLayout homeFloatingManagerCell;

  @NonNull
  public final AccountItemLayout simplePrivacy;

  /**
   * Looked up like the rows. If the layout drops the title bar, bind fails the same way it does
   * for a missing row.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AccountItemLayout welcomeAudioSetting;

  /**
   * Takes its arguments in the same order bind passes them. Adding a view means adding a parameter
   * here, a field and a matching lookup in bind.
   */
  public SettingsActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AccountItemLayout accountItemRevokePrivacy, @NonNull AccountItemLayout cellAbout,
      @NonNull AccountItemLayout cellCleanCache, @NonNull AccountItemLayout cellComplain,
      @NonNull AccountItemLayout cellComplainEmail,
      @NonNull AccountItemLayout cellComplainNumber, @NonNull AccountItemLayout cellFeedback,
      @NonNull SwitchProfileItem cellLiveAlert,
      @NonNull AccountItemLayout cellPermissionManage, @NonNull AccountItemLayout cellPrivacyNote,
      @NonNull AccountItemLayout cellRecommendConfig, @NonNull AccountItemLayout cellServicePhone,
      @NonNull AccountItemLayout cellThirdSdkList, @NonNull AccountItemLayout dialogManagerCell,
      @NonNull AccountItemLayout homeFloatingManagerCell,
      @NonNull AccountItemLayout simplePrivacy, @NonNull TitleBar titleBar,
      @NonNull AccountItemLayout welcomeAudioSetting) {
    this.rootLayout = rootLayout;
    this.accountItemRevokePrivacy = accountItemRevokePrivacy;
    this.cellAbout = cellAbout;
    this.cellCleanCache = cellCleanCache;
    this.cellComplain = cellComplain;
    this.cellComplainEmail = cellComplainEmail;
    this.cellComplainNumber = cellComplainNumber;
    this.cellFeedback = cellFeedback;
    this.cellLiveAlert = cellLiveAlert;
    this.cellPermissionManage = cellPermissionManage;
    this.cellPrivacyNote = cellPrivacyNote;
    this.cellRecommendConfig = cellRecommendConfig;
    this.cellServicePhone = cellServicePhone;
    this.cellThirdSdkList = cellThirdSdkList;
    this.dialogManagerCell = dialogManagerCell;
    this.homeFloatingManagerCell = homeFloatingManagerCell;
    this.simplePrivacy = simplePrivacy;
    this.titleBar = titleBar;
    this.welcomeAudioSetting = welcomeAudioSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind cast and stored, which is the view to hand to setContentView
    // or a parent.
    return rootLayout;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and not the parent,
    // which the ConstraintLayout cast in bind depends on. Attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, and the first null breaks out of this block with id
    // still set to the ID just searched. For example, if cellAbout and titleBar are both missing,
    // the message names cellAbout's ID only.
    missingId: {
      id = R.id.account_item_revoke_privacy;
      AccountItemLayout accountItemRevokePrivacy = rootView.findViewById(id);
      if (accountItemRevokePrivacy == null) {
        break missingId;
      }

      id = R.id.cell_about;
      AccountItemLayout cellAbout = rootView.findViewById(id);
      if (cellAbout == null) {
        break missingId;
      }

      id = R.id.cell_clean_cache;
      AccountItemLayout cellCleanCache = rootView.findViewById(id);
      if (cellCleanCache == null) {
        break missingId;
      }

      id = R.id.cell_complain;
      AccountItemLayout cellComplain = rootView.findViewById(id);
      if (cellComplain == null) {
        break missingId;
      }

      id = R.id.cell_complain_email;
      AccountItemLayout cellComplainEmail = rootView.findViewById(id);
      if (cellComplainEmail == null) {
        break missingId;
      }

      id = R.id.cell_complain_number;
      AccountItemLayout cellComplainNumber = rootView.findViewById(id);
      if (cellComplainNumber == null) {
        break missingId;
      }

      id = R.id.cell_feedback;
      AccountItemLayout cellFeedback = rootView.findViewById(id);
      if (cellFeedback == null) {
        break missingId;
      }

      // The declared type must match the view in the XML: findViewById infers SwitchProfileItem
      // here, and a different class under this ID fails with ClassCastException, not the
      // missing-view exception.
      id = R.id.cell_live_alert;
      SwitchProfileItem cellLiveAlert = rootView.findViewById(id);
      if (cellLiveAlert == null) {
        break missingId;
      }

      id = R.id.cell_permission_manage;
      AccountItemLayout cellPermissionManage = rootView.findViewById(id);
      if (cellPermissionManage == null) {
        break missingId;
      }

      id = R.id.cell_privacy_note;
      AccountItemLayout cellPrivacyNote = rootView.findViewById(id);
      if (cellPrivacyNote == null) {
        break missingId;
      }

      id = R.id.cell_recommend_config;
      AccountItemLayout cellRecommendConfig = rootView.findViewById(id);
      if (cellRecommendConfig == null) {
        break missingId;
      }

      id = R.id.cell_service_phone;
      AccountItemLayout cellServicePhone = rootView.findViewById(id);
      if (cellServicePhone == null) {
        break missingId;
      }

      id = R.id.cell_third_sdk_list;
      AccountItemLayout cellThirdSdkList = rootView.findViewById(id);
      if (cellThirdSdkList == null) {
        break missingId;
      }

      id = R.id.dialog_manager_cell;
      AccountItemLayout dialogManagerCell = rootView.findViewById(id);
      if (dialogManagerCell == null) {
        break missingId;
      }

      id = R.id.home_floating_manager_cell;
      AccountItemLayout homeFloatingManagerCell = rootView.findViewById(id);
      if (homeFloatingManagerCell == null) {
        break missingId;
      }

      id = R.id.simple_privacy;
      AccountItemLayout simplePrivacy = rootView.findViewById(id);
      if (simplePrivacy == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the title bar may sit at any
      // depth inside the root.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welcome_audio_setting;
      AccountItemLayout welcomeAudioSetting = rootView.findViewById(id);
      if (welcomeAudioSetting == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast also requires the root itself
      // to be a ConstraintLayout.
      return new SettingsActivityBinding((ConstraintLayout) rootView, accountItemRevokePrivacy,
          cellAbout, cellCleanCache, cellComplain, cellComplainEmail, cellComplainNumber,
          cellFeedback, cellLiveAlert, cellPermissionManage, cellPrivacyNote, cellRecommendConfig,
          cellServicePhone, cellThirdSdkList, dialogManagerCell, homeFloatingManagerCell,
          simplePrivacy, titleBar, welcomeAudioSetting);
    }
    // Resolves the int ID to its package:type/entry resource name for the exception message, so a
    // missing view is identified by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
