/*
 * Marker interface with no methods; CompletionHolder is one implementation of it.
 */
package app.model;

public interface CompletionCarrier {
}
