/*
 * Process-wide registry that fans plugin events out to listeners. The lazily created singleton
 * keeps listeners in a CopyOnWriteArrayList, so each dispatch walks a snapshot that concurrent
 * adds or removals don't disturb. Both convenience methods forward with value -1, and simple
 * events also pass a null error. An exception from one listener is logged and the loop moves on to
 * the next.
 */
package app.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PluginEventManager {

    /**
     * Volatile for the double-checked locking in getInstance, so a thread never sees a partly
     * built instance.
     */
    public static volatile PluginEventManager instance;
    public final List<PluginEventListener> listeners = new CopyOnWriteArrayList<>();

    public static PluginEventManager getInstance() {
        if (instance == null) {
            synchronized (PluginEventManager.class) {
                if (instance == null) {
                    instance = new PluginEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reorders arguments for dispatchEvent: packageName moves to second and timeCost to last.
     */
    public final void dispatchSimpleEvent(int status, int appVersionCode, long timeCost, String packageName) {
        dispatchEvent(status, packageName, appVersionCode, -1L, null, timeCost);
    }

    public final void dispatchErrorEvent(int status, int appVersionCode, long timeCost, String packageName, Throwable error) {
        dispatchEvent(status, packageName, appVersionCode, -1L, error, timeCost);
    }

    public final void dispatchEvent(int status, String packageName, int appVersionCode, long value, Throwable error, long timeCost) {
        // Size is taken only for logging; the loop below iterates its own snapshot.
        int listenerSize = listeners.size();
        MiraLogger.logInfo("mira/load", "PluginEventManager " + "execEventListeners" + ", size=" + listenerSize);
        for (PluginEventListener listener : listeners) {
            try {
                MiraLogger.logInfo("mira/load", "PluginEventManager " + "execEventListeners" + ", status=" + status +
                        ", packageName=" + packageName +
                        ", versionCode=" + appVersionCode +
                        ", listener=" + listener.toString());
                listener.onPluginEvent(status, packageName, appVersionCode, value, error, timeCost);
            } catch (Throwable e) {
                MiraLogger.logError("mira/load", "PluginEventManager " + "execEventListeners" + " has error, status=" + status +
                        ", packageName=" + packageName +
                        ", versionCode=" + appVersionCode +
                        ", listener=" + listener.toString(), e);
            }
        }
    }
}
