package shared;

/** The platform's hook that brings system events to a janna processor; the processor holds it. */
public interface SystemEventCallback {
}
