package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.IOException;

/**
 * Asks whether the user form of one type is already filled for a lecture. Run it off the main
 * thread (ApiRequest.call does).
 */
public class SignStatusRequest {
    public final String kePrefix;
    public final long lectureId;
    public final int type;

    public SignStatusRequest(String kePrefix, long lectureId, int type) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
        this.type = type;
    }

    /** True when the form is filled; a failed reply throws. */
    public Boolean request(Object unused) throws IOException {
        String url = String.format("%s/android/%s/v3/user_forms/%s/lectures/%s/status",
                UrlConfig.getBaseUrl(), kePrefix, type, lectureId);
        BaseRsp<Boolean> rsp = ApiRequest.execute(url, null, new TypeToken<BaseRsp<Boolean>>() {}.getType(), true);
        if (rsp == null || !rsp.isSuccess()) {
            throw new IOException("form status refused for lecture " + lectureId);
        }
        return Boolean.TRUE.equals(rsp.getData());
    }
}
