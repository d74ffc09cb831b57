/*
 * An empty final class with no state or behavior; HandFlags constructs one when it is loaded.
 */
package app.model;

public final class UnusedMarker {
}
