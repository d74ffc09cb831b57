package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The boot information that the perf service keeps, with the listeners registered on it.
 */
public final class BootInfo {
    public final List<BootInfoListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(BootInfoListener listener) {
        listeners.add(listener);
    }
}
