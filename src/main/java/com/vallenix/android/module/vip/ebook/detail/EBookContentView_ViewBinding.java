/*
 * Connects an EBookContentView to its child views. The constructor looks up each view under source
 * by id, casts it to its expected type and stores it in the matching public field of the target.
 * unbind later sets all those fields back to null. Construction runs on the UI thread and needs
 * the layout already inflated under source.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import unnamed.ViewFinder;

public class EBookContentView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public EBookContentView target;

  @UiThread
  public EBookContentView_ViewBinding(EBookContentView target, View source) {
    this.target = target;

    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.readingVolume = ViewFinder.findRequiredViewAsType(source, R.id.readingVolume, "field 'readingVolume'", TextView.class);
    target.readingVolumeDesc = ViewFinder.findRequiredViewAsType(source, R.id.readingVolumeDesc, "field 'readingVolumeDesc'", TextView.class);
    target.category = ViewFinder.findRequiredViewAsType(source, R.id.category, "field 'category'", FbFlowLayout.class);
    target.contentIntroduction = ViewFinder.findRequiredViewAsType(source, R.id.contentIntroduction, "field 'contentIntroduction'", TextView.class);
    target.ebookCoverImg = ViewFinder.findRequiredViewAsType(source, R.id.ebookCoverImg, "field 'ebookCoverImg'", ImageView.class);
    target.categoryImg = ViewFinder.findRequiredViewAsType(source, R.id.categoryImg, "field 'categoryImg'", ImageView.class);
    target.commentScoreText = ViewFinder.findRequiredViewAsType(source, R.id.comment_score_text, "field 'commentScoreText'", TextView.class);
    target.commentScoreBar = ViewFinder.findRequiredViewAsType(source, R.id.comment_score_bar, "field 'commentScoreBar'", RatingBar.class);
    target.commentNum = ViewFinder.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookContentView target = this.target;
    // A second unbind fails with IllegalStateException because the target reference was cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the view.
    this.target = null;

    target.title = null;
    target.readingVolume = null;
    target.readingVolumeDesc = null;
    target.category = null;
    target.contentIntroduction = null;
    target.ebookCoverImg = null;
    target.categoryImg = null;
    target.commentScoreText = null;
    target.commentScoreBar = null;
    target.commentNum = null;
  }
}
