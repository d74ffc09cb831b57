package shared;

import java.util.Collection;

/** Follows a user's unread items: the list reset, items added or removed, the list refreshed in a feed, and an item watched. */
public interface VisitedUnreadListener<T> {
    void onItemsReset(T userId);

    void onItemsAdded(T userId, Collection<VisitedItem<T>> items);

    void onItemsRefreshed(FeedType feedType, T userId);

    void onItemsRemoved(T userId, Collection<VisitedItem<T>> items);

    void onItemWatched(FeedType feedType, VisitedItem<T> item);
}
