package unnamed;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Asks the customer-service system for the user's chat account. That system is not part of this
 * build, so the answer is the not-signed-in code and no chat starts.
 */
public class ImAccountRequest {
    public static final int CODE_NOT_SIGNED_IN = 401;

    public Observable<Integer> request(Activity activity, String userAccount) {
        return Observable.just(CODE_NOT_SIGNED_IN);
    }
}
