package common;

/**
 * A business that puts its own items into the feed's play sequence; it registers itself with the
 * sequence's collector of external providers.
 */
public interface SequenceItemProvider {
}
