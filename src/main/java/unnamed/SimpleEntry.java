package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

/**
 * The entry of an exercise that is already submitted: no timer and no answering session, its
 * report opens in place of the exercise.
 */
public class SimpleEntry {

    public static boolean accepts(Exercise exercise) {
        return exercise.isSubmitted();
    }

    public static class Entry implements FragmentContract {
        public final BaseActivity activity;
        public final long exerciseId;

        public Entry(BaseActivity activity, long exerciseId) {
            this.activity = activity;
            this.exerciseId = exerciseId;
        }

        @Override
        public Attachment create() {
            return host -> {
                Router.getInstance().route(host, new RouteRequest.Builder().path("/shenlun/exercise/" + exerciseId + "/report").build());
                host.finish();
            };
        }
    }
}
