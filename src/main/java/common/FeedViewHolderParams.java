package common;

/** What a feed view holder of the photos module is made for. */
public class FeedViewHolderParams {
}
