package shared;

/**
 * Posted on the EventBus when a web page asks its container to update the navigation bar.
 */
public final class NavBarUpdateEvent {
}
