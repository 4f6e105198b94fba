/*
 * Binds the profile_my_card_item layout: a ConstraintLayout root with fifteen required children.
 * These include two ViewStubs, three VerticalMarqueeTextViews, four inner ConstraintLayouts, three
 * ImageViews and three TextViews. inflate builds the tree and calls bind, which looks each id up
 * in alphabetical field order and throws a NullPointerException naming the first one it cannot
 * find. Because the stubs are looked up like any other child, bind must see the tree before either
 * stub is inflated.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class ProfileMyCardItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView bgOld;

  /**
   * Holds the stub itself. Inflating a ViewStub removes it from its parent, so bind has to run
   * before that, or this lookup returns null and bind throws.
   */
  @androidx.annotation.NonNull
  public final android.view.ViewStub cardMyEpisodeToday;

  @androidx.annotation.NonNull
  public final android.widget.ImageView instructorAssistIcon;

  /**
   * One of three VerticalMarqueeTextView fields; each keeps the exact instance found at bind time.
   */
  @androidx.annotation.NonNull
  public final com.vallenix.android.ui.VerticalMarqueeTextView instructorNews;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout instructorPart;

  @androidx.annotation.NonNull
  public final android.widget.TextView myInstructor;

  @androidx.annotation.NonNull
  public final android.widget.TextView myMember;

  @androidx.annotation.NonNull
  public final android.widget.TextView myVip;

  @androidx.annotation.NonNull
  public final com.vallenix.android.ui.VerticalMarqueeTextView newsOld;

  /**
   * Second stub, under the same rule as cardMyEpisodeToday: bind it before it is inflated.
   */
  @androidx.annotation.NonNull
  public final android.view.ViewStub settingProfilePublicClass;

  /**
   * One of four inner ConstraintLayouts bound besides the root.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singleVip;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vipAndInstructor;

  @androidx.annotation.NonNull
  public final android.widget.ImageView vipIconOld;

  @androidx.annotation.NonNull
  public final com.vallenix.android.ui.VerticalMarqueeTextView vipNews;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vipPart;

  /**
   * Sixteen positional parameters, several of the same type next to each other. Swapping two of
   * them would still compile but bind the wrong views, so callers must keep this exact order.
   */
  public ProfileMyCardItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView bgOld,
      @androidx.annotation.NonNull android.view.ViewStub cardMyEpisodeToday,
      @androidx.annotation.NonNull android.widget.ImageView instructorAssistIcon,
      @androidx.annotation.NonNull com.vallenix.android.ui.VerticalMarqueeTextView instructorNews,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout instructorPart,
      @androidx.annotation.NonNull android.widget.TextView myInstructor,
      @androidx.annotation.NonNull android.widget.TextView myMember,
      @androidx.annotation.NonNull android.widget.TextView myVip,
      @androidx.annotation.NonNull com.vallenix.android.ui.VerticalMarqueeTextView newsOld,
      @androidx.annotation.NonNull android.view.ViewStub settingProfilePublicClass,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout singleVip,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout vipAndInstructor,
      @androidx.annotation.NonNull android.widget.ImageView vipIconOld,
      @androidx.annotation.NonNull com.vallenix.android.ui.VerticalMarqueeTextView vipNews,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout vipPart) {
    this.rootView = rootView;
    this.bgOld = bgOld;
    this.cardMyEpisodeToday = cardMyEpisodeToday;
    this.instructorAssistIcon = instructorAssistIcon;
    this.instructorNews = instructorNews;
    this.instructorPart = instructorPart;
    this.myInstructor = myInstructor;
    this.myMember = myMember;
    this.myVip = myVip;
    this.newsOld = newsOld;
    this.settingProfilePublicClass = settingProfilePublicClass;
    this.singleVip = singleVip;
    this.vipAndInstructor = vipAndInstructor;
    this.vipIconOld = vipIconOld;
    this.vipNews = vipNews;
    this.vipPart = vipPart;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileMyCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfileMyCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is returned unattached unless
    // attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.profile_my_card_item, parent, false);
    // A null parent with attachToParent true fails at addView, before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileMyCardItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Fifteen lookups run in this order, and the first null ends the block. For example, if bg_old
    // and card_my_episode_today exist but instructor_assist_icon does not, id is left at
    // R.id.instructor_assist_icon for the message.
    missingId: {
      id = R.id.bg_old;
      android.widget.ImageView bgOld = rootView.findViewById(id);
      if (bgOld == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the stub is found only while it
      // still sits in the tree.
      id = R.id.card_my_episode_today;
      android.view.ViewStub cardMyEpisodeToday = rootView.findViewById(id);
      if (cardMyEpisodeToday == null) {
        break missingId;
      }

      id = R.id.instructor_assist_icon;
      android.widget.ImageView instructorAssistIcon = rootView.findViewById(id);
      if (instructorAssistIcon == null) {
        break missingId;
      }

      id = R.id.instructor_news;
      // The generic findViewById result is cast to VerticalMarqueeTextView, so a view with this id
      // of another class throws ClassCastException rather than taking the missing-id path.
      com.vallenix.android.ui.VerticalMarqueeTextView instructorNews = rootView.findViewById(id);
      if (instructorNews == null) {
        break missingId;
      }

      id = R.id.instructor_part;
      androidx.constraintlayout.widget.ConstraintLayout instructorPart = rootView.findViewById(id);
      if (instructorPart == null) {
        break missingId;
      }

      id = R.id.my_instructor;
      android.widget.TextView myInstructor = rootView.findViewById(id);
      if (myInstructor == null) {
        break missingId;
      }

      id = R.id.my_member;
      android.widget.TextView myMember = rootView.findViewById(id);
      if (myMember == null) {
        break missingId;
      }

      id = R.id.my_vip;
      android.widget.TextView myVip = rootView.findViewById(id);
      if (myVip == null) {
        break missingId;
      }

      id = R.id.news_old;
      com.vallenix.android.ui.VerticalMarqueeTextView newsOld = rootView.findViewById(id);
      if (newsOld == null) {
        break missingId;
      }

      // Same lookup as card_my_episode_today, and it fails the same way once the stub has been
      // inflated.
      id = R.id.setting_profile_public_class;
      android.view.ViewStub settingProfilePublicClass = rootView.findViewById(id);
      if (settingProfilePublicClass == null) {
        break missingId;
      }

      id = R.id.single_vip;
      androidx.constraintlayout.widget.ConstraintLayout singleVip = rootView.findViewById(id);
      if (singleVip == null) {
        break missingId;
      }

      id = R.id.vip_and_instructor;
      androidx.constraintlayout.widget.ConstraintLayout vipAndInstructor = rootView.findViewById(id);
      if (vipAndInstructor == null) {
        break missingId;
      }

      id = R.id.vip_icon_old;
      android.widget.ImageView vipIconOld = rootView.findViewById(id);
      if (vipIconOld == null) {
        break missingId;
      }

      id = R.id.vip_news;
      com.vallenix.android.ui.VerticalMarqueeTextView vipNews = rootView.findViewById(id);
      if (vipNews == null) {
        break missingId;
      }

      // Last lookup; falling past it means every child exists and the binding can be built.
      id = R.id.vip_part;
      androidx.constraintlayout.widget.ConstraintLayout vipPart = rootView.findViewById(id);
      if (vipPart == null) {
        break missingId;
      }

      // Argument order follows the constructor; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProfileMyCardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bgOld, cardMyEpisodeToday, instructorAssistIcon, instructorNews, instructorPart,
          myInstructor, myMember, myVip, newsOld, settingProfilePublicClass, singleVip,
          vipAndInstructor, vipIconOld, vipNews, vipPart);
    }
    // Only the one missing id is resolved to its package:id/name form; the ids found earlier are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads without a declared throws clause, since
    // NullPointerException is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
