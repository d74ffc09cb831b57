package shared;

import com.dalrano.janna.platform.BaseProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one event to the processor's listeners of its type, on the processor's thread. The
 * listeners are copied under the map's lock and called after it is released.
 */
public final class DispatchEventTask implements Runnable {
    public final BaseProcessor processor;
    public final JannaEvent event;

    public DispatchEventTask(BaseProcessor processor, JannaEvent event) {
        this.processor = processor;
        this.event = event;
    }

    @Override
    public void run() {
        List<JannaEventListener> listeners;
        synchronized (processor.listenersByEvent) {
            List<JannaEventListener> list = processor.listenersByEvent.get(event.type);
            listeners = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (JannaEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
