/*
 * An abstract base with no members, for the data that EventCallback.onEvent receives.
 */
package app.model;

public abstract class EventData {
}
