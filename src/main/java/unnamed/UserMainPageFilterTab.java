/*
 * AtUsersAdapter variant that passes its config and cell filter straight through and replaces the
 * two section titles. They become "我的关注" (following) and "全部用户" (all users).
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;

public class UserMainPageFilterTab extends AtUsersAdapter {


    public UserMainPageFilterTab(MultiTypeAdapter.AdapterConfig config, Function<UserMainPageInfo, Boolean> cellFilter) {
        super(config, cellFilter);
    }

    @Override
    public String getRecentContactsTitle() {
        return "我的关注";
    }

    @Override
    public String getMyFriendsTitle() {
        return "全部用户";
    }
}
