package support;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The models registered by name, and the listeners of the app's named events. */
public final class SmartMethodRegistry {
    public static final SmartMethodRegistry INSTANCE = new SmartMethodRegistry();

    /** Hears one named event. */
    public interface EventListener {
        void onEvent(String event);
    }

    private final Map<String, SmartModelTask> tasks = new ConcurrentHashMap<>();
    private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    private SmartMethodRegistry() {
    }

    public void registerModelTask(String modelName, SmartModelTask task) {
        tasks.put(modelName, task);
    }

    public SmartModelTask getModelTask(String modelName) {
        return tasks.get(modelName);
    }

    public void addEventListener(String event, EventListener listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Tells every listener of the event, in the order they were added. */
    public void postEvent(String event) {
        List<EventListener> list = listeners.get(event);
        if (list != null) {
            for (EventListener listener : list) {
                listener.onEvent(event);
            }
        }
    }
}
