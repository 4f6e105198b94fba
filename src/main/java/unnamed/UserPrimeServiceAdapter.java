package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.jpserverlist.data.PrimeHistoryEntrance;

import java.util.List;

/** The user's own prime services, one title a row; a tap opens the service's page. */
public class UserPrimeServiceAdapter extends PrimeEntranceActivity.HistoryAdapter {

    public UserPrimeServiceAdapter(List<PrimeHistoryEntrance> services) {
        super(services, service -> PrimeRouter.open(ActivityUtils.getTopActivity(), service.getJumpUrl(), "jpfwmine"));
    }
}
