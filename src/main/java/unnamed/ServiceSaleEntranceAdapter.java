package unnamed;

import android.content.Context;

import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.jpserverlist.data.PrimeHistoryEntrance;

import java.util.List;

/** The prime services on sale, one title a row; a tap opens the service's page. */
public class ServiceSaleEntranceAdapter extends PrimeEntranceActivity.HistoryAdapter {

    public ServiceSaleEntranceAdapter(List<PrimeHistoryEntrance> entrances, Context context) {
        super(entrances, entrance -> PrimeRouter.open(context, entrance.getJumpUrl(), "jpfwsale"));
    }
}
