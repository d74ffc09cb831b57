/*
 * Where a card-pipeline monitoring event (CachalotEvent) comes from; the callers only hold and pass it along.
 */
package shared;

public final class EventSource {
}
