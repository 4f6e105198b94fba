/*
 * A Dagger factory that builds a new NoticeUI from the course key and the activity on each get.
 * The static create only wraps the constructor, and no instance is kept between calls.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the notice button and overlay of a screen.
 */
public final class NoticeUIFactory implements Factory<NoticeUI> {
    public final Provider<String> key;
    public final Provider<BaseActivity> activity;

    public NoticeUIFactory(Provider<String> key, Provider<BaseActivity> activity) {
        this.key = key;
        this.activity = activity;
    }

    public static NoticeUIFactory create(Provider<String> key, Provider<BaseActivity> activity) {
        return new NoticeUIFactory(key, activity);
    }

    @Override
    public NoticeUI get() {
        return new NoticeUI(key.get(), activity.get());
    }
}
