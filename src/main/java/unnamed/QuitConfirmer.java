/*
 * Decides whether leaving an exercise needs a confirmation dialog. It returns true when it has
 * shown one and false when it showed nothing. The forbiddenQuit timer setting is checked before
 * the sheet type. The constructor rejects any null argument through Kotlin's parameter checks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.timer.TimerParam;

public class QuitConfirmer {
    public final Sheet sheet;
    public final TimerParam timerParam;
    public final ExerciseFinisher exerciseFinisher;
    public final BaseActivity activity;
    public final DialogManager dialogManager;

    public QuitConfirmer(Sheet sheet,
                         TimerParam timerParam,
                         ExerciseFinisher exerciseFinisher,
                         BaseActivity activity,
                         DialogManager dialogManager) {
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(timerParam, "timerParam");
        Intrinsics.checkNotNullParameter(exerciseFinisher, "exerciseFinisher");
        Intrinsics.checkNotNullParameter(activity, "baseActivity");
        Intrinsics.checkNotNullParameter(dialogManager, "dialogManager");
        this.sheet = sheet;
        this.timerParam = timerParam;
        this.exerciseFinisher = exerciseFinisher;
        this.activity = activity;
        this.dialogManager = dialogManager;
    }

    public boolean confirmQuit(final Function0<Unit> submitAction) {
        Intrinsics.checkNotNullParameter(submitAction, "submitAction");
        // Checked first, so a type-2 sheet whose timer forbids quitting still gets this dialog.
        // Its positive button runs submitAction through QuitDialogListener.
        if (timerParam.forbiddenQuit) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            builder.setMessage("挑战过程中不可中途退出，否则将自动收卷");
            builder.setPositiveText("确认退出");
            builder.setNegativeText("继续做题");
            builder.setListener(new QuitDialogListener(submitAction));
            builder.build().show();
            return true;
        } else if (sheet.type == 2) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            builder.setMessage("确定要退出练习？退出后未完成的练习会保存在练习历史中");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    exerciseFinisher.finish(0, 0);
                }
            });
            builder.build().show();
            return true;
        }
        // No dialog was shown for this sheet and timer, so the caller goes on with its own
        // handling.
        return false;
    }
}
