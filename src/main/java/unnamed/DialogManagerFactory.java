package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The dialogs of the exercise context's screen.
 */
public final class DialogManagerFactory implements Factory<DialogManager> {
    public final ExerciseContext2 context;

    public DialogManagerFactory(ExerciseContext2 context) {
        this.context = context;
    }

    public static DialogManagerFactory create(ExerciseContext2 context) {
        return new DialogManagerFactory(context);
    }

    @Override
    public DialogManager get() {
        return context.activity.getDialogManager();
    }
}
