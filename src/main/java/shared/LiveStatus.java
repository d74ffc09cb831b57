/*
 * The value type of the live status of a user that a screen shows; the callers only hold and pass it along.
 */
package shared;

public final class LiveStatus {
}
