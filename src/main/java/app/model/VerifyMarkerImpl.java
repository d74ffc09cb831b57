/*
 * Empty final implementation of VerifyMarker that adds no state or behavior.
 */
package app.model;

public final class VerifyMarkerImpl implements VerifyMarker {
}
