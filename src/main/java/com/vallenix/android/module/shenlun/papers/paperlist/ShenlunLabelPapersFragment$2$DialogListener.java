/*
 * Handles the two buttons of the practice-only dialog that ShenlunLabelPapersFragment$2 builds,
 * taking the fragment, paperId and exerciseId from that observer.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import unnamed.Analytics;
import unnamed.ConfirmDialog;

public class ShenlunLabelPapersFragment$2$DialogListener implements ConfirmDialog.ConfirmListener {
    public final ShenlunLabelPapersFragment$2 observer;

    public ShenlunLabelPapersFragment$2$DialogListener(ShenlunLabelPapersFragment$2 observer) {
        this.observer = observer;
    }

    /**
     * The negative button, labelled 去购买, opens the membership payment page for this paper.
     */
    @Override
    public void onNegativeClick() {
        this.observer.fragment.openPaymentPage(this.observer.paperId);
        Analytics.trackEvent(
                10020501L,
                "类型",
                "套题");
    }

    /**
     * The positive button, labelled 先练习, still opens the exercise, so a user with no membership
     * and no corrections left can practise.
     */
    @Override
    public void onPositiveClick() {
        this.observer.fragment.openExercise(
                this.observer.paperId,
                this.observer.exerciseId);
        Analytics.trackEvent(
                10020500L,
                "类型",
                "套题",
                "状态",
                "无次数");
    }
}
