package common;

/**
 * An event of the pendant's trigger service: the name of the trigger that fired, as handed to the
 * service's listeners.
 */
public class TriggerEvent {
    public final String name;

    public TriggerEvent(String name) {
        this.name = name;
    }
}
