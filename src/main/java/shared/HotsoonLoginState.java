/*
 * The value type of the state of a sign-in through the sister app; the callers only hold and pass it along.
 */
package shared;

public final class HotsoonLoginState {
}
