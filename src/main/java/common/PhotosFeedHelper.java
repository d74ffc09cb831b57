package common;

/** The photos module's helper for photo posts in the feed. */
public interface PhotosFeedHelper {
}
