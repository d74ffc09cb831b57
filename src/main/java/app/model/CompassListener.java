/*
 * Marker interface with no methods; CompassSensorListener casts it to CompassListenerWrapper to
 * reach the tracker.
 */
package app.model;

public interface CompassListener {
}
