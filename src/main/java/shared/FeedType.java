package shared;

/** The feeds whose items the unread state machine follows. */
public enum FeedType {
    FrequentVisitedUnreadFeed
}
