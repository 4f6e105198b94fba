/*
 * Binds QuestionActivity's view fields to views looked up by id in a source view, and clears them
 * again in unbind. The constructor must run before the activity uses those fields. unbind works
 * once; a second call throws because the target reference is already cleared.
 */
package com.vallenix.android.gwy.mkds.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionCountDownView;
import com.vallenix.android.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class QuestionActivity_ViewBinding implements Unbinder {
  public QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the layout fails here with the field name in
    // the message. The pager, bar, countdown and index views are also checked against their
    // classes.
    target.barDownload = Utils.findRequiredView(source, R.id.question_bar_download, "field 'barDownload'");
    target.barScratch = Utils.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratch'");
	target.barAnswerCard = Utils.findRequiredView(source, R.id.question_bar_answercard, "field 'barAnswerCard'");
	target.exerciseBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'exerciseBar'", ExerciseBar.class);
	target.barMore = Utils.findRequiredView(source, R.id.question_bar_more, "field 'barMore'");
	target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
	target.previewCountDownView = Utils.findRequiredViewAsType(source, R.id.question_countdown, "field 'previewCountDownView'", QuestionCountDownView.class);
	target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
    target.barMark = Utils.findRequiredView(source, R.id.question_bar_mark, "field 'barMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.barDownload = null;
    target.barScratch = null;
	target.barAnswerCard = null;
	target.exerciseBar = null;
	target.barMore = null;
	target.viewPager = null;
    target.questionIndex = null;
	target.previewCountDownView = null;
	target.barMark = null;
  }
}
