/*
 * Synchronously requests the community list with num 10 and the current time and returns only the
 * first entry, so an empty list makes get(0) throw.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.network.form.BaseForm;


public class CommunityInfoLoader {
    public static CommunityInfo fetchCommunityInfo() throws Exception {
        BaseForm form = new BaseForm();
        form.addParam("num", 10);
        form.addParam("timestamp", System.currentTimeMillis());
        String url = ApiUrls.build("/community/list");
        return ApiRequest.requestList(url, form, CommunityInfo.class).get(0);
    }
}
