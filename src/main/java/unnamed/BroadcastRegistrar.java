/*
 * Groups per-action listeners behind one receiver registered with a LocalBroadcastManager. Callers
 * add entries with addReceiver and then call register, which builds an IntentFilter from the
 * actions present at that moment and installs a single anonymous receiver. Each incoming broadcast
 * is offered to every stored entry, and entries that match get dispatch. unregister detaches the
 * receiver and clears all entries, so the registrar must be refilled before it is registered
 * again. The registered flag turns repeated register or unregister calls into no-ops.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.ConcurrentHashMap;

public class BroadcastRegistrar {
    public BroadcastReceiver receiver;
    public int mode = 1;
    public int level = 3;
    public volatile boolean registered = false;
    /**
     * Keyed by action, so adding a second listener for the same action replaces the first one.
     */
    public ConcurrentHashMap<String, ActionReceiver> receivers = new ConcurrentHashMap<>();
    public IntentFilter intentFilter = null;

    public BroadcastRegistrar addReceiver(String action, BroadcastListener listener) {
        this.receivers.put(action, new ActionReceiver(action, listener));
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean hasNoReceivers() {
        return this.receivers.isEmpty();
    }

    public void register(LocalBroadcastManager broadcastManager) {
        if (this.registered) {
            return;
        }
        this.registered = true;
        // The filter is built once here, so an entry added after register is stored but only hears
        // broadcasts whose action was already in the filter.
        this.intentFilter = new IntentFilter();
        for (ActionReceiver actionReceiver : this.receivers.values()) {
            this.intentFilter.addAction(actionReceiver.action);
        }
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Walks the live map rather than a snapshot, so entries added or removed after
                // register are seen on the next broadcast.
                for (ActionReceiver actionReceiver : BroadcastRegistrar.this.receivers.values()) {
                    if (actionReceiver.matches(intent)) {
                        actionReceiver.dispatch(intent);
                    }
                }
            }
        };
        broadcastManager.registerReceiver(this.receiver, this.intentFilter);
    }

    public void unregister(LocalBroadcastManager broadcastManager) {
        if (!this.registered) {
            return;
        }
        this.registered = false;
        broadcastManager.unregisterReceiver(this.receiver);
        // Entries are dropped along with the receiver, so a later register starts with whatever
        // has been added since.
        this.receivers.clear();
        this.receiver = null;
        this.intentFilter = null;
    }

    public static class ActionReceiver {
        public String action;
        public BroadcastListener listener;

        public ActionReceiver(String action, BroadcastListener listener) {
            this.action = action;
            this.listener = listener;
        }

        // Fragment listeners only receive broadcasts while their view or dialog exists
        public final boolean matchesAction(String intentAction) {
            BroadcastListener broadcastListener = this.listener;
            // DialogFragment is tested first because it is also a Fragment; a dialog fragment is
            // judged by its dialog, while any other fragment is judged by its view.
            if (broadcastListener instanceof DialogFragment) {
                if (((DialogFragment) broadcastListener).getDialog() == null) {
                    return false;
                }
            } else if ((broadcastListener instanceof Fragment) && ((Fragment) broadcastListener).getView() == null) {
                return false;
            }
            return intentAction.equals(this.action);
        }

        public boolean matches(Intent intent) {
            return matchesAction(intent.getAction());
        }

        public void dispatch(Intent intent) {
            this.listener.onBroadcast(intent);
        }
    }

    public interface BroadcastListener {
        void onBroadcast(Intent intent);
    }
}
