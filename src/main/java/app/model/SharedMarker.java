/*
 * A single-constant enum giving one shared Marker2 value with no behaviour.
 */
package app.model;

public enum SharedMarker implements Marker2 {
  INSTANCE;
}
