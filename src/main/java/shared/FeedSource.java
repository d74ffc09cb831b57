package shared;

/** Where a danmaku was acted on: from the danmaku list. */
public enum FeedSource {
    LIST
}
