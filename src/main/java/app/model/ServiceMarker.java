/*
 * Declares no methods; any class may implement it as a marker.
 */
package app.model;

public interface ServiceMarker {
}
