package shared;

/**
 * How a page was entered, as the chain tracker records it.
 */
public enum EntranceType {
    UnKnown
}
