package unnamed;

import com.vallenix.android.business.vip.data.UserMemberState;

import java.util.Collection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's member states, kept after the first read; refresh reads them anew, and a failed
 * read keeps the old ones.
 */
public class UserMemberRepository {
    private static final UserMemberRepository instance = new UserMemberRepository();

    public volatile Collection<UserMemberState> states;

    public static UserMemberRepository getInstance() {
        return instance;
    }

    public Observable<Collection<UserMemberState>> getUserMemberStates() {
        Collection<UserMemberState> kept = states;
        if (kept != null) {
            return Observable.just(kept);
        }
        return load();
    }

    public void refresh() {
        load().subscribe(s -> { }, e -> { });
    }

    public Observable<Collection<UserMemberState>> load() {
        return MemberStateService.getInstance().getMemberStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> states = s);
    }
}
