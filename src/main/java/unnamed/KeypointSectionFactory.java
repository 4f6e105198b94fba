package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

/**
 * Makes the keypoint section of a question's solution page.
 */
public final class KeypointSectionFactory implements Factory<KeypointSection> {
    public final Provider<String> key;
    public final Provider<Solution> solution;
    public final Provider<EpisodeMapHolder<Long, List<IdName>>> keypoints;
    public final Provider<LifecycleOwner> host;
    public final Provider<FragmentActivity> activity;

    public KeypointSectionFactory(Provider<String> key, Provider<Solution> solution, Provider<EpisodeMapHolder<Long, List<IdName>>> keypoints, Provider<LifecycleOwner> host, Provider<FragmentActivity> activity) {
        this.key = key;
        this.solution = solution;
        this.keypoints = keypoints;
        this.host = host;
        this.activity = activity;
    }

    public static KeypointSectionFactory create(Provider<String> key, Provider<Solution> solution, Provider<EpisodeMapHolder<Long, List<IdName>>> keypoints, Provider<LifecycleOwner> host, Provider<FragmentActivity> activity) {
        return new KeypointSectionFactory(key, solution, keypoints, host, activity);
    }

    @Override
    public KeypointSection get() {
        return new KeypointSection(key.get(), solution.get(), keypoints.get(), host.get(), activity.get());
    }
}
