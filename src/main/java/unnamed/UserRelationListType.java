/*
 * Subclasses Gson's TypeToken so that the generic type ListResponse<UserRelation> stays readable
 * at runtime despite erasure; the loader argument is ignored.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.moment.post.detail.PostDetailActivity;
import com.vallenix.android.network.api2.data.ListResponse;
import com.google.gson.reflect.TypeToken;

public class UserRelationListType extends TypeToken<ListResponse<UserRelation>> {
    public UserRelationListType(PostDetailActivity.UserRelationLoader loader) {
    }
}
