/*
 * Callback pair that reports whether a routing attempt succeeded or failed with a RouterException.
 */
package unnamed;

import com.vallenix.android.router.RouterException;

public interface RouterCallback {

    void onSuccess();

    void onError(RouterException e);
}
