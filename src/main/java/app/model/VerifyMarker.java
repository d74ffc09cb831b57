/*
 * Marker interface with no methods, so implementers take on no obligations.
 */
package app.model;

public interface VerifyMarker {
}
