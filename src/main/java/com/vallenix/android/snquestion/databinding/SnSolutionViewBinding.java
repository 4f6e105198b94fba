/*
 * Holds typed references to the solution screen layout: a root ConstraintLayout plus twenty-six
 * child views located by id. inflate creates the layout and forwards its root to bind, and bind
 * can also wrap a view inflated elsewhere. bind resolves every id in a fixed order before building
 * the instance, so each field of a returned binding is non-null. The first unresolved id becomes a
 * NullPointerException naming that resource. The class keeps no other state; every field is final
 * and set once by the constructor.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snquestion.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.webview.FbWebView;

public final class SnSolutionViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast from the view handed to bind and returned by getRoot.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ShadowConstraintLayout answerPart;

  @NonNull public final ConstraintLayout container;

  @NonNull public final ImageView icon;

  @NonNull public final RecyclerView imageInput;

  /**
   * Typed as TextView here, whereas the question screen binding reads its input field as EditText;
   * any TextView subclass under the input id satisfies this cast.
   */
  @NonNull public final TextView input;

  @NonNull public final TextView myAnswer;

  @NonNull public final ImageView myAnswerLeading;

  @NonNull public final TextView question;

  @NonNull public final FbWebView questionBrief;

  @NonNull public final ShadowConstraintLayout questionPart;

  @NonNull public final TextView remark;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is looked up by id like the visible
   * children even though it only serves as a layout reference edge.
   */
  @NonNull public final Barrier remarkBarrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field can show or hide that whole set at once.
   */
  @NonNull public final Group remarkGroup;

  @NonNull public final RecyclerView remarkImgList;

  @NonNull public final ImageView remarkLeading;

  @NonNull public final ShadowConstraintLayout remarkPart;

  @NonNull public final ShadowConstraintLayout remarkTeacher;

  @NonNull public final TextView remarkTitle;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final ImageFilterView teacherAvatar;

  @NonNull public final TextView teacherName;

  @NonNull public final TextView teacherRemarkTime;

  @NonNull public final TitleBar titleBar;

  /**
   * A second Group, whose referenced views change visibility together with it, separately from
   * remarkGroup.
   */
  @NonNull public final Group waitingRemarkGroup;

  @NonNull public final ImageView waitingRemarkIcon;

  @NonNull public final TextView waitingRemarkText;

  /**
   * Only assigns the twenty-seven arguments. Several share a type (eight TextView, four ImageView,
   * four ShadowConstraintLayout), so argument order must match exactly; a swapped pair still
   * compiles and binds the wrong view.
   */
  public SnSolutionViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout answerPart,
      @NonNull ConstraintLayout container,
      @NonNull ImageView icon,
      @NonNull RecyclerView imageInput,
      @NonNull TextView input,
      @NonNull TextView myAnswer,
      @NonNull ImageView myAnswerLeading,
      @NonNull TextView question,
      @NonNull FbWebView questionBrief,
      @NonNull ShadowConstraintLayout questionPart,
      @NonNull TextView remark,
      @NonNull Barrier remarkBarrier,
      @NonNull Group remarkGroup,
      @NonNull RecyclerView remarkImgList,
      @NonNull ImageView remarkLeading,
      @NonNull ShadowConstraintLayout remarkPart,
      @NonNull ShadowConstraintLayout remarkTeacher,
      @NonNull TextView remarkTitle,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageFilterView teacherAvatar,
      @NonNull TextView teacherName,
      @NonNull TextView teacherRemarkTime,
      @NonNull TitleBar titleBar,
      @NonNull Group waitingRemarkGroup,
      @NonNull ImageView waitingRemarkIcon,
      @NonNull TextView waitingRemarkText) {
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
    this.remark = remark;
    this.remarkBarrier = remarkBarrier;
    this.remarkGroup = remarkGroup;
    this.remarkImgList = remarkImgList;
    this.remarkLeading = remarkLeading;
    this.remarkPart = remarkPart;
    this.remarkTeacher = remarkTeacher;
    this.remarkTitle = remarkTitle;
    this.scrollView = scrollView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherRemarkTime = teacherRemarkTime;
    this.titleBar = titleBar;
    this.waitingRemarkGroup = waitingRemarkGroup;
    this.waitingRemarkIcon = waitingRemarkIcon;
    this.waitingRemarkText = waitingRemarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnSolutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnSolutionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is not
    // attached at this point.
    View root = inflater.inflate(R.layout.sn_solution_view, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnSolutionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id left on the failing lookup.
    // For example, if remark_barrier is absent but the eleven ids before it resolve, id stays
    // R.id.remark_barrier and the exception names that entry.
    missingId: {
      id = R.id.answer_part;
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
      // The result is cast to TextView, matching the field type; an EditText under this id would
      // also pass.
      TextView input = rootView.findViewById(id);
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

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_barrier;
      // findViewById searches rootView and all its descendants, and the generic result is cast to
      // Barrier, so a different class under this id throws ClassCastException rather than breaking
      // out.
      Barrier remarkBarrier = rootView.findViewById(id);
      if (remarkBarrier == null) {
        break missingId;
      }

      id = R.id.remark_group;
      Group remarkGroup = rootView.findViewById(id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.remark_img_list;
      RecyclerView remarkImgList = rootView.findViewById(id);
      if (remarkImgList == null) {
        break missingId;
      }

      id = R.id.remark_leading;
      ImageView remarkLeading = rootView.findViewById(id);
      if (remarkLeading == null) {
        break missingId;
      }

      id = R.id.remark_part;
      ShadowConstraintLayout remarkPart = rootView.findViewById(id);
      if (remarkPart == null) {
        break missingId;
      }

      id = R.id.remark_teacher;
      ShadowConstraintLayout remarkTeacher = rootView.findViewById(id);
      if (remarkTeacher == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      // The result is cast to ImageFilterView from the ConstraintLayout utils package; a plain
      // ImageView under this id would fail the cast.
      ImageFilterView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_remark_time;
      TextView teacherRemarkTime = rootView.findViewById(id);
      if (teacherRemarkTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.waiting_remark_group;
      Group waitingRemarkGroup = rootView.findViewById(id);
      if (waitingRemarkGroup == null) {
        break missingId;
      }

      id = R.id.waiting_remark_icon;
      ImageView waitingRemarkIcon = rootView.findViewById(id);
      if (waitingRemarkIcon == null) {
        break missingId;
      }

      id = R.id.waiting_remark_text;
      TextView waitingRemarkText = rootView.findViewById(id);
      if (waitingRemarkText == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new SnSolutionViewBinding((ConstraintLayout) rootView, answerPart, container, icon,
          imageInput, input, myAnswer, myAnswerLeading, question, questionBrief, questionPart,
          remark, remarkBarrier, remarkGroup, remarkImgList, remarkLeading, remarkPart,
          remarkTeacher, remarkTitle, scrollView, teacherAvatar, teacherName, teacherRemarkTime,
          titleBar, waitingRemarkGroup, waitingRemarkIcon, waitingRemarkText);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
