package X;

/**
 * The state of the feed item's bottom bar, held by FeedBottomBarVM.
 */
public class BottomBarState {
}
