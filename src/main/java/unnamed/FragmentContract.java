package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Exercise;

import io.reactivex.Single;

/**
 * The entry of an exercise screen: a check run before it opens, and the part it attaches to the
 * hosting activity.
 */
public interface FragmentContract {

    /** Lets every exercise through unless an entry says otherwise. */
    default Precondition getPrecondition() {
        return exercise -> Single.just(true);
    }

    Attachment create();

    interface Precondition {
        Single<Boolean> check(Exercise exercise);
    }

    interface Attachment {
        void attach(FragmentActivity activity);
    }
}
