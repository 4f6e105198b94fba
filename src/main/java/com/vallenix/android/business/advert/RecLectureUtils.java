/*
 * Fetches recommended lectures from a remote service. fetchRecLecture fills a form with the
 * current user, the service name and object type from a Type, the object id, the course prefix and
 * a count of one. requestWithForm flattens the form into a name-to-value map and calls the
 * service. A response without data becomes an empty wrapper, so subscribers receive a value rather
 * than null.
 */
package com.vallenix.android.business.advert;

import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.form.BasicNameValuePair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ServiceHolder;
import unnamed.UserManager;
import io.reactivex.Observable;

public class RecLectureUtils {

    public enum Type {
        /**
         * The first three share one service name and differ only in objectType: 100, 102 and 101.
         */
        EXERCISE("exercise-report-lecturerec", 100),
        MINI_JAM("exercise-report-lecturerec", 102),
        MKDS("exercise-report-lecturerec", 101),
        ARTICLE("article-detail-lecturerec", 1);

        public final String name;
        public final int type;

        Type(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }

    public static Observable<RecLectureWrapper> fetchRecLecture(Type t, String prefix, long objectId) {
        BaseForm form = new BaseForm();
        form.addParam("uid", UserManager.getInstance().getUserIdOrZero());
        form.addParam("serviceName", t.name);
        // Asks for a single recommendation.
        form.addParam("count", 1);
        form.addParam("objectType", t.type);
        form.addParam("objectId", objectId);
        form.addParam("coursePrefix", prefix);
        return requestWithForm(form);
    }

    public static Observable<RecLectureWrapper> requestWithForm(BaseForm form) {
        Map<String, String> toMap = new HashMap<>();
        List<BasicNameValuePair> paramList = form.listParams();
        // Parameters with the same name collapse in the map, and the last one wins.
        for (BasicNameValuePair p : paramList) {
            toMap.put(p.getName(), p.getValue());
        }
        return ServiceHolder.getService().recommendLectures(toMap).flatMap(rsp -> {
            // An empty response still yields a wrapper
            if (rsp.getData() == null) {
                return Observable.just(new RecLectureWrapper());
            }
            return Observable.just(rsp.getData());
        });
    }

}
