/*
 * The value type of the way a two-step verification is done; the callers only hold and pass it along.
 */
package shared;

public final class AuthWay {
}
