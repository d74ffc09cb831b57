/*
 * The value type of the time lock's settings that the set-lock screen shares with its observers; the callers only hold and pass it along.
 */
package shared;

public final class TimeLockParam {
}
