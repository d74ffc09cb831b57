/*
 * An empty final class with no state or behavior; FeedNormalSearchBarPresenter constructs one when
 * it is loaded.
 */
package X;

public final class SearchBarInitializer {
}
