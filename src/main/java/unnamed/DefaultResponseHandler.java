/*
 * A fallback response handler that ignores the data and passes a fixed text to the callback.
 */
package unnamed;

public class DefaultResponseHandler implements ResponseHandler {
    @Override
    public void handle(String data, ResponseCallback callback) {
        // A null callback is allowed; nothing happens and the data is dropped.
        if (callback != null) {
            callback.onCallBack("DefaultHandler response data");
        }
    }
}
