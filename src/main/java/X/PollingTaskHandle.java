package X;

/** A scheduled polling task, as the polling service keeps it by id. */
public interface PollingTaskHandle {
    void cancel();
}
