package unnamed;

import com.vallenix.android.module.video.play.common.lottery.LotteryComponent;
import com.vallenix.android.module.video.play.common.lottery.LotteryDialog;
import com.vallenix.android.truman.common.data.RoomEvent;

/** When the lottery dialog is closed, the lottery stays reachable from its small entry. */
public class LotteryDismissAction implements LotteryDialog.DismissListener {
    public final LotteryComponent component;
    public final RoomEvent.LotteryData eventData;

    public LotteryDismissAction(LotteryComponent component, RoomEvent.LotteryData eventData) {
        this.component = component;
        this.eventData = eventData;
    }

    @Override
    public void onClose() {
        component.showSmallLottery(eventData);
    }
}
