/*
 * Provider that builds a new KeyboardUI on each get call, taking a BaseActivity from the injected
 * activity provider every time. create and provideKeyboardUI offer the same construction as static
 * helpers.
 */
package unnamed;

import javax.inject.Provider;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;

public final class KeyboardUIFactory implements Provider<KeyboardUI> {
    public final Provider<BaseActivity> activityProvider;

    public KeyboardUIFactory(Provider<BaseActivity> instanceProvider) {
        this.activityProvider = instanceProvider;
    }

    public static KeyboardUIFactory create(Provider<BaseActivity> instanceProvider) {
        return new KeyboardUIFactory(instanceProvider);
    }

    public static KeyboardUI provideKeyboardUI(BaseActivity baseActivity) {
        return new KeyboardUI(baseActivity);
    }

    @Override
    public KeyboardUI get() {
        return provideKeyboardUI(this.activityProvider.get());
    }
}
