/*
 * The value type of the helper that the live-status view models share; the callers only hold and pass it along.
 */
package shared;

public final class LiveStatusHelper {
}
