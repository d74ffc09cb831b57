/*
 * The data a card-pipeline monitoring event (CachalotEvent) carries once it is traced; the callers
 * only hold and pass it along.
 */
package shared;

public class EventPayload2 {
}
