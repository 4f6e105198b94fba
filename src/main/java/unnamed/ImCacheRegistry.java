/*
 * Keeps one shared copy of the conversation list that the messaging SDK hands over on each
 * refresh. applyTo hooks a refresh listener into the given user config, and clear empties the
 * copy.
 */
package unnamed;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.ArrayList;
import java.util.List;

/** Caches the conversations that the messaging SDK refreshes, until logout clears them. */
public class ImCacheRegistry {
    private static final ImCacheRegistry INSTANCE = new ImCacheRegistry();
    private final List<TIMConversation> conversations = new ArrayList<>();

    public static ImCacheRegistry getInstance() {
        return INSTANCE;
    }

    public void applyTo(TIMUserConfig config) {
        config.setRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {
                // Clearing before adding makes each refresh replace the whole list instead of
                // appending to it, so a conversation is never cached twice across refreshes.
                conversations.clear();
                conversations.addAll(list);
            }
        });
    }

    public void clear() {
        conversations.clear();
    }
}
