package com.vallenix.android.module.video.play.common.ketangexercise.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;

import unnamed.Router;

/**
 * The in-class exercise running on a play page (kept for the page, one an activity), and the
 * routes that start an exercise or show its report.
 */
public class KeTangExerciseActionHelper extends ViewModel {
    public KeTangExercise currentExercise;

    public static KeTangExerciseActionHelper get(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(KeTangExerciseActionHelper.class);
    }

    public KeTangExercise getCurrentExercise() {
        return currentExercise;
    }

    public static void viewResult(Activity activity, String tikuPrefix, long exerciseId) {
        Router.getInstance().open(activity, String.format("/%s/exercise/%s/report", tikuPrefix, exerciseId));
    }

    /** A finished exercise opens its report; any other opens the exercise, linked to the episode. */
    public static void startExercise(Activity activity, String tikuPrefix, long exerciseId, boolean finished, long episodeId) {
        if (finished) {
            viewResult(activity, tikuPrefix, exerciseId);
            return;
        }
        Router.getInstance().open(activity, String.format("/legacy/ketang/%s/exercise/%s?episodeId=%s",
                tikuPrefix, exerciseId, episodeId));
    }
}
