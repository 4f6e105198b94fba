/*
 * Receives the member state that was requested when a paper row was tapped, and either opens the
 * exercise at once or shows a dialog offering purchase or practice. It holds the fragment and the
 * ids taken at tap time. ShenlunLabelPapersFragment$2$DialogListener reads them back when a dialog
 * button is pressed.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.Analytics;
import unnamed.ConfirmDialog;
import androidx.lifecycle.LifecycleOwner;

public class ShenlunLabelPapersFragment$2 extends ApiObserverNew<EssayMemberWithCount> {
    public final ShenlunLabelPapersFragment fragment;
    public final long paperId;
    public final long exerciseId;

    /**
     * host goes to ApiObserverNew as the lifecycle owner; requestMembership passes the fragment as
     * both fragment and host.
     */
    public ShenlunLabelPapersFragment$2(ShenlunLabelPapersFragment fragment, LifecycleOwner host, long paperId, long
            exerciseId) {
        super(host);
        this.fragment = fragment;
        this.paperId = paperId;
        this.exerciseId = exerciseId;
    }

    @Override
    public void onSuccess(EssayMemberWithCount result) {
        // The progress dialog shown by requestMembership is dismissed first so it does not stay on
        // screen behind the exercise or the dialog.
        this.fragment.getDialogManager().dismissProgress();
        boolean isMember = result.isMember;
        // Members and users with corrections left go straight to the exercise
        if (result.uniUser.getPaperCorrectCount() > 0 || isMember) {
            this.fragment.openExercise(this.paperId, this.exerciseId);
            // The state value records which way in was taken: 会员 for members, 有次数 for non-members
            // with corrections left.
            Analytics.trackEvent(
                    10020500L,
                    "类型",
                    "套题",
                    "状态",
                    isMember ? "会员" : "有次数");
        } else {
            // Reached by a non-member whose paper correct count is 0 or below; the listener
            // decides between buying and practising.
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(
                    fragment.getActivity());
            builder.setDialogManager(this.fragment.getDialogManager());
            builder.setMessage("当前账号仅可以练习，购买会员后可提交答案并批改");
            builder.setNegativeText("去购买");
            builder.setPositiveText("先练习");
            builder.setListener(new ShenlunLabelPapersFragment$2$DialogListener(this));

            ConfirmDialog dialog = builder.build();
            dialog.show();
        }
    }
}
