/*
 * The category of a card-pipeline monitoring event (CachalotEvent); the callers only hold and pass it along.
 */
package shared;

public final class EventCategory {
}
