package shared;

/** An item of a frequently-visited user's unread list: its id and its author's uid. */
public class VisitedItem<T> {
    public final T itemId;
    public final String userId;

    public VisitedItem(T itemId, String userId) {
        this.itemId = itemId;
        this.userId = userId;
    }
}
