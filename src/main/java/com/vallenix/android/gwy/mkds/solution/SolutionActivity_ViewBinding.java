/*
 * Connects the seven bound view fields of SolutionActivity to views in its layout and releases
 * them again. The constructor looks each one up by id in the source view, casting the typed
 * fields. unbind detaches the target first and then nulls every field, so a repeated unbind
 * returns at once. The ids come from the common question module's R class.
 */
package com.vallenix.android.gwy.mkds.solution;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.ViewFinder;

public class SolutionActivity_ViewBinding implements Unbinder {
    public SolutionActivity target;

    @UiThread
    public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
        this.target = target;

        // barDownload and barScratchView are looked up as plain View, so no type cast is checked
        // for them; the other five are cast to ImageView, ViewPager or QuestionIndexView.
        target.barDownload = ViewFinder.findRequiredView(source, R.id.question_bar_download, "field 'barDownload'");
        target.answerCardView = ViewFinder.findRequiredViewAsType(source, R.id.question_bar_answercard, "field 'answerCardView'", ImageView.class);
        target.favoriteView = ViewFinder.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'", ImageView.class);
        target.barScratchView = ViewFinder.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratchView'");
        target.moreView = ViewFinder.findRequiredViewAsType(source, R.id.question_bar_more, "field 'moreView'", ImageView.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.solution_view_pager, "field 'viewPager'", ViewPager.class);
        target.questionIndex = ViewFinder.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
    }

    @Override
    public void unbind() {
        SolutionActivity target = this.target;
        if (target == null) {
            return;
        }
        // The target is cleared before the fields, so only the first unbind call resets them.
        this.target = null;

        target.barDownload = null;
        target.answerCardView = null;
        target.favoriteView = null;
        target.barScratchView = null;
        target.moreView = null;
        target.viewPager = null;
        target.questionIndex = null;
    }

}
