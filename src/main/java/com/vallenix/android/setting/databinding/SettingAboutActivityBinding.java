/*
 * Binds the setting_about_activity layout: a ConstraintLayout root and nineteen required children.
 * These include eight TextViews, six AccountItemLayouts, an ImageView, a TitleBar and three plain
 * Views. Both inflate overloads produce the root and pass it to bind. bind finds each child by id
 * within that root and either builds the binding with all of them or throws a NullPointerException
 * naming the first missing id. Every field is final, non-null once bind returns, and fixed for the
 * object's lifetime.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class SettingAboutActivityBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView aboutCopyright;

  @androidx.annotation.NonNull
  public final android.widget.ImageView aboutLogo;

  /**
   * One of six AccountItemLayout fields; they are typed as that class, so its own methods can be
   * called without a cast.
   */
  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout agreement;

  @androidx.annotation.NonNull
  public final android.widget.TextView appNameText;

  @androidx.annotation.NonNull
  public final android.widget.TextView appVersion;

  @androidx.annotation.NonNull
  public final android.widget.TextView complainEmail;

  @androidx.annotation.NonNull
  public final android.widget.TextView complainPhone;

  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout episodeTest;

  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout instruction;

  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout legal;

  @androidx.annotation.NonNull
  public final android.widget.TextView officialWeibo;

  @androidx.annotation.NonNull
  public final android.widget.TextView officialWeixin;

  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout privacy;

  /**
   * One of eight TextView fields; the lookup casts to TextView, so a view of an unrelated type
   * under this id throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView textPhoneNumber;

  @androidx.annotation.NonNull
  public final com.vallenix.android.app.ui.titlebar.TitleBar titleBar;

  @androidx.annotation.NonNull
  public final com.vallenix.android.setting.account.AccountItemLayout updateVersion;

  /**
   * Declared as plain View, like firstItem and extraItem, so only View methods are available
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View headerView;

  @androidx.annotation.NonNull
  public final android.view.View firstItem;

  @androidx.annotation.NonNull
  public final android.view.View extraItem;

  /**
   * Twenty positional parameters with long runs of the same type. Their order must match the call
   * in bind, as swapped arguments of one type compile but bind the wrong views.
   */
  public SettingAboutActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView aboutCopyright,
      @androidx.annotation.NonNull android.widget.ImageView aboutLogo,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout agreement,
      @androidx.annotation.NonNull android.widget.TextView appNameText,
      @androidx.annotation.NonNull android.widget.TextView appVersion,
      @androidx.annotation.NonNull android.widget.TextView complainEmail,
      @androidx.annotation.NonNull android.widget.TextView complainPhone,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout episodeTest,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout instruction,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout legal,
      @androidx.annotation.NonNull android.widget.TextView officialWeibo,
      @androidx.annotation.NonNull android.widget.TextView officialWeixin,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout privacy,
      @androidx.annotation.NonNull android.widget.TextView textPhoneNumber,
      @androidx.annotation.NonNull com.vallenix.android.app.ui.titlebar.TitleBar titleBar,
      @androidx.annotation.NonNull com.vallenix.android.setting.account.AccountItemLayout updateVersion,
      @androidx.annotation.NonNull android.view.View headerView,
      @androidx.annotation.NonNull android.view.View firstItem,
      @androidx.annotation.NonNull android.view.View extraItem) {
    this.rootView = rootView;
    this.aboutCopyright = aboutCopyright;
    this.aboutLogo = aboutLogo;
    this.agreement = agreement;
    this.appNameText = appNameText;
    this.appVersion = appVersion;
    this.complainEmail = complainEmail;
    this.complainPhone = complainPhone;
    this.episodeTest = episodeTest;
    this.instruction = instruction;
    this.legal = legal;
    this.officialWeibo = officialWeibo;
    this.officialWeixin = officialWeixin;
    this.privacy = privacy;
    this.textPhoneNumber = textPhoneNumber;
    this.titleBar = titleBar;
    this.updateVersion = updateVersion;
    this.headerView = headerView;
    this.firstItem = firstItem;
    this.extraItem = extraItem;
  }

  /**
   * Returns the root captured at bind time; it never changes, since the field is final.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SettingAboutActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SettingAboutActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout's own root, not the parent.
    android.view.View root = inflater.inflate(R.layout.setting_about_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SettingAboutActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The lookups run in field order, and each one overwrites id before it is tried. For example,
    // if every view up to complain_phone exists but episode_test does not, the break leaves id at
    // R.id.episode_test.
    missingId: {
      id = R.id.about_copyright;
      android.widget.TextView aboutCopyright = rootView.findViewById(id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.about_logo;
      android.widget.ImageView aboutLogo = rootView.findViewById(id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.agreement;
      com.vallenix.android.setting.account.AccountItemLayout agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      android.widget.TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_version;
      android.widget.TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.complain_email;
      android.widget.TextView complainEmail = rootView.findViewById(id);
      if (complainEmail == null) {
        break missingId;
      }

      id = R.id.complain_phone;
      android.widget.TextView complainPhone = rootView.findViewById(id);
      if (complainPhone == null) {
        break missingId;
      }

      id = R.id.episode_test;
      com.vallenix.android.setting.account.AccountItemLayout episodeTest = rootView.findViewById(id);
      if (episodeTest == null) {
        break missingId;
      }

      id = R.id.instruction;
      com.vallenix.android.setting.account.AccountItemLayout instruction = rootView.findViewById(id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.legal;
      com.vallenix.android.setting.account.AccountItemLayout legal = rootView.findViewById(id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.official_weibo;
      android.widget.TextView officialWeibo = rootView.findViewById(id);
      if (officialWeibo == null) {
        break missingId;
      }

      id = R.id.official_weixin;
      android.widget.TextView officialWeixin = rootView.findViewById(id);
      if (officialWeixin == null) {
        break missingId;
      }

      id = R.id.privacy;
      com.vallenix.android.setting.account.AccountItemLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      android.widget.TextView textPhoneNumber = rootView.findViewById(id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so a view with the same id name in another layout
      // cannot be picked up here.
      id = R.id.title_bar;
      com.vallenix.android.app.ui.titlebar.TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.update_version;
      com.vallenix.android.setting.account.AccountItemLayout updateVersion = rootView.findViewById(id);
      if (updateVersion == null) {
        break missingId;
      }

      // The three plain View children are looked up last, so a missing one is reported only when
      // every earlier lookup succeeded.
      id = R.id.header_view;
      android.view.View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.first_item;
      android.view.View firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      // Final lookup; passing it means all nineteen children were found.
      id = R.id.extra_item;
      android.view.View extraItem = rootView.findViewById(id);
      if (extraItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new SettingAboutActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aboutCopyright, aboutLogo, agreement, appNameText, appVersion, complainEmail,
          complainPhone, episodeTest, instruction, legal, officialWeibo, officialWeixin, privacy,
          textPhoneNumber, titleBar, updateVersion, headerView, firstItem, extraItem);
    }
    // getResourceName turns the stored int into its package:id/name form. For example, a missing
    // extra_item yields a name ending in id/extra_item.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it leaves inflate without a declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
