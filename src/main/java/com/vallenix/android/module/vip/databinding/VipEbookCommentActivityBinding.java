/*
 * Binds the vip_ebook_comment_activity layout: a ConstraintLayout root with an input container, an
 * EditText, a length TextView, a RatingBar with its title TextView, a RoundCornerButton submit and
 * a TitleBar. inflate creates the tree and bind resolves the seven children in a fixed order. bind
 * returns a binding with every field set, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipEbookCommentActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the input_container element can be of any view class without failing a
   * cast in bind.
   */
  @NonNull
  public final View inputContainer;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RatingBar scoreBar;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final RoundCornerButton submit;

  @NonNull
  public final TitleBar titleBar;

  public VipEbookCommentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View inputContainer, @NonNull TextView inputLength,
      @NonNull EditText inputView, @NonNull RatingBar scoreBar,
      @NonNull TextView scoreTitle, @NonNull RoundCornerButton submit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputLength = inputLength;
    this.inputView = inputView;
    this.scoreBar = scoreBar;
    this.scoreTitle = scoreTitle;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ebook_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookCommentActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    // Lookups go input_container, input_length, input_view, score_bar, score_title, submit,
    // title_bar. If score_bar is missing, for instance, id is left at score_bar and the three IDs
    // after it are never searched.
    missingId: {
      id = R.id.input_container;
      View inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_length;
      TextView inputLength = rootView.findViewById(id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The EditText, RatingBar and RoundCornerButton types are enforced by casts on assignment. A
      // view with the right ID but the wrong class throws ClassCastException rather than the
      // missing-view error.
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.score_bar;
      RatingBar scoreBar = rootView.findViewById(id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = rootView.findViewById(id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundCornerButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and it runs only after all seven children have
      // resolved. A root of another type therefore fails here with ClassCastException.
      return new VipEbookCommentActivityBinding((ConstraintLayout) rootView, inputContainer,
          inputLength, inputView, scoreBar, scoreTitle, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
