package shared;

/** Hears the janna processor's events of the types it registered for. */
public interface JannaEventListener {
    void onEvent(JannaEvent event);
}
