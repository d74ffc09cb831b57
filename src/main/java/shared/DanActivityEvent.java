package shared;

/**
 * One danmaku activity event, shared through DanActivityEventVM among the views of a feed item.
 */
public class DanActivityEvent {
}
