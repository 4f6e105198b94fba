/*
 * Loads the avatar URL of a non-anonymous user through UserApi, choosing the URL stored under the
 * largest size key, and keeps it in the static cachedAvatarUrl that both load methods read and
 * write. Anonymous users get an empty result with no request and no cache change. fetchAvatarUrl
 * and fetchAvatarUrlAsync wrap loadAvatarUrl in an Observable whose blocking request runs on
 * subscription. clearCachedAvatarUrl makes the next non-reload call fetch again.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.common.model.PicUrls;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

public class AvatarUrlRepository {

    /**
     * Static, so every caller shares it; an empty string counts as absent, so a non-reload call
     * still makes the request.
     */
    public static String cachedAvatarUrl;
    public static AvatarUrlRepository instance;

    public static Observable<String> fetchAvatarUrl() {
        return fetchAvatarUrlAsync(false);
    }

    public static Observable<String> fetchAvatarUrlAsync(final boolean reload) {
        return Observable.create(emitter -> {
            // Nothing runs until subscription; the request then blocks the subscribing thread, and
            // an exception thrown here reaches the subscriber through onError.
            emitter.onNext(getInstance().loadAvatarUrl(reload));
            emitter.onComplete();
        });
    }

    public static void clearCachedAvatarUrl() {
        cachedAvatarUrl = null;
    }

    public static AvatarUrlRepository getInstance() {
        if (instance == null) {
            synchronized (AvatarUrlRepository.class) {
                if (instance == null) {
                    instance = new AvatarUrlRepository();
                }
            }
        }
        return instance;
    }

    public PicUrls loadPicUrls(boolean reload) throws RequestAbortedException, ApiException {
        if (UserManager.getInstance().isAnonymous()) {
            return new PicUrls();
        }
        if (!reload && !TextUtils.isEmpty(cachedAvatarUrl)) {
            PicUrls avatarContainer = new PicUrls();
            avatarContainer.setLocalAvatarUrl(cachedAvatarUrl);
            return avatarContainer;
        }
        PicUrls result = (PicUrls) ((BaseRsp) UserApi.getInstance().getAvatarUrls().execute()).getData();
        if (result != null && !CollectionUtils.isEmpty(result.getUrls())) {
            // Keys are sizes; after an ascending sort the last key is the largest, e.g. keys 64,
            // 128 and 256 select the URL under 256.
            List<Integer> sizes = new ArrayList<Integer>(result.getUrls().keySet());
            Collections.sort(sizes);
            int maxSize = sizes.get(sizes.size() - 1);
            cachedAvatarUrl = result.getUrls().get(maxSize);
            result.setLocalAvatarUrl(cachedAvatarUrl);
            return result;
        }
        // Stored as empty so the cache reads as absent; result may be null here and is returned as
        // it is.
        cachedAvatarUrl = "";
        return result;
    }

    public String loadAvatarUrl(boolean reload) throws RequestAbortedException, ApiException {
        if (UserManager.getInstance().isAnonymous()) {
            return "";
        }
        if (!reload && !TextUtils.isEmpty(cachedAvatarUrl)) {
            return cachedAvatarUrl;
        }
        PicUrls result = (PicUrls) ((BaseRsp) UserApi.getInstance().getAvatarUrls().execute()).getData();
        if (result != null && !CollectionUtils.isEmpty(result.getUrls())) {
            List<Integer> sizes = new ArrayList<Integer>(result.getUrls().keySet());
            Collections.sort(sizes);
            int maxSize = sizes.get(sizes.size() - 1);
            cachedAvatarUrl = result.getUrls().get(maxSize);
            return result.getUrls().get(maxSize);
        }
        // The cached value is left as it was on this path.
        return "";
    }


}
