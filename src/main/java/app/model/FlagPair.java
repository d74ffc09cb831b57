/*
 * Immutable pair of two boolean flags, kept in constructor order.
 */
package app.model;

public final class FlagPair {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean first, boolean second) {
        firstFlag = first;
        secondFlag = second;
    }
}
