/*
 * Dagger factory that builds a MemberShipState from a FragmentActivity provider, making a new one
 * on each get() call.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.vallenix.android.exercise.objective.MemberShipState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the member states of a screen.
 */
public final class MemberShipStateFactory implements Factory<MemberShipState> {
    /**
     * Read anew on each get(), so each state uses whatever activity the provider gives then.
     */
    public final Provider<FragmentActivity> activity;

    public MemberShipStateFactory(Provider<FragmentActivity> activity) {
        this.activity = activity;
    }

    public static MemberShipStateFactory create(Provider<FragmentActivity> activity) {
        return new MemberShipStateFactory(activity);
    }

    @Override
    public MemberShipState get() {
        // Nothing is cached: two get() calls give two distinct MemberShipState objects.
        return new MemberShipState(activity.get());
    }
}
