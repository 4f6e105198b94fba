package unnamed;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.vallenix.android.smartpen.manager.Pen;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the connected pen and the listeners of pen events. The connection itself is the pen SDK's
 * (BiBiCommand); with no device in this build no pen is ever connected.
 */
public class PenManager {
    private static final PenManager INSTANCE = new PenManager();
    private final List<BlueDelegate> listeners = new ArrayList<>();
    private final List<BlueDelegate> callbacks = new ArrayList<>();

    public static PenManager getInstance() {
        return INSTANCE;
    }

    public void addListener(BlueDelegate listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BlueDelegate listener) {
        listeners.remove(listener);
    }

    public void addCallback(BlueDelegate callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(BlueDelegate callback) {
        callbacks.remove(callback);
    }

    /** The bound pen that is connected now, or null. */
    public Pen getConnectedPen() {
        com.dalrilor.bpen.model.Pen connected = BiBiCommand.getConnectedPen();
        return connected == null ? null : PenStore.getInstance().get(connected.getAddress());
    }

    public Pen getPen() {
        return getConnectedPen();
    }

    public boolean isConnected(String macAddress) {
        Pen pen = getConnectedPen();
        return pen != null && pen.macAddress != null && pen.macAddress.equalsIgnoreCase(macAddress);
    }
}
