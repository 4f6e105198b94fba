package unnamed;

import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMUserConfig;

import java.util.ArrayList;
import java.util.List;

/** Keeps the group events (tips) that the messaging SDK reports, until logout clears them. */
public class ImEventRegistry {
    private static final ImEventRegistry INSTANCE = new ImEventRegistry();
    private final List<TIMGroupTipsElem> groupTips = new ArrayList<>();

    public static ImEventRegistry getInstance() {
        return INSTANCE;
    }

    public void applyTo(TIMUserConfig config) {
        config.setGroupEventListener(groupTips::add);
    }

    public void clear() {
        groupTips.clear();
    }
}
