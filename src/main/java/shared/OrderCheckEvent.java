package shared;

/** Posted on the event bus when a page has handled an order's result, so the order screens check it again. */
public final class OrderCheckEvent {
    public final String type;

    public OrderCheckEvent(String type) {
        this.type = type;
    }
}
