/*
 * A Dagger factory for the exercise screen's DialogManager. On each call, get asks the context's
 * activity for its own DialogManager rather than constructing one.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The dialogs of the exercise context's screen.
 */
public final class DialogManagerFactory implements Factory<DialogManager> {
    public final ExerciseActivityContext context;

    public DialogManagerFactory(ExerciseActivityContext context) {
        this.context = context;
    }

    public static DialogManagerFactory create(ExerciseActivityContext context) {
        return new DialogManagerFactory(context);
    }

    @Override
    public DialogManager get() {
        return context.activity.getDialogManager();
    }
}
