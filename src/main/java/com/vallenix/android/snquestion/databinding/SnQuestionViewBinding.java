/*
 * Holds typed references to the fifteen views of the question screen layout: the root
 * ConstraintLayout plus fourteen children found by id. Callers get an instance from inflate, which
 * creates the layout and passes its root to bind, or by calling bind directly on an existing view.
 * bind resolves every child before construction, so a returned binding never holds a null field.
 * The first id that fails to resolve becomes a NullPointerException naming that resource.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snquestion.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.webview.FbWebView;

public final class SnQuestionViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ShadowConstraintLayout answerPart;

  @NonNull public final ConstraintLayout container;

  @NonNull public final ImageView icon;

  @NonNull public final RecyclerView imageInput;

  /**
   * Declared as EditText, so the view with id input in this layout must be an EditText or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull public final EditText input;

  @NonNull public final TextView myAnswer;

  @NonNull public final ImageView myAnswerLeading;

  @NonNull public final TextView question;

  @NonNull public final FbWebView questionBrief;

  @NonNull public final ShadowConstraintLayout questionPart;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final ShadowButton submit;

  @NonNull public final TextView textCount;

  @NonNull public final TitleBar titleBar;

  /**
   * Only stores references and performs no lookups or checks, so callers who construct it directly
   * must supply every view themselves.
   */
  public SnQuestionViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout answerPart,
      @NonNull ConstraintLayout container,
      @NonNull ImageView icon,
      @NonNull RecyclerView imageInput,
      @NonNull EditText input,
      @NonNull TextView myAnswer,
      @NonNull ImageView myAnswerLeading,
      @NonNull TextView question,
      @NonNull FbWebView questionBrief,
      @NonNull ShadowConstraintLayout questionPart,
      @NonNull NestedScrollView scrollView,
      @NonNull ShadowButton submit,
      @NonNull TextView textCount,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.answerPart = answerPart;
    this.container = container;
    this.icon = icon;
    this.imageInput = imageInput;
    this.input = input;
    this.myAnswer = myAnswer;
    this.myAnswerLeading = myAnswerLeading;
    this.question = question;
    this.questionBrief = questionBrief;
    this.questionPart = questionPart;
    this.scrollView = scrollView;
    this.submit = submit;
    this.textCount = textCount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only provides
    // layout params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.sn_question_view, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnQuestionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the failed lookup, which skips construction
    // and falls through to the error below. Lookups run in the order listed, so if both icon and
    // submit were absent the message names icon.
    missingId: {
      id = R.id.answer_part;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this id therefore throws ClassCastException instead of
      // reaching the null check.
      ShadowConstraintLayout answerPart = rootView.findViewById(id);
      if (answerPart == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_input;
      RecyclerView imageInput = rootView.findViewById(id);
      if (imageInput == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.my_answer;
      TextView myAnswer = rootView.findViewById(id);
      if (myAnswer == null) {
        break missingId;
      }

      id = R.id.my_answer_leading;
      ImageView myAnswerLeading = rootView.findViewById(id);
      if (myAnswerLeading == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_brief;
      FbWebView questionBrief = rootView.findViewById(id);
      if (questionBrief == null) {
        break missingId;
      }

      id = R.id.question_part;
      ShadowConstraintLayout questionPart = rootView.findViewById(id);
      if (questionPart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new SnQuestionViewBinding(
          (ConstraintLayout) rootView,
          answerPart,
          container,
          icon,
          imageInput,
          input,
          myAnswer,
          myAnswerLeading,
          question,
          questionBrief,
          questionPart,
          scrollView,
          submit,
          textCount,
          titleBar);
    }
    // getResourceName yields the full package:type/entry name for the failing id, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
