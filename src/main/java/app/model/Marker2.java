/*
 * An empty interface that adds a type but no methods.
 */
package app.model;

public interface Marker2 {
}
