package unnamed;

import io.reactivex.Observable;

/**
 * Whether a customer-service account is still open on that system. The system is not part of
 * this build, so no account is.
 */
public final class ImAccountChecker {

    private ImAccountChecker() {
    }

    public static Observable<Boolean> checkAccount(String imAccount) {
        return Observable.just(Boolean.FALSE);
    }
}
