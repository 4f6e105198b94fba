/*
 * Binds a layout whose views are inflated directly into a caller's parent, so that parent becomes
 * the binding's root. inflate requires a non-null parent, adds the layout to it and then runs bind
 * on the parent. bind finds twelve ids under the root. One of them, bookCover, is handed to
 * VipEbookListCardBookCoverBinding.bind and kept as that nested binding instead of a plain view.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookContentViewBinding implements ViewBinding {

  /**
   * A plain View because it is whatever bind receives: the parent when reached through inflate,
   * any view otherwise.
   */
  @NonNull
  public final android.view.View rootView;

  /**
   * Holds the nested binding built from the view with id bookCover, not the view itself.
   */
  @NonNull
  public final com.vallenix.android.module.vip.databinding.VipEbookListCardBookCoverBinding bookCover;

  @NonNull
  public final com.vallenix.android.ui.FbFlowLayout category;

  @NonNull
  public final android.widget.TextView commentNum;

  @NonNull
  public final com.vallenix.android.ui.RatingBar commentScoreBar;

  @NonNull
  public final android.widget.TextView commentScoreText;

  @NonNull
  public final android.view.View contentBg;

  @NonNull
  public final android.widget.TextView contentIntroTitle;

  @NonNull
  public final android.widget.TextView contentIntroduction;

  @NonNull
  public final android.view.View headerBg;

  @NonNull
  public final android.widget.TextView readingVolume;

  @NonNull
  public final android.widget.TextView readingVolumeDesc;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Takes the references in the order bind passes them. Many are TextViews side by side, so a
   * positional mix-up compiles silently.
   */
  public VipEbookContentViewBinding(@NonNull android.view.View rootView,
      @NonNull com.vallenix.android.module.vip.databinding.VipEbookListCardBookCoverBinding bookCover,
      @NonNull com.vallenix.android.ui.FbFlowLayout category, @NonNull android.widget.TextView commentNum,
      @NonNull com.vallenix.android.ui.RatingBar commentScoreBar,
      @NonNull android.widget.TextView commentScoreText, @NonNull android.view.View contentBg,
      @NonNull android.widget.TextView contentIntroTitle,
      @NonNull android.widget.TextView contentIntroduction, @NonNull android.view.View headerBg,
      @NonNull android.widget.TextView readingVolume,
      @NonNull android.widget.TextView readingVolumeDesc, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.category = category;
    this.commentNum = commentNum;
    this.commentScoreBar = commentScoreBar;
    this.commentScoreText = commentScoreText;
    this.contentBg = contentBg;
    this.contentIntroTitle = contentIntroTitle;
    this.contentIntroduction = contentIntroduction;
    this.headerBg = headerBg;
    this.readingVolume = readingVolume;
    this.readingVolumeDesc = readingVolumeDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * The only inflate form, and it needs a parent, so this layout cannot be inflated detached.
   */
  @NonNull
  public static VipEbookContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into a
    // NullPointerException with message "parent" before any inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated layout to parent.
    inflater.inflate(R.layout.vip_ebook_content_view, parent);
    // bind runs on parent rather than on the inflated view, so every lookup searches the whole
    // subtree of parent.
    return bind(parent);
  }

  @NonNull
  public static VipEbookContentViewBinding bind(@NonNull android.view.View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Each id is recorded before its lookup, so after a break the message below names the view
    // that was absent.
    missingId: {
      id = R.id.bookCover;
      android.view.View bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }
      // The nested bind runs as soon as the cover view is found, before the remaining ids are
      // looked up. Anything it throws reaches the caller instead of this method's own missing-id
      // message.
      com.vallenix.android.module.vip.databinding.VipEbookListCardBookCoverBinding bind_bookCover = com.vallenix.android.module.vip.databinding.VipEbookListCardBookCoverBinding.bind(bookCover);

      id = R.id.category;
      com.vallenix.android.ui.FbFlowLayout category = (com.vallenix.android.ui.FbFlowLayout) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comment_num;
      android.widget.TextView commentNum = (android.widget.TextView) rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_score_bar;
      com.vallenix.android.ui.RatingBar commentScoreBar = (com.vallenix.android.ui.RatingBar) rootView.findViewById(id);
      if (commentScoreBar == null) {
        break missingId;
      }

      id = R.id.comment_score_text;
      android.widget.TextView commentScoreText = (android.widget.TextView) rootView.findViewById(id);
      if (commentScoreText == null) {
        break missingId;
      }

      id = R.id.content_bg;
      // content_bg and header_bg are fetched as plain Views with no cast, so any view type is
      // accepted for them.
      android.view.View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.content_intro_title;
      android.widget.TextView contentIntroTitle = (android.widget.TextView) rootView.findViewById(id);
      if (contentIntroTitle == null) {
        break missingId;
      }

      id = R.id.contentIntroduction;
      android.widget.TextView contentIntroduction = (android.widget.TextView) rootView.findViewById(id);
      if (contentIntroduction == null) {
        break missingId;
      }

      id = R.id.header_bg;
      android.view.View headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.readingVolume;
      android.widget.TextView readingVolume = (android.widget.TextView) rootView.findViewById(id);
      if (readingVolume == null) {
        break missingId;
      }

      id = R.id.readingVolumeDesc;
      android.widget.TextView readingVolumeDesc = (android.widget.TextView) rootView.findViewById(id);
      if (readingVolumeDesc == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = (android.widget.TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View passed to bind can serve as root.
      return new VipEbookContentViewBinding(rootView, bind_bookCover, category, commentNum,
          commentScoreBar, commentScoreText, contentBg, contentIntroTitle, contentIntroduction,
          headerBg, readingVolume, readingVolumeDesc, title);
    }
    // getResourceName gives a package:id/entry name. For example, a missing readingVolume reports
    // a name ending in id/readingVolume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
