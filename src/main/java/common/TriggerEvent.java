package common;

import java.util.Map;

/**
 * An event of the pendant's trigger service, as handed to the service's listeners: the key of the
 * trigger that fired last and the latest value of every trigger seen so far, by key.
 */
public class TriggerEvent {
    public String key;
    public final Map<String, Object> values;

    public TriggerEvent(Map<String, Object> values) {
        this.values = values;
    }
}
